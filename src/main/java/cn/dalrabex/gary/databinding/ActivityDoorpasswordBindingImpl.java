/*
 * Concrete binding for activity_doorpassword that maps the inflated view tree into its fields and
 * keeps a dirty-flag word for rebinding. The layout declares no variables, so the only thing it
 * observes is the included title bar binding. A change there sets bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings then clears the flags and rebinds the title bar.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityDoorpasswordBindingImpl extends ActivityDoorpasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. Slot 0 is the root LinearLayout and slot 1 the RelativeLayout holding the
        // include. Slot 2 is the title_bar binding included inside view 1, and slot 3 the view
        // with id password_tv.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.password_tv, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDoorpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a four-slot array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDoorpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find views during mapping. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. The flag word starts at -1, so hasPendingBindings is
        // already true before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit instead of ORing them in. The title
                // bar is invalidated directly as well.
                mDirtyFlags = 0x2L;
        }
        passwordTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passwordTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id marks the title bar dirty. Other field ids return false and
     * request no rebind.
     */
    private boolean onChangePasswordTitle(cn.dalrabex.gary.databinding.TitleBarBinding PasswordTitle, int fieldId) {
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(passwordTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
