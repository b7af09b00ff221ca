/*
 * Binds the activity_foundpassword layout to typed fields: the root LinearLayout, an included
 * title_bar binding, and five views with ids (three EditTexts and two Buttons). The constructor
 * fills the fields from one mapBindings pass, makes the title binding a child of this one, then
 * calls invalidateAll. Changes reach the mDirtyFlags word through invalidateAll or onFieldChange.
 * executeBindings then clears the flags and runs the title's bindings. Instances come only from
 * the static inflate and bind methods, which all end in the constructor.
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

@SuppressWarnings("unchecked")
public class ActivityFoundpasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change reported by the title binding and bit 0x2 a full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings reports work even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are seven slots in all. Slot 0 is the root, which contains the title_bar include
        // stored in slot 1, and slots 2 to 6 are filled from sViewsWithIds below. For example,
        // bindings[5] ends up holding the found_authentication_code_bt Button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.found_phone_et, 2);
        sViewsWithIds.put(R.id.found_password_et, 3);
        sViewsWithIds.put(R.id.found_code_et, 4);
        sViewsWithIds.put(R.id.found_authentication_code_bt, 5);
        sViewsWithIds.put(R.id.found_password_bt, 6);
    }

    // views
    @NonNull
    public final android.widget.Button foundAuthenticationCodeBt;
    @NonNull
    public final android.widget.EditText foundCodeEt;
    @NonNull
    public final android.widget.Button foundPasswordBt;
    @NonNull
    public final android.widget.EditText foundPasswordEt;
    @NonNull
    public final android.widget.EditText foundPhoneEt;
    @Nullable
    public final TitleBarBinding foundTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoundpasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the root's view tree once and returns a 7-element array ordered by the slot
        // numbers in the static block. Every cast below relies on those numbers matching the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.foundAuthenticationCodeBt = (android.widget.Button) bindings[5];
        this.foundCodeEt = (android.widget.EditText) bindings[4];
        this.foundPasswordBt = (android.widget.Button) bindings[6];
        this.foundPasswordEt = (android.widget.EditText) bindings[3];
        this.foundPhoneEt = (android.widget.EditText) bindings[2];
        this.foundTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.foundTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call must stay last, because it calls foundTitle.invalidateAll and needs foundTitle
        // already assigned. It also schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        foundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (foundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFoundTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFoundTitle(TitleBarBinding FoundTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a change arriving while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions of its own, so this pass only executes whatever
        // the included title has pending.
        executeBindingsOn(foundTitle);
    }

    @NonNull
    public static ActivityFoundpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFoundpasswordBinding>inflate(inflater, R.layout.activity_foundpassword, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFoundpasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_foundpassword, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFoundpasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundpasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag string. A view with any other tag, or with no
        // tag, causes a RuntimeException that reports the tag found.
        if (!"layout/activity_foundpassword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFoundpasswordBinding(bindingComponent, view);
    }
}
