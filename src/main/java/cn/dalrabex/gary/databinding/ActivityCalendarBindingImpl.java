/*
 * Binds a screen whose root RelativeLayout holds an included title_bar layout, a CalendarLayout
 * and a TextView, and it binds no variables. The included binding, held as title, is kept in step
 * with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it. A whole-object change in title sets dirty bit 0x1, and bit 0x2 marks a full
 * refresh.
 */
package cn.dalrabex.gary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.view.calendar.CalendarLayout;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title bar include at 1, the CalendarLayout at 2 and the
        // TextView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccl, 2);
        sViewsWithIds.put(R.id.calendar_tv, 3);
    }
    private final RelativeLayout mboundView0;

    public ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar. The views are passed in the superclass's
        // parameter order: slot 3, then 2, then 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (CalendarLayout) bindings[2]
            , (TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 and also invalidates the title bar,
                // so both rebind together.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in title keeps this binding reported as pending even after its own bits are
        // cleared.
        if (title.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the title bar; no other local field exists, so every other id
                // returns false.
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        // Only a whole-object change counts. For example, flags of 0x2 become 0x3; any other field
        // id leaves them as they are.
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
            // Clearing under the lock lets a change that arrives during the pass set its bit again
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
