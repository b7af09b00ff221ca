/*
 * Holds typed references to the views of the activity_change_choose_house layout: a title_bar
 * include, a RelativeLayout, two ImageViews and a TextView. A single mapBindings pass fills a
 * 6-slot array that the constructor casts into fields, and the included layout becomes a nested
 * TitleBarBinding whose changes this binding observes. No layout variable is bound, so dirty
 * tracking only records title changes, and invalidateAll, hasPendingBindings and executeBindings
 * each defer to the title as well. Construction goes through bind, either directly or via inflate,
 * and the root view's tag must name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityChangeChooseHouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 so every bit is dirty. invalidateAll sets it to 2,
     * onChangeChangeChooseHouseTitle ORs in 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    public final TitleBarBinding changeChooseHouseTitle;

    @NonNull
    public final TextView changechoosehouseTv;

    @NonNull
    public final RelativeLayout changehooseRl;

    @NonNull
    public final ImageView immediateIv;
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final ImageView reservationIv;

    static {
        // Slot 0 is the root, whose title_bar include is stored at slot 1, and slots 2 to 5 come
        // from the id table below, 6 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.changehoose_rl goes to bindings[2], read below as
        // changehooseRl.
        sViewsWithIds.put(R.id.changehoose_rl, 2);
        sViewsWithIds.put(R.id.reservation_iv, 3);
        sViewsWithIds.put(R.id.immediate_iv, 4);
        sViewsWithIds.put(R.id.changechoosehouse_tv, 5);
    }

    public ActivityChangeChooseHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field; id 0 is taken by the title binding through
        // setContainedBinding.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityChangeChooseHouseBinding.sIncludes, ActivityChangeChooseHouseBinding.sViewsWithIds);
        this.changeChooseHouseTitle = (TitleBarBinding) bindings[1];
        // Links the nested binding so its field changes are routed to onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.changeChooseHouseTitle);
        this.changechoosehouseTv = (TextView) bindings[5];
        this.changehooseRl = (RelativeLayout) bindings[2];
        this.immediateIv = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag on the root that bind matched; setRootTag then stores this
        // binding there.
        this.mboundView0.setTag(null);
        this.reservationIv = (ImageView) bindings[3];
        setRootTag(root);
        // Placed after every field is set, as invalidateAll dereferences changeChooseHouseTitle.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were set with a nonzero value, which keeps hasPendingBindings
            // true until the next executeBindings.
            this.mDirtyFlags = 2L;
        }
        // Forwards the invalidation so the nested title is rebound in the same pass.
        this.changeChooseHouseTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Pending if this mask is nonzero. Otherwise the title's own state decides.
            if (this.mDirtyFlags != 0) {
                return z;
            }
        }
        if (this.changeChooseHouseTitle.hasPendingBindings()) {
            return z;
        }
        z = false;
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id but keeps nothing, as executeBindings uses no
        // variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeChangeChooseHouseTitle;
        switch (localFieldId) {
            case 0:
                onChangeChangeChooseHouseTitle = onChangeChangeChooseHouseTitle((TitleBarBinding) object, fieldId);
                break;
            default:
                onChangeChangeChooseHouseTitle = false;
                break;
        }
        return onChangeChangeChooseHouseTitle;
    }

    private boolean onChangeChangeChooseHouseTitle(TitleBarBinding ChangeChooseHouseTitle, int fieldId) {
        boolean z;
        // A change to title field 0 turns flags 0 into 1 and returns true. Other field ids return
        // false without touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
        } else {
            z = false;
        }
        return z;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing in the same locked block as the read means no flag set in between is lost.
            this.mDirtyFlags = 0L;
        }
        // Delegates the whole pass to the title, the only part of this layout with bindings.
        ViewDataBinding.executeBindingsOn(this.changeChooseHouseTitle);
    }

    @NonNull
    public static ActivityChangeChooseHouseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeChooseHouseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds as long as DataBindingUtil maps this layout id to this binding class.
        return (ActivityChangeChooseHouseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_change_choose_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeChooseHouseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeChooseHouseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind.
        return bind(layoutInflater.inflate(R.layout.activity_change_choose_house, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeChooseHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeChooseHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including a missing one, ends in the RuntimeException
        // below.
        if ("layout/activity_change_choose_house_0".equals(view.getTag())) {
            return new ActivityChangeChooseHouseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
