/*
 * Gives the login screen direct fields for its phone, password and code inputs, the code button,
 * the two mode rows with their icons, and the agreement tick. mapBindings fills eleven slots: the
 * root at 0 and ten mapped views at 1–10, as sViewsWithIds lists them. There are no variables or
 * observed fields, so the dirty bit only records that a rebind pass is queued, and executeBindings
 * clears it. Every inflate and bind route ends in the constructor after the root's layout tag is
 * checked.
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
 * Binds activity_login: phone, password and code fields, the two sign-in modes and the agreement tick,
 * whose clickable state is the agreement.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the array indexes the constructor reads. A view added to the
        // layout needs a new id entry and slot, and the count passed to mapBindings has to grow
        // with it.
        sViewsWithIds.put(R.id.phone_number_login_et, 1);
        sViewsWithIds.put(R.id.password_login_et, 2);
        sViewsWithIds.put(R.id.authentication_code_et, 3);
        sViewsWithIds.put(R.id.authentication_code_bt, 4);
        sViewsWithIds.put(R.id.password_login_iv, 5);
        sViewsWithIds.put(R.id.authentication_code_login_iv, 6);
        sViewsWithIds.put(R.id.password_login_rl, 7);
        sViewsWithIds.put(R.id.authentication_code_login_rl, 8);
        sViewsWithIds.put(R.id.login_selection_iv, 9);
        sViewsWithIds.put(R.id.login_selection_tv, 10);
    }

    // views
    @NonNull
    public final android.widget.Button authenticationCodeBt;
    @NonNull
    public final android.widget.EditText authenticationCodeEt;
    @NonNull
    public final android.widget.ImageView authenticationCodeLoginIv;
    @NonNull
    public final android.widget.RelativeLayout authenticationCodeLoginRl;
    @NonNull
    public final android.widget.ImageView loginSelectionIv;
    @NonNull
    public final android.widget.TextView loginSelectionTv;
    @NonNull
    public final android.widget.EditText passwordLoginEt;
    @NonNull
    public final android.widget.ImageView passwordLoginIv;
    @NonNull
    public final android.widget.RelativeLayout passwordLoginRl;
    @NonNull
    public final android.widget.EditText phoneNumberLoginEt;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the root plus ten mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout, or the constructor throws
        // ClassCastException.
        this.phoneNumberLoginEt = (android.widget.EditText) bindings[1];
        this.passwordLoginEt = (android.widget.EditText) bindings[2];
        this.authenticationCodeEt = (android.widget.EditText) bindings[3];
        this.authenticationCodeBt = (android.widget.Button) bindings[4];
        this.passwordLoginIv = (android.widget.ImageView) bindings[5];
        this.authenticationCodeLoginIv = (android.widget.ImageView) bindings[6];
        this.passwordLoginRl = (android.widget.RelativeLayout) bindings[7];
        this.authenticationCodeLoginRl = (android.widget.RelativeLayout) bindings[8];
        this.loginSelectionIv = (android.widget.ImageView) bindings[9];
        this.loginSelectionTv = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag that mapBindings has consumed; setRootTag then attaches this
        // binding to the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the whole binding dirty; requestRebind queues the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass, since no view here is bound to data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws a RuntimeException that names the
        // tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
