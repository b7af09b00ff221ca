/*
 * Holds typed references to the views of the activity_process_list layout, including a
 * SwipeRecyclerView, and hands rebinding work to the included title bar binding in slot 1.
 * Construction runs through inflate or bind: mapBindings fills a 9-slot array from the static
 * include and id tables, and each slot is cast to its field. After construction, mDirtyFlags is
 * changed under the instance lock. A whole-object change in the title, local field 0, sets bit 1,
 * and executeBindings clears the flags before it runs the title's bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

public class ActivityProcessListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SwipeRecyclerView itemProcessRecyclerviewRv;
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
    @Nullable
    public final TitleBarBinding stayRoomTitle;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Nine slots: the root in 0, the title_bar include in 1, inflated from R.layout.title_bar,
        // and views found by id in 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        // Each id maps to a slot number that must agree with the index cast in the constructor,
        // for example item_process_recyclerview_rv to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_rl, 2);
        sViewsWithIds.put(R.id.no_network_iv, 3);
        sViewsWithIds.put(R.id.no_network_tv, 4);
        sViewsWithIds.put(R.id.no_data_rl, 5);
        sViewsWithIds.put(R.id.no_data_iv, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
        sViewsWithIds.put(R.id.item_process_recyclerview_rv, 8);
    }

    public ActivityProcessListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title binding, as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The returned array is indexed by the slot numbers above, with 9 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The cast requires the view in slot 8 to be a SwipeRecyclerView.
        this.itemProcessRecyclerviewRv = (SwipeRecyclerView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched on the root.
        this.mboundView0.setTag(null);
        this.noDataIv = (ImageView) bindings[6];
        this.noDataRl = (RelativeLayout) bindings[5];
        this.noDataTv = (TextView) bindings[7];
        this.noNetworkIv = (ImageView) bindings[3];
        this.noNetworkRl = (RelativeLayout) bindings[2];
        this.noNetworkTv = (TextView) bindings[4];
        this.stayRoomTitle = (TitleBarBinding) bindings[1];
        // Makes the title a child binding of this one.
        setContainedBinding(this.stayRoomTitle);
        // Links the root view to this binding for later lookup.
        setRootTag(root);
        // Forces a first full pass, replacing the -1 set above with 2.
        invalidateAll();
    }

    @NonNull
    public static ActivityProcessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProcessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class for
        // R.layout.activity_process_list.
        return (ActivityProcessListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_process_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProcessListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProcessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent view is given, so the root is not attached anywhere; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_process_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProcessListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProcessListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly layout/activity_process_list_0. Otherwise the exception reports
        // the tag found, or null.
        if ("layout/activity_process_list_0".equals(view.getTag())) {
            return new ActivityProcessListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, 2, and drops any earlier bit 1.
            this.mDirtyFlags = 2;
        }
        // The title holds its own dirty state, so it is invalidated as well.
        this.stayRoomTitle.invalidateAll();
        // Asks for a scheduled rebind, which later calls executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any non-zero value, so a new binding reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts.
        if (this.stayRoomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title; other ids return false and cause no rebind.
                return onChangeStayRoomTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStayRoomTitle(TitleBarBinding StayRoomTitle, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing under one lock keeps a flag set by another thread for the next
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the title binding's pending work, the only work this pass does.
        executeBindingsOn(this.stayRoomTitle);
    }
}
