/*
 * Binds a layout holding two id-found EditText fields and an included title bar, using a four-slot
 * array from mapBindings. The included binding is the one observed local field. Its changes and
 * full invalidations set dirty bits, hasPendingBindings also asks the child, and executeBindings
 * clears the bits before running the child's pending work. Nothing in this layout is bound to
 * data.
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
 * Binds activity_realname: the included title_bar, the name and the id card number.
 */
public class ActivityRealnameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 flags the title bar binding and 0x2 a full invalidation; -1 holds until the constructor
     * invalidates and sets 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // realname_name_et lands in bindings[2] and realname_idcard_et in bindings[3]; the title
        // bar fills slot 1.
        sViewsWithIds.put(R.id.realname_name_et, 2);
        sViewsWithIds.put(R.id.realname_idcard_et, 3);
    }

    // views
    @NonNull
    public final android.widget.EditText realnameIdcardEt;
    @NonNull
    public final android.widget.EditText realnameNameEt;
    @Nullable
    public final TitleBarBinding realnameTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Size 4 fits the highest index, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.realnameTitle = (TitleBarBinding) bindings[1];
        // Makes the title bar a child binding so its work runs inside this binding's
        // executeBindings.
        setContainedBinding(this.realnameTitle);
        this.realnameNameEt = (android.widget.EditText) bindings[2];
        this.realnameIdcardEt = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that bind checked, so binding this root a second time throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needs realnameTitle set, since invalidateAll invalidates it too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        realnameTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (realnameTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped, since no field here stores one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; its change marks bit i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Example: localFieldId 0 with fieldId 0 ORs in 0x1; a nonzero fieldId returns
                // false with no bit set.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock first, so a change during the child's pass marks this binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(realnameTitle);
    }

    @NonNull
    public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and construction go through DataBindingUtil with the caller's component.
        return DataBindingUtil.<ActivityRealnameBinding>inflate(inflater, R.layout.activity_realname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_realname, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRealnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealnameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag passes; any other view throws, with the tag
        // in the message.
        if (!"layout/activity_realname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealnameBinding(bindingComponent, view);
    }
}
