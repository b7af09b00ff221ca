/*
 * Gives typed access to the views of the activity_myroom_list layout, including a
 * SwipeRecyclerView and an included title bar. A factory yields the view tree, and the constructor
 * maps it into fields by slot index, then invalidates and requests a rebind. No logic here reads
 * or changes the views beyond those casts. mDirtyFlags, guarded by the object's lock, records
 * whether a pass is due: title bar changes set a bit, and executeBindings clears the flags and
 * runs the title bar's own pass.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

public class ActivityMyroomListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the title
        // bar binding, and 3 through 15 come from the id map. The include sits inside slot 1, not
        // inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_rl, 3);
        sViewsWithIds.put(R.id.no_network_iv, 4);
        sViewsWithIds.put(R.id.no_network_tv, 5);
        sViewsWithIds.put(R.id.no_data_rl, 6);
        sViewsWithIds.put(R.id.no_data_iv, 7);
        sViewsWithIds.put(R.id.no_data_tv, 8);
        sViewsWithIds.put(R.id.myroom_list_rv, 9);
        sViewsWithIds.put(R.id.ll_mycollection_bottom_dialog, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.tv_select_num, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
        sViewsWithIds.put(R.id.select_all, 14);
        sViewsWithIds.put(R.id.myroom_tv, 15);
    }

    @NonNull
    public final Button btnDelete;
    @NonNull
    public final LinearLayout llMycollectionBottomDialog;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Not in the id map; it is mapped only so its marker tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    public final TitleBarBinding myTitle;
    @NonNull
    public final SwipeRecyclerView myroomListRv;
    @NonNull
    public final TextView myroomTv;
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
    /**
     * -1 sets every bit, so the binding reads as pending from creation; the constructor then
     * narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public ActivityMyroomListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot numbers from the static block index this array. For example, R.id.btn_delete was
        // put at 13, so bindings[13] is cast to Button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[13];
        this.llMycollectionBottomDialog = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Both layout wrappers have their marker tags cleared once mapped, because bind relies on
        // the root's tag to accept a view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myTitle = (TitleBarBinding) bindings[2];
        this.setContainedBinding(this.myTitle);
        // The cast throws if the layout puts a type other than SwipeRecyclerView at this id.
        this.myroomListRv = (SwipeRecyclerView) bindings[9];
        this.myroomTv = (TextView) bindings[15];
        this.noDataIv = (ImageView) bindings[7];
        this.noDataRl = (RelativeLayout) bindings[6];
        this.noDataTv = (TextView) bindings[8];
        this.noNetworkIv = (ImageView) bindings[4];
        this.noNetworkRl = (RelativeLayout) bindings[3];
        this.noNetworkTv = (TextView) bindings[5];
        this.selectAll = (TextView) bindings[14];
        this.tv = (TextView) bindings[11];
        this.tvSelectNum = (TextView) bindings[12];
        this.setRootTag(root);
        // Starts a first pass, which also brings the title bar binding up to date.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidate bit; an earlier title bar bit 1 is replaced rather
            // than kept.
            this.mDirtyFlags = 2;
        }
        // Invalidating the title bar as well keeps the pair in step, so both report pending work
        // until the next pass.
        this.myTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags turn out clear; either one pending is enough
        // to return true.
        if (this.myTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the only observed field, matching the count of 1 given to the
                // super constructor.
                return this.onChangeMyTitle((TitleBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMyTitle(final TitleBarBinding MyTitle, int fieldId) {
        // Field id 0 raises bit 1, so flags of 0 become 1 and flags of 2 become 3. Any other id
        // returns false, which counts as no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock and working outside it lets a change that lands mid-pass
            // leave fresh bits behind for another pass.
            this.mDirtyFlags = 0;
        }
        // No expressions of this binding's own are evaluated, so the pass only forwards to the
        // title bar.
        executeBindingsOn(this.myTitle);
    }

    @NonNull
    public static ActivityMyroomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyroomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, so the result is typed as
        // this class only when that layout maps here.
        return DataBindingUtil.inflate(inflater, R.layout.activity_myroom_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyroomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyroomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parentless inflate followed by bind means the root tag check below guards this path
        // too.
        return bind(inflater.inflate(R.layout.activity_myroom_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyroomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyroomListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's marker tag must be on the root view; anything else, including a null tag,
        // raises a RuntimeException that shows the found tag.
        if (!"layout/activity_myroom_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyroomListBinding(bindingComponent, view);
    }
}
