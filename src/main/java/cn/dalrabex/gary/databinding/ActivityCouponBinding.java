/*
 * Wraps the inflated activity_coupon layout, a title bar include, two RecyclerViews and a
 * TextView, in a ViewDataBinding with typed fields. The static block fixes each view's array slot,
 * and the constructor fills the fields once from mapBindings. mDirtyFlags, guarded by the object's
 * lock, is set by invalidateAll and onChangeCouponTitle and cleared by executeBindings before the
 * title binding runs. Instances come from the static inflate and bind methods, which require the
 * matching root layout tag.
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
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final TextView couponInvalidTv;
    @NonNull
    public final RecyclerView couponRecyclerview;
    /**
     * Included title_bar binding from slot 1, observed as local field 0.
     */
    @Nullable
    public final TitleBarBinding couponTitle;
    /**
     * Bit 1 marks a title change and bit 2 a full refresh; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView nopeCouponRecyclerview;
    /**
     * Declared after the other fields, but assigned in the static block below, which runs before
     * any instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root, the title binding and three id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_recyclerview, 2);
        sViewsWithIds.put(R.id.coupon_invalid_tv, 3);
        sViewsWithIds.put(R.id.nope_coupon_recyclerview, 4);
    }

    public ActivityCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, number 0, the title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.couponInvalidTv = (TextView) bindings[3];
        this.couponRecyclerview = (RecyclerView) bindings[2];
        this.couponTitle = (TitleBarBinding) bindings[1];
        // Links the title binding as a child so its rebind requests pass through this binding.
        setContainedBinding(this.couponTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nopeCouponRecyclerview = (RecyclerView) bindings[4];
        setRootTag(root);
        // Called last so both the root tag and all fields are in place before the first rebind is
        // scheduled.
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit 2 in place of any partial bits, invalidates the title binding and
     * schedules one rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.couponTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's bits are non-zero or the title binding has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.couponTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so every id returns true and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCouponTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and asks for a rebind by returning true.
     */
    private boolean onChangeCouponTitle(TitleBarBinding couponTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits under the lock before running the title binding, so updates made meanwhile
     * start a new pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.couponTitle);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then applies the tag check in bind.
     */
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; otherwise a RuntimeException reports the tag found.
        if ("layout/activity_coupon_0".equals(view.getTag())) {
            return new ActivityCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
