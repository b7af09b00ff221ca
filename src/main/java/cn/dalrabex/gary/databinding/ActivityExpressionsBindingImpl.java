/*
 * Concrete binding for activity_expressions. It maps the view tree into six slots and hands five
 * of them to the parent constructor. The layout declares no variables, so it watches only the
 * included title bar. A change there sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears both and rebinds the title bar.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityExpressionsBindingImpl extends ActivityExpressionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, and slot 1 is the title_bar binding included directly
        // in the root. Slots 2–5 are the views with the listed ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.express_rlv, 2);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.expre_tv, 3);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.delete_rl, 4);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.express_bottom_tv, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityExpressionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExpressionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // delete_rl is slot 4 but the first argument.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so the binding reports pending work even before this call sets
        // the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar as well makes the next pass refresh the nested layout too.
        expressionsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expressionsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the title bar binding; any other index is ignored and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpressionsTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id sets bit 0x1; other ids request no rebind.
     */
    private boolean onChangeExpressionsTitle(cn.dalrabex.gary.databinding.TitleBarBinding ExpressionsTitle, int fieldId) {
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
            // Clearing the flags under the lock makes hasPendingBindings false for this binding
            // until a new change arrives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(expressionsTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }
}
