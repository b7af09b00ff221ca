/*
 * Wraps the inflated activity_collection layout in a ViewDataBinding with typed fields for its
 * views and a nested title bar binding. The static block fixes the slot of each view and of the
 * include, and the constructor reads the mapBindings array once into final fields. mDirtyFlags,
 * guarded by the object's lock, is set by invalidateAll and onChangeMyTitle, read by
 * hasPendingBindings and cleared by executeBindings, which then runs the title binding. Instances
 * come from the static inflate and bind methods, which require the matching root layout tag.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityCollectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 13; slot 0 is the root LinearLayout and slot 1 the title
     * bar binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final LinearLayout llMycollectionBottomDialog;
    /**
     * Bit 1 means the title binding changed and bit 2 means full refresh; the initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Included title_bar binding, observed as local field 0.
     */
    @Nullable
    public final TitleBarBinding myTitle;
    @NonNull
    public final RecyclerView myroomListRv;
    @NonNull
    public final ImageView noDataIv;
    @NonNull
    public final RelativeLayout noDataRl;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final ImageView noNetworkIv;
    @NonNull
    public final RelativeLayout noNetworkRl;
    @NonNull
    public final TextView noNetworkTv;
    @NonNull
    public final TextView selectAll;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvSelectNum;

    static {
        // 14 slots match the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 hosts the title_bar include, whose binding object fills slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_rl, 2);
        sViewsWithIds.put(R.id.no_network_iv, 3);
        sViewsWithIds.put(R.id.no_network_tv, 4);
        sViewsWithIds.put(R.id.no_data_rl, 5);
        sViewsWithIds.put(R.id.no_data_iv, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
        sViewsWithIds.put(R.id.myroom_list_rv, 8);
        sViewsWithIds.put(R.id.ll_mycollection_bottom_dialog, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.tv_select_num, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
        sViewsWithIds.put(R.id.select_all, 13);
    }

    public ActivityCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, number 0, the title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[12];
        this.llMycollectionBottomDialog = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has located it.
        this.mboundView0.setTag(null);
        this.myTitle = (TitleBarBinding) bindings[1];
        // Makes the title binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.myTitle);
        this.myroomListRv = (RecyclerView) bindings[8];
        this.noDataIv = (ImageView) bindings[6];
        this.noDataRl = (RelativeLayout) bindings[5];
        this.noDataTv = (TextView) bindings[7];
        this.noNetworkIv = (ImageView) bindings[3];
        this.noNetworkRl = (RelativeLayout) bindings[2];
        this.noNetworkTv = (TextView) bindings[4];
        this.selectAll = (TextView) bindings[13];
        this.tv = (TextView) bindings[10];
        this.tvSelectNum = (TextView) bindings[11];
        // Stores this binding on the root view for later lookup through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit 2, invalidates the title binding, then
     * schedules one rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.myTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's bits are non-zero or the title binding still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.myTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no layout variables, every id is accepted and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0 exists; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMyTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true so a rebind follows; other ids leave the flags
     * unchanged.
     */
    private boolean onChangeMyTitle(TitleBarBinding myTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are zeroed under the lock before the title binding runs, so changes made during the run
     * set new bits rather than being erased.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.myTitle);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate activity_collection under root and build the binding.
     */
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes the view through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_collection, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this one, including none, ends in a RuntimeException that quotes the
        // tag found.
        if ("layout/activity_collection_0".equals(view.getTag())) {
            return new ActivityCollectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
