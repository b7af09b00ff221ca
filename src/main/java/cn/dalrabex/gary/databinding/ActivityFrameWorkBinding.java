/*
 * Placeholder binding with no mapped views, no flags and no variables. The constructor only stores
 * the binding on the root, and every lifecycle method does nothing or reports nothing pending.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The mapper's case for activity_frame_work; no code binds this layout, so it holds no views.
 */
public class ActivityFrameWorkBinding extends ViewDataBinding {

    public ActivityFrameWorkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ActivityFrameWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Makes no layout tag check, unlike the other bind methods, so any view is accepted.
        return new ActivityFrameWorkBinding(bindingComponent, view);
    }
}
