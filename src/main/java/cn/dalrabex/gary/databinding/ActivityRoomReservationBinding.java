/*
 * Binds the room reservation screen layout to typed view fields, including two nested bindings: an
 * item_room block and a title bar. The static block gives every id-mapped view one of 26 slots and
 * records the parent slot of each include. The constructor lets mapBindings fill the array, casts
 * the slots into fields and registers both nested bindings as contained. Every inflate and bind
 * factory ends in the constructor after the root's layout tag is checked. mDirtyFlags keeps one
 * bit for each nested binding plus one for full invalidation, guarded by this object's monitor,
 * and rebinding only forwards to the nested bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dalrabex.gary.R;

public class ActivityRoomReservationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView reservationClauseMeTv;
    public final TextView reservationClauseTv;
    public final EditText reservationIdcardEt;
    public final ToggleButton reservationIsmmTb;
    public final TextView reservationIsmmTv;
    /**
     * Binding of the included item_room layout, read from slot 2; its changes arrive with
     * localFieldId 0.
     */
    @Nullable
    public final ItemRoomBinding reservationMean;
    /**
     * Title bar binding, read from slot 3; its changes arrive with localFieldId 1.
     */
    @Nullable
    public final TitleBarBinding reservationTitle;
    public final EditText reservationNameEt;
    public final TextView reservationPaymentSaleTv;
    public final TextView reservationPaymentTv;
    public final EditText reservationPhonenumEt;
    public final EditText reservationRemarksEt;
    public final RelativeLayout reservationRl;
    public final TextView reservationRoomCheckTv;
    public final TextView reservationRoomLeaveTv;
    public final TextView reservationRoomTimeTv;
    public final ToggleButton reservationSelectionTb;
    public final TextView roomCouponMeanTv;
    public final RelativeLayout roomCouponRl;
    public final TextView roomCouponTv;
    private final RelativeLayout mboundView0;
    public final RelativeLayout scrollAgreesRl;
    public final LinearLayout scrollPeopleMeanRl;
    public final RelativeLayout scrollPeopleRl;
    public final RelativeLayout scrollReservaionMeanRl;
    public final RelativeLayout scrollTimeChooseRl;
    /**
     * Bit 1 means item_room changed, bit 2 means the title bar changed and bit 4 means a full
     * invalidation; starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1;

    static {
        // title_bar is included directly under the root at slot 0, and its binding fills slot 3.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{3}, new int[]{R.layout.title_bar});
        // item_room is included under the view at slot 1, scrollReservaionMeanRl, and fills slot
        // 2; the first argument names the parent slot, not an order.
        sIncludes.setIncludes(1, new String[]{"item_room"}, new int[]{2}, new int[]{R.layout.item_room});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_rl, 4);
        sViewsWithIds.put(R.id.reservation_payment_tv, 5);
        sViewsWithIds.put(R.id.reservation_payment_sale_tv, 6);
        sViewsWithIds.put(R.id.scroll_people_mean_rl, 7);
        sViewsWithIds.put(R.id.reservation_name_et, 8);
        sViewsWithIds.put(R.id.reservation_phonenum_et, 9);
        sViewsWithIds.put(R.id.reservation_idcard_et, 10);
        sViewsWithIds.put(R.id.reservation_remarks_et, 11);
        sViewsWithIds.put(R.id.scroll_timeChoose_rl, 12);
        sViewsWithIds.put(R.id.reservation_room_check_tv, 13);
        sViewsWithIds.put(R.id.reservation_room_leave_tv, 14);
        sViewsWithIds.put(R.id.reservation_room_time_tv, 15);
        sViewsWithIds.put(R.id.scroll_people_rl, 16);
        sViewsWithIds.put(R.id.room_coupon_rl, 17);
        sViewsWithIds.put(R.id.room_coupon_tv, 18);
        sViewsWithIds.put(R.id.room_coupon_mean_tv, 19);
        sViewsWithIds.put(R.id.scroll_agrees_rl, 20);
        sViewsWithIds.put(R.id.reservation_clause_me_tv, 21);
        sViewsWithIds.put(R.id.reservation_clause_tv, 22);
        sViewsWithIds.put(R.id.reservation_ismm_tv, 23);
        sViewsWithIds.put(R.id.reservation_selection_tb, 24);
        sViewsWithIds.put(R.id.reservation_ismm_tb, 25);
    }

    public ActivityRoomReservationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed local fields, one for each nested binding handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the tree once; each include is searched for only inside its parent slot, so
        // item_room must sit within the slot 1 container.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.reservationClauseMeTv = (TextView) bindings[21];
        this.reservationClauseTv = (TextView) bindings[22];
        this.reservationIdcardEt = (EditText) bindings[10];
        this.reservationIsmmTb = (ToggleButton) bindings[25];
        this.reservationIsmmTv = (TextView) bindings[23];
        this.reservationMean = (ItemRoomBinding) bindings[2];
        setContainedBinding(this.reservationMean);
        this.reservationNameEt = (EditText) bindings[8];
        this.reservationPaymentSaleTv = (TextView) bindings[6];
        this.reservationPaymentTv = (TextView) bindings[5];
        this.reservationPhonenumEt = (EditText) bindings[9];
        this.reservationRemarksEt = (EditText) bindings[11];
        this.reservationRl = (RelativeLayout) bindings[4];
        this.reservationRoomCheckTv = (TextView) bindings[13];
        this.reservationRoomLeaveTv = (TextView) bindings[14];
        this.reservationRoomTimeTv = (TextView) bindings[15];
        this.reservationSelectionTb = (ToggleButton) bindings[24];
        this.roomCouponMeanTv = (TextView) bindings[19];
        this.roomCouponRl = (RelativeLayout) bindings[17];
        this.roomCouponTv = (TextView) bindings[18];
        this.scrollAgreesRl = (RelativeLayout) bindings[20];
        this.scrollPeopleMeanRl = (LinearLayout) bindings[7];
        this.scrollPeopleRl = (RelativeLayout) bindings[16];
        this.scrollReservaionMeanRl = (RelativeLayout) bindings[1];
        // Slot 1 has no id mapping and was found through its tag, which is cleared once located.
        this.scrollReservaionMeanRl.setTag(null);
        this.scrollTimeChooseRl = (RelativeLayout) bindings[12];
        // The root is handled like slot 1: found by tag, then cleared before setRootTag attaches
        // this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reservationTitle = (TitleBarBinding) bindings[3];
        setContainedBinding(this.reservationTitle);
        setRootTag(root);
        // Leaves every bit dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 4, discarding earlier partial bits, and invalidates both nested bindings, so
     * the single requestRebind refreshes all three.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        this.reservationMean.invalidateAll();
        this.reservationTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding first, then item_room, then the title bar, and returns on the first with
     * pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.reservationMean.hasPendingBindings()) {
            return true;
        }
        if (this.reservationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, since this binding holds no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * Id 0 is the item_room binding and 1 is the title bar, matching the bit order in mDirtyFlags;
     * any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReservationMean((ItemRoomBinding) object, fieldId);
            case 1:
                return onChangeReservationTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts, ORing in bit 1: after invalidateAll sets 4, the flags read 5, and a
     * later title change makes them 7.
     */
    private boolean onChangeReservationMean(ItemRoomBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as for item_room but with bit 2; other field ids return false and leave the flags
     * alone.
     */
    private boolean onChangeReservationTitle(TitleBarBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Takes and clears the flags under the lock, then runs the pending bindings of item_room
     * before those of the title bar.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.reservationMean);
        executeBindingsOn(this.reservationTitle);
    }

    @NonNull
    public static ActivityRoomReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root according to attachToRoot and returns its
        // binding; the cast holds because the layout id is this class's own.
        return (ActivityRoomReservationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room_reservation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoomReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and leaves the tag check
        // to bind.
        return bind(inflater.inflate(R.layout.activity_room_reservation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoomReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomReservationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag means the view came from another layout, so the factory throws
        // instead of mapping the wrong slots.
        if ("layout/activity_room_reservation_0".equals(view.getTag())) {
            return new ActivityRoomReservationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
