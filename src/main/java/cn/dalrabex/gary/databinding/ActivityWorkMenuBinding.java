/*
 * Holds typed references to the views of the activity_work_menu layout and keeps the binding of
 * the included title bar in step with this one. The static block lists the included layout and
 * each view id's slot. The constructor passes both to mapBindings, casts each slot of the returned
 * array to its field, and then marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the nested TitleBarBinding, so work on this binding reaches the
 * title bar too. Instances come from the static inflate and bind methods, and bind rejects a view
 * whose tag is not this layout's root tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityWorkMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout waiterWannaOpenDoorRl;
    @NonNull
    public final Button workAccomplished;
    @NonNull
    public final TextView workMenuAllocationtypeTv;
    @NonNull
    public final TextView workMenuEndTimeTv;
    @NonNull
    public final TextView workMenuListnumberTv;
    @NonNull
    public final TextView workMenuMeanTv;
    @NonNull
    public final Button workMenuMiss;
    @NonNull
    public final TextView workMenuNameTv;
    @NonNull
    public final TextView workMenuOnePicTv;
    @NonNull
    public final TextView workMenuPhonenumberTv;
    @NonNull
    public final TextView workMenuSizeTv;
    @NonNull
    public final TextView workMenuStartTimeTv;
    /**
     * Binding of the included title bar. invalidateAll and hasPendingBindings call it without a
     * null check, so they rely on the include being present.
     */
    @Nullable
    public final TitleBarBinding workMenuTitle;
    @NonNull
    public final TextView workMenuTotal;
    @NonNull
    public final CircleImageView workMenuType;
    @NonNull
    public final RelativeLayout workMenuTypeRl;
    @NonNull
    public final Button workMenuUp;
    @NonNull
    public final TextView workMenuWaiterNameTv;
    @NonNull
    public final TextView workMenuWaiterNumberTv;
    /**
     * Bit 0 is set by onChangeWorkMenuTitle and bit 1 by invalidateAll; zero means nothing is
     * pending. It is read and written only under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Twenty slots in all: the root, the title bar and 18 id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Arguments: the include sits in slot 0, is tagged "title_bar", gets slot 1 in the
        // bindings array, and is inflated from R.layout.title_bar.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_menu_mean_tv, 2);
        sViewsWithIds.put(R.id.work_menu_start_time_tv, 3);
        sViewsWithIds.put(R.id.work_menu_end_time_tv, 4);
        sViewsWithIds.put(R.id.work_menu_type, 5);
        sViewsWithIds.put(R.id.work_menu_allocationtype_tv, 6);
        sViewsWithIds.put(R.id.work_menu_listnumber_tv, 7);
        sViewsWithIds.put(R.id.work_menu_waiter_name_tv, 8);
        sViewsWithIds.put(R.id.work_menu_waiter_number_tv, 9);
        sViewsWithIds.put(R.id.work_menu_phonenumber_tv, 10);
        sViewsWithIds.put(R.id.work_menu_type_rl, 11);
        sViewsWithIds.put(R.id.work_menu_name_tv, 12);
        sViewsWithIds.put(R.id.work_menu_size_tv, 13);
        sViewsWithIds.put(R.id.work_menu_one_pic_tv, 14);
        sViewsWithIds.put(R.id.waiter_wanna_open_door_rl, 15);
        sViewsWithIds.put(R.id.work_menu_total, 16);
        sViewsWithIds.put(R.id.work_menu_miss, 17);
        sViewsWithIds.put(R.id.work_menu_up, 18);
        sViewsWithIds.put(R.id.work_accomplished, 19);
    }

    public ActivityWorkMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, id 0, which onFieldChange routes
        // to the title bar.
        super(bindingComponent, root, 1);
        // -1L has all 64 bits set, so the binding reports pending work from the start;
        // invalidateAll below then narrows the flags to 2.
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree once and fills each slot from sIncludes and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/..." marker that bind checked before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.waiterWannaOpenDoorRl = (RelativeLayout) bindings[15];
        this.workAccomplished = (Button) bindings[19];
        this.workMenuAllocationtypeTv = (TextView) bindings[6];
        this.workMenuEndTimeTv = (TextView) bindings[4];
        this.workMenuListnumberTv = (TextView) bindings[7];
        this.workMenuMeanTv = (TextView) bindings[2];
        this.workMenuMiss = (Button) bindings[17];
        this.workMenuNameTv = (TextView) bindings[12];
        this.workMenuOnePicTv = (TextView) bindings[14];
        this.workMenuPhonenumberTv = (TextView) bindings[10];
        this.workMenuSizeTv = (TextView) bindings[13];
        this.workMenuStartTimeTv = (TextView) bindings[3];
        this.workMenuTitle = (TitleBarBinding) bindings[1];
        // Makes this binding the container of the title bar's binding, so the title bar's rebind
        // requests are routed through this one.
        setContainedBinding(this.workMenuTitle);
        this.workMenuTotal = (TextView) bindings[16];
        this.workMenuType = (CircleImageView) bindings[5];
        this.workMenuTypeRl = (RelativeLayout) bindings[11];
        this.workMenuUp = (Button) bindings[18];
        this.workMenuWaiterNameTv = (TextView) bindings[8];
        this.workMenuWaiterNumberTv = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with bit 1 alone.
            this.mDirtyFlags = 2L;
        }
        this.workMenuTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding's flags or the title bar's have work pending. The
     * lock is released before the title bar is asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.workMenuTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the value and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 is the only one handled; any other id returns false, meaning no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWorkMenuTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the title bar counts. It sets bit 0 and returns true, which lets the base
     * class request a rebind; any other field id returns false.
     */
    private boolean onChangeWorkMenuTitle(TitleBarBinding workMenuTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reads and clears the flags under the lock, then runs the title bar's pending bindings. No
     * view of this layout is written from the flags.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.workMenuTitle);
    }

    @NonNull
    public static ActivityWorkMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for its layout
        // id.
        return (ActivityWorkMenuBinding) DataBindingUtil.inflate(inflater, R.layout.activity_work_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_work_menu, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string literal is the receiver of equals, so a null tag fails the match and reaches
        // the exception below instead of throwing NullPointerException.
        if ("layout/activity_work_menu_0".equals(view.getTag())) {
            return new ActivityWorkMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
