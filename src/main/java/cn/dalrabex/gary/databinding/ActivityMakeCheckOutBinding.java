/*
 * Gives typed access to a check-out layout's views and forwards rebinds to one included title bar
 * binding. Static tables tell mapBindings which of five slots each view fills: root in slot 0, the
 * include in slot 1, and views found by id in slots 2 to 4. The constructor casts the slots, links
 * the include as a child and invalidates. No view here is bound to data, so executeBindings only
 * clears the dirty bits and runs the child's pending work.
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

import cn.dalrabex.gary.R;

/**
 * Binds activity_make_check_out: the included title_bar, the check-out time, the note and the send button,
 * which starts not clickable until a time is chosen.
 */
public class ActivityMakeCheckOutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change in the title bar binding and 0x2 a full invalidation; -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with id check_out_time_tv into bindings[2]; the next two go to
        // slots 3 and 4.
        sViewsWithIds.put(R.id.check_out_time_tv, 2);
        sViewsWithIds.put(R.id.check_out_mean_et, 3);
        sViewsWithIds.put(R.id.check_out_send_bt, 4);
    }

    // views
    @NonNull
    public final android.widget.EditText checkOutMeanEt;
    @NonNull
    public final android.widget.Button checkOutSendBt;
    @NonNull
    public final android.widget.TextView checkOutTimeTv;
    @Nullable
    public final TitleBarBinding makeCheckOutTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMakeCheckOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The size 5 must cover every index used in both tables, 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.makeCheckOutTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.makeCheckOutTitle);
        this.checkOutTimeTv = (android.widget.TextView) bindings[2];
        this.checkOutMeanEt = (android.widget.EditText) bindings[3];
        this.checkOutSendBt = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this root sees null
        // and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, because invalidateAll calls makeCheckOutTitle.invalidateAll, so the child
        // has to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        makeCheckOutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (makeCheckOutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled yet keeps nothing, since no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; its change marks bit i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Example: localFieldId 0 with fieldId 0 sets 1L << 0 = 0x1; any other fieldId
                // returns false and leaves the bits alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the child runs means a change arriving during the pass sets a fresh
            // bit and still shows as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(makeCheckOutTitle);
    }

    @NonNull
    public static ActivityMakeCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMakeCheckOutBinding>inflate(inflater, R.layout.activity_make_check_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMakeCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_make_check_out, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMakeCheckOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeCheckOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from another layout, or for one this class already bound, since the
        // constructor cleared its tag.
        if (!"layout/activity_make_check_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMakeCheckOutBinding(bindingComponent, view);
    }
}
