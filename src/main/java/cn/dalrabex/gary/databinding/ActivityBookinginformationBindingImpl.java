/*
 * Binds a screen whose root RelativeLayout holds an included title_bar layout and thirteen views
 * found by id: text views, two LinearLayouts and a RecyclerView. The included binding,
 * bookinginformationTitle, follows this binding throughout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it. onFieldChange records a whole-object
 * change in it as dirty bit 0x1, while bit 0x2 marks a full refresh. No variables exist, so
 * executeBindings sets no view property of its own.
 */
package cn.dalrabex.gary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityBookinginformationBindingImpl extends ActivityBookinginformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the include at 1 and the id views at 2 to 14. The
        // setIncludes index 0 places the title bar include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.about_version, 3);
        sViewsWithIds.put(R.id.bookinginformation_ll, 4);
        sViewsWithIds.put(R.id.remind_tv, 5);
        sViewsWithIds.put(R.id.timeExplain_tv, 6);
        sViewsWithIds.put(R.id.cancelThePolicy_tv, 7);
        sViewsWithIds.put(R.id.taskExplain_tv, 8);
        sViewsWithIds.put(R.id.announcements_tv, 9);
        sViewsWithIds.put(R.id.bookinginformation_reservation_tv, 10);
        sViewsWithIds.put(R.id.bookinginformation_stayin_tv, 11);
        sViewsWithIds.put(R.id.bookinginformation_stayin_rl, 12);
        sViewsWithIds.put(R.id.rule, 13);
        sViewsWithIds.put(R.id.copyright, 14);
    }
    private final RelativeLayout mboundView0;

    public ActivityBookinginformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBookinginformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the observed local field count. The views then follow the superclass's
        // parameter order rather than slot order; for example, slot 3 is passed first and slot 9
        // second.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2, asks the title bar to refresh as well, and then
                // schedules a rebind, so both update on the next pass.
                mDirtyFlags = 0x2L;
        }
        bookinginformationTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's bits or the included title bar's are
        // set.
        if (bookinginformationTitle.hasPendingBindings()) {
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
        // Passes the same owner to the included title bar so both bindings follow one lifecycle.
        bookinginformationTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBookinginformationTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookinginformationTitle(TitleBarBinding BookinginformationTitle, int fieldId) {
        // Only BR._all, a whole-object change, is recorded. For example, flags of 0x2 become 0x3
        // and stay set until executeBindings clears them.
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
            // The snapshot and clear happen under the lock shared with invalidateAll and
            // onChangeBookinginformationTitle, so a bit set after this point survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's bindings run here so that they are not left pending after this pass.
        executeBindingsOn(bookinginformationTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookinginformationTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
