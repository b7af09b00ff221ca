/*
 * Looks up the seven id-bearing views of item_home_list once and exposes them as public fields, so
 * calling code fills them directly. There are no variables or expressions. The dirty flag only
 * records that invalidateAll has run, and executeBindings merely clears it. bind checks the root's
 * layout tag before constructing.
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
 * Holds the views of item_home_list (a room row) that the where-free screens fill. Included by
 * activity_choose_house.
 */
public class ItemHomeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView myroomAddressTv;
    @NonNull
    public final ImageView myroomListIv;
    @NonNull
    public final TextView myroomNameTv;
    @NonNull
    public final TextView myroomPhoneTv;
    @NonNull
    public final LinearLayout myroomRl;
    @NonNull
    public final TextView myroomTypeTv;
    @NonNull
    public final TextView myroomWarmingIssTv;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that mapBindings fills, and the constructor must cast by the
        // same numbers. For example, myroom_address_tv is slot 6 and is read back as bindings[6].
        sViewsWithIds.put(R.id.myroom_rl, 1);
        sViewsWithIds.put(R.id.myroom_list_iv, 2);
        sViewsWithIds.put(R.id.myroom_name_tv, 3);
        sViewsWithIds.put(R.id.myroom_type_tv, 4);
        sViewsWithIds.put(R.id.myroom_phone_tv, 5);
        sViewsWithIds.put(R.id.myroom_address_tv, 6);
        sViewsWithIds.put(R.id.myroom_warming_iss_tv, 7);
    }

    public ItemHomeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: index 0 for the root LinearLayout plus the seven id entries. sIncludes is
        // null because nothing is included.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.myroomAddressTv = (TextView) bindings[6];
        this.myroomListIv = (ImageView) bindings[2];
        this.myroomNameTv = (TextView) bindings[3];
        this.myroomPhoneTv = (TextView) bindings[5];
        this.myroomRl = (LinearLayout) bindings[1];
        this.myroomTypeTv = (TextView) bindings[4];
        this.myroomWarmingIssTv = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping removes the layout marker that bind checked.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only dirty bit. Setting it keeps hasPendingBindings true until
            // executeBindings runs.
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
        // The constructor passes 0 observable fields, so no field change is expected here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting inside one lock keeps an invalidateAll on another thread from
            // slipping between the two steps.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without exactly this tag, a null tag included, is rejected with a
        // RuntimeException.
        if (!"layout/item_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeListBinding(bindingComponent, view);
    }
}
