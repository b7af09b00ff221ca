/*
 * Concrete binding for activity_foundpassword. It maps the view tree into seven slots and passes
 * the three edit texts, two buttons and the included title bar to the parent. The layout has no
 * variables, so the only observed field is the title bar binding. Its changes set bit 0x1, and
 * invalidateAll sets bit 0x2. Each executeBindings pass clears the flags and rebinds the title
 * bar, and a lifecycle owner set here is forwarded to the title bar too.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityFoundpasswordBindingImpl extends ActivityFoundpasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the included title_bar binding. Slots 2–6 are
        // the phone, password and code edit texts and the two buttons, located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.found_phone_et, 2);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.found_password_et, 3);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.found_code_et, 4);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.found_authentication_code_bt, 5);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.found_password_bt, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFoundpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFoundpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. Slot 5, the authentication code
        // button, comes first, and the title bar, slot 1, comes last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit instead of ORing it in, which discards a pending
                // title-bar bit. The title bar is invalidated directly instead.
                mDirtyFlags = 0x2L;
        }
        foundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title bar counts as pending work for this binding.
        if (foundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle as this binding.
        foundTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFoundTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoundTitle(cn.dalrabex.gary.databinding.TitleBarBinding FoundTitle, int fieldId) {
        switch (fieldId) {
            // Only whole-object change notifications from the title bar binding are tracked.
            case cn.dalrabex.gary.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a change that arrives during this pass set
            // its bit again for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(foundTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so the id and value are ignored and true
            // is returned.
            return variableSet;
    }
}
