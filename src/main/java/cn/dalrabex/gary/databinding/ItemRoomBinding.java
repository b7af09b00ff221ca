/*
 * Looks up the six id-bearing views of item_room once and keeps them as public fields that calling
 * code writes to directly. No variables or expressions exist, so a single dirty bit only records
 * invalidation, and executeBindings clears it without touching any view. bind verifies the layout
 * tag before constructing.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

/**
 * Holds the views of item_room that its hosts fill: the photo and the name, type, phone, address
 * and price texts. Included by activity_stay_room and activity_room_reservation.
 */
public class ItemRoomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView roomAddressTv;
    @NonNull
    public final TextView roomApartmentTv;
    @NonNull
    public final ImageView roomIv;
    @NonNull
    public final TextView roomNameTv;
    @NonNull
    public final TextView roomPhoneTv;
    @NonNull
    public final TextView roomPriceTv;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given the slot the constructor casts back. For example, room_price_tv is slot
        // 6 and becomes roomPriceTv from bindings[6].
        sViewsWithIds.put(R.id.room_iv, 1);
        sViewsWithIds.put(R.id.room_name_tv, 2);
        sViewsWithIds.put(R.id.room_apartment_tv, 3);
        sViewsWithIds.put(R.id.room_phone_tv, 4);
        sViewsWithIds.put(R.id.room_address_tv, 5);
        sViewsWithIds.put(R.id.room_price_tv, 6);
    }

    public ItemRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root LinearLayout at 0 plus the six ids. No includes exist, so
        // sIncludes is null.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.roomAddressTv = (TextView) bindings[5];
        this.roomApartmentTv = (TextView) bindings[3];
        this.roomIv = (ImageView) bindings[1];
        this.roomNameTv = (TextView) bindings[2];
        this.roomPhoneTv = (TextView) bindings[4];
        this.roomPriceTv = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. It stays set, and hasPendingBindings stays true, until
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the constructor, so no field change is
        // expected here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting within one lock keeps an invalidation on another thread from
            // slipping between the two steps.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this exact tag, a null tag included, throws a RuntimeException.
        if (!"layout/item_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRoomBinding(bindingComponent, view);
    }
}
