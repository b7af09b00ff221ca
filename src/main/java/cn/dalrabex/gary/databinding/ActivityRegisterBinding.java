/*
 * Holds typed references to the views of the activity_register layout, which has five EditTexts
 * and two Buttons, and passes rebinding work to the included title bar binding. inflate or bind
 * creates the binding: mapBindings fills a 10-slot array from the static include and id tables,
 * and the constructor casts each slot to its field. mDirtyFlags is set to 2 by invalidateAll and
 * gains bit 1 when the title, local field 0, reports a whole-object change. executeBindings clears
 * it and runs the title's bindings.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.dalrabex.gary.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button registerAuthenticationCodeBt;
    @NonNull
    public final EditText registerCodeEt;
    @NonNull
    public final EditText registerIdcardEt;
    @NonNull
    public final EditText registerNameEt;
    @NonNull
    public final EditText registerPasswordEt;
    @NonNull
    public final RelativeLayout registerPasswordRl;
    @NonNull
    public final EditText registerPhoneEt;
    @Nullable
    public final TitleBarBinding registerTitle;
    @NonNull
    public final Button signInLoginBt;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Ten slots: the root in 0, the title_bar include in 1, inflated from R.layout.title_bar,
        // and eight views found by id in 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        // Each id gets the slot the constructor reads; for example register_phone_et is 2 and
        // sign_in_login_bt is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_phone_et, 2);
        sViewsWithIds.put(R.id.register_password_rl, 3);
        sViewsWithIds.put(R.id.register_password_et, 4);
        sViewsWithIds.put(R.id.register_code_et, 5);
        sViewsWithIds.put(R.id.register_authentication_code_bt, 6);
        sViewsWithIds.put(R.id.register_name_et, 7);
        sViewsWithIds.put(R.id.register_idcard_et, 8);
        sViewsWithIds.put(R.id.sign_in_login_bt, 9);
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. The title binding is local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the tree once and fills 10 entries by slot number.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag that bind compared against.
        this.mboundView0.setTag(null);
        this.registerAuthenticationCodeBt = (Button) bindings[6];
        this.registerCodeEt = (EditText) bindings[5];
        this.registerIdcardEt = (EditText) bindings[8];
        this.registerNameEt = (EditText) bindings[7];
        this.registerPasswordEt = (EditText) bindings[4];
        this.registerPasswordRl = (RelativeLayout) bindings[3];
        this.registerPhoneEt = (EditText) bindings[2];
        this.registerTitle = (TitleBarBinding) bindings[1];
        // Adds the title as a child binding of this one.
        setContainedBinding(this.registerTitle);
        this.signInLoginBt = (Button) bindings[9];
        // Links the root view to this binding.
        setRootTag(root);
        // Turns the initial -1 into 2 and requests the first pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_register and returns the binding class for
        // it, which makes the cast hold.
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_register_0 is accepted. Any other tag, or none, ends
        // in the exception, which shows the tag found or null.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit. Bit 1 belongs to title changes.
            this.mDirtyFlags = 2;
        }
        // Invalidates the title too, because its dirty state is tracked separately.
        this.registerTitle.invalidateAll();
        // Schedules a rebind; executeBindings runs later.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including the initial -1, means work is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts.
        if (this.registerTitle.hasPendingBindings()) {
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
                // Local field 0 is the title registered in the constructor. Any other id returns
                // false, so no rebind follows.
                return onChangeRegisterTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRegisterTitle(TitleBarBinding RegisterTitle, int fieldId) {
        // Field id 0 means the whole object changed. Other field ids leave the flags alone and
        // return false.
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
            // Taking and resetting the flags under one lock means a change flagged during the pass
            // is kept for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the title's pending work, the only binding this pass performs.
        executeBindingsOn(this.registerTitle);
    }
}
