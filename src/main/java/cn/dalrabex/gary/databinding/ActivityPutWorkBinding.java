/*
 * Holds typed references to the views of the activity_put_work layout and forwards rebinding to
 * the included title bar binding. inflate or bind builds the binding: mapBindings fills a 6-slot
 * array from the static include and id tables, and the constructor casts each slot. mDirtyFlags
 * records invalidation (bit 2) and whole-object changes of the title, local field 0 (bit 1).
 * executeBindings clears the flags and then runs the title's bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityPutWorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView checkOutTimeTv;
    @NonNull
    public final RecyclerView putWorkDownRl;
    @NonNull
    public final EditText putWorkMeanEt;
    @Nullable
    public final TitleBarBinding putWorkTitle;
    @NonNull
    public final TextView workPiceTv;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Six slots: the root in 0, the title_bar include in 1, inflated from R.layout.title_bar,
        // and four views found by id in 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        // Slot numbers here must match the indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_out_time_tv, 2);
        sViewsWithIds.put(R.id.put_work_down_rl, 3);
        sViewsWithIds.put(R.id.put_work_mean_et, 4);
        sViewsWithIds.put(R.id.work_pice_tv, 5);
    }

    public ActivityPutWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 local field is observed: the title binding, as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Returns 6 views or bindings in slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkOutTimeTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked on the root.
        this.mboundView0.setTag(null);
        this.putWorkDownRl = (RecyclerView) bindings[3];
        this.putWorkMeanEt = (EditText) bindings[4];
        this.putWorkTitle = (TitleBarBinding) bindings[1];
        // Registers the title as a child binding of this one.
        setContainedBinding(this.putWorkTitle);
        this.workPiceTv = (TextView) bindings[5];
        // Stores this binding on the root view.
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityPutWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPutWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_put_work through DataBindingUtil, which creates this class
        // for that layout.
        return (ActivityPutWorkBinding) DataBindingUtil.inflate(inflater, R.layout.activity_put_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPutWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPutWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_put_work, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPutWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPutWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not layout/activity_put_work_0, or that has no tag, ends in the
        // exception.
        if ("layout/activity_put_work_0".equals(view.getTag())) {
            return new ActivityPutWorkBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind. Title changes use bit 1.
            this.mDirtyFlags = 2;
        }
        // The title's flags are separate, so it is invalidated too.
        this.putWorkTitle.invalidateAll();
        // Queues executeBindings rather than running it at once.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's pending work also counts.
        if (this.putWorkTitle.hasPendingBindings()) {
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
                // Local field 0 is the title binding; other ids are ignored.
                return onChangePutWorkTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePutWorkTitle(TitleBarBinding PutWorkTitle, int fieldId) {
        // Field id 0 is a whole-object change; other field ids return false.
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
            // Reads and resets the flags atomically under the lock.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the title binding's pending work; nothing else is bound in this pass.
        executeBindingsOn(this.putWorkTitle);
    }
}
