/*
 * Maps the activity_work_mean layout into typed fields and links the included title bar as a child
 * binding. The constructor resolves four slots through mapBindings, registers the title bar, then
 * calls invalidateAll, which marks both bindings dirty and schedules a rebind. This layout binds
 * no expressions of its own, so executeBindings clears its flags and forwards to the title bar.
 * hasPendingBindings likewise consults both.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

/**
 * Holds the views of activity_work_mean: the title bar, the work order list and its empty note.
 */
public class ActivityWorkMeanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView noWorkTv;
    @Nullable
    public final TitleBarBinding workMeanTop;
    @NonNull
    public final RecyclerView workRl;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0, the root LinearLayout, contains one include, title_bar, which mapBindings
        // stores at slot 1. The size 4 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by view id, and the constructor casts them back by these same
        // numbers.
        sViewsWithIds.put(R.id.work_rl, 2);
        sViewsWithIds.put(R.id.no_work_tv, 3);
    }

    public ActivityWorkMeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable field slot, which is why onFieldChange handles
        // localFieldId 0 only.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.noWorkTv = (TextView) bindings[3];
        this.workMeanTop = (TitleBarBinding) bindings[1];
        // Links the title bar to this binding, so its rebind requests go through this one.
        setContainedBinding(this.workMeanTop);
        this.workRl = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit. Bit 0x1 is left for field changes reported
            // through onFieldChange.
            mDirtyFlags = 0x2L;
        }
        workMeanTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the title bar has changes it has not
        // executed.
        if (workMeanTop.hasPendingBindings()) {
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
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        // A notification for field 0 of slot 0 sets bit 0x1. Returning true lets
                        // the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings as part of this binding's execution.
        executeBindingsOn(workMeanTop);
    }

    @NonNull
    public static ActivityWorkMeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkMeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout tag, a null tag included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_work_mean_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkMeanBinding(bindingComponent, view);
    }
}
