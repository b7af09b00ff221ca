/*
 * Binds the order-detail layout. The constructor finds the layout's views and two included
 * sub-layouts once and exposes them as public fields for other code to use. No variables are
 * bound: the dirty flags only record whether the two included bindings need to rebind, and
 * executeBindings passes the work on to them. Instances come from the inflate or bind factories,
 * which require the root view to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityDetailorderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 when the title include changed, 2 when the item include changed,
     * 4 after invalidateAll; zero means this binding has nothing of its own to rebind.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView detailOrderRl;
    @Nullable
    public final TitleBarBinding detailOrderTitle;
    @Nullable
    public final ItemDetailorderBinding detailOrderTypeIncl;
    @NonNull
    public final TextView detailorderAllMoneyTv;
    @NonNull
    public final TextView detailorderCouponTv;
    @NonNull
    public final TextView detailorderNope;
    @NonNull
    public final TextView detailorderRoomMoneyTv;
    @NonNull
    public final RelativeLayout detailorderWorksListRl;
    @NonNull
    public final TextView detailorderWorksMoneyTv;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Ten binding slots in all: 0 and 1 are the root LinearLayout and the RelativeLayout, 2
        // and 3 hold the included bindings, and 4 to 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // title_bar is included inside slot 0 and its binding lands in slot 2; the next line does
        // the same for item_detailorder inside slot 1, landing in slot 3.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sIncludes.setIncludes(1, new String[]{"item_detailorder"}, new int[]{3}, new int[]{R.layout.item_detailorder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailorder_all_money_tv, 4);
        sViewsWithIds.put(R.id.detailorder_room_money_tv, 5);
        sViewsWithIds.put(R.id.detailorder_works_money_tv, 6);
        sViewsWithIds.put(R.id.detailorder_coupon_tv, 7);
        sViewsWithIds.put(R.id.detailorder_nope, 8);
        sViewsWithIds.put(R.id.detail_order_rl, 9);
    }

    public ActivityDetailorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange maps to the title and item
        // includes.
        super(bindingComponent, root, 2);
        // Setting every bit makes the binding count as pending until invalidateAll below narrows
        // the flags to 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.detailOrderRl = (RecyclerView) bindings[9];
        this.detailOrderTitle = (TitleBarBinding) bindings[2];
        // Makes the title include a child of this binding; the same is done for the item include
        // two lines down.
        setContainedBinding(this.detailOrderTitle);
        this.detailOrderTypeIncl = (ItemDetailorderBinding) bindings[3];
        setContainedBinding(this.detailOrderTypeIncl);
        this.detailorderAllMoneyTv = (TextView) bindings[4];
        this.detailorderCouponTv = (TextView) bindings[7];
        this.detailorderNope = (TextView) bindings[8];
        this.detailorderRoomMoneyTv = (TextView) bindings[5];
        this.detailorderWorksListRl = (RelativeLayout) bindings[1];
        // Clears the tag that was used to find this view while mapping; the root view's tag is
        // cleared the same way.
        this.detailorderWorksListRl.setTag(null);
        this.detailorderWorksMoneyTv = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any pending 1 or 2 bits are replaced by
            // the full-rebind bit.
            this.mDirtyFlags = 4;
        }
        // Both includes are invalidated as well, because a full rebind has to cover them too.
        this.detailOrderTitle.invalidateAll();
        this.detailOrderTypeIncl.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (this.detailOrderTitle.hasPendingBindings() || this.detailOrderTypeIncl.hasPendingBindings()) {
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
                return onChangeDetailOrderTitle((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeDetailOrderTypeIncl((ItemDetailorderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDetailOrderTitle(TitleBarBinding detailOrderTitle, int fieldId) {
        // Only field id 0, the whole-object change, marks the include dirty; any other id is
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDetailOrderTypeIncl(ItemDetailorderBinding detailOrderTypeIncl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive during the rebind
            // set fresh bits for the next pass; the snapshot is not used later because there are
            // no expressions to evaluate.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.detailOrderTitle);
        executeBindingsOn(this.detailOrderTypeIncl);
    }

    @NonNull
    public static ActivityDetailorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDetailorderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_detailorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind, while the overload
        // with a root lets DataBindingUtil create the binding.
        return bind(inflater.inflate(R.layout.activity_detailorder, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout's marker is rejected with a RuntimeException
        // that names the tag found.
        if ("layout/activity_detailorder_0".equals(view.getTag())) {
            return new ActivityDetailorderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
