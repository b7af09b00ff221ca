/*
 * Binds the activity_ansewerlist screen by finding the RecyclerView, the three no_data views and
 * the included title_bar layout. It keeps one dirty bit for the include and one for a full
 * refresh. invalidateAll and hasPendingBindings forward to the title bar binding, and
 * onFieldChange turns a change in that binding into bit 0x1. executeBindings clears the bits and
 * runs the title bar's pending bindings. No variables are bound, so this class sets no view
 * property itself.
 */
package cn.dalrabex.gary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityAnsewerlistBindingImpl extends ActivityAnsewerlistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included title bar at 1 and the four id views at 2 to 5.
        // The first argument of setIncludes, 0, places the include under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_rl, 2);
        sViewsWithIds.put(R.id.no_data_iv, 3);
        sViewsWithIds.put(R.id.no_data_tv, 4);
        sViewsWithIds.put(R.id.ansewerlist_rl, 5);
    }
    private final RelativeLayout mboundView0;

    public ActivityAnsewerlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAnsewerlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field: the title bar, which is id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (TitleBarBinding) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces the all-ones start value, so after the
                // constructor runs mDirtyFlags is 0x2.
                mDirtyFlags = 0x2L;
        }
        ansewerlistTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too, even when this
        // binding's own bits are clear.
        if (ansewerlistTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnsewerlistTop((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnsewerlistTop(TitleBarBinding AnsewerlistTop, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. For example, flags of 0x2 become 0x3.
        // Any other field id returns false and leaves the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings in the same pass, so it updates together with
        // this screen.
        executeBindingsOn(ansewerlistTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ansewerlistTop
        flag 1 (0x2L): null
    flag mapping end*/
}
