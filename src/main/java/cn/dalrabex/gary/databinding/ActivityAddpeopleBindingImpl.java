/*
 * Binds the add-people layout to typed view fields and keeps one included title_bar binding in
 * step with it. A static table maps ten view ids and the include to slots of a 13-entry array,
 * which the constructor hands to the superclass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass through to the title binding, onFieldChange marks it dirty, and
 * executeBindings clears the flags and then runs the title binding's pending work.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAddpeopleBindingImpl extends ActivityAddpeopleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 is the root LinearLayout, 1 the inner LinearLayout holding the
        // include, 2 the title_bar binding, and 3 to 12 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include lives inside the view in slot 1, and its binding is kept in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_name_et, 3);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_phonenumber_tv, 4);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_idcard_et, 5);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_people_woman_rl, 6);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_people_woman_iv, 7);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_people_man_rl, 8);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_people_man_iv, 9);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_email_et, 10);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.people_add, 11);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.add_people_btn, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddpeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the array from both tables before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddpeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title binding alone; the casts follow
        // the superclass parameter order, so bindings[10], add_email_et, comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full rebind; plain assignment drops any bits set before.
                mDirtyFlags = 0x2L;
        }
        addPeopleTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, even when this binding's own flags are
        // clear.
        if (addPeopleTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addPeopleTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddPeopleTile((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddPeopleTile(cn.dalrabex.gary.databinding.TitleBarBinding AddPeopleTile, int fieldId) {
        // Only a change reported for all of the title binding's fields sets bit 0 and returns
        // true; any other field id returns false and triggers nothing.
        if (fieldId == cn.dalrabex.gary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock lets changes made during the bind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(addPeopleTile);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addPeopleTile
        flag 1 (0x2L): null
        flag mapping end*/
}
