/*
 * Binds the activity_invitefriend layout: a root LinearLayout holding an included title_bar
 * binding and one Button with an id. The constructor fills the three slots, links the title as a
 * child and invalidates everything. Rebinding sets and clears the mDirtyFlags bits and then hands
 * off to the title's bindings.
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

@SuppressWarnings("unchecked")
public class ActivityInvitefriendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 means full invalidation and bit 0x1 a title field change. The initial -1 sets both.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root at 0, the title_bar include at 1, and the Button at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // invitefriend_bt is the only id-tagged view, so it takes slot 2, the last slot.
        sViewsWithIds.put(R.id.invitefriend_bt, 2);
    }

    // views
    @NonNull
    public final android.widget.Button invitefriendBt;
    @Nullable
    public final TitleBarBinding invitefriendTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvitefriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The size 3 must cover the highest slot number, 2, or the Button would not fit in the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.invitefriendBt = (android.widget.Button) bindings[2];
        this.invitefriendTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.invitefriendTitle);
        // bindings[0] is the root view, whose layout tag is cleared next so bind rejects it
        // afterwards.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after invitefriendTitle is assigned, since invalidateAll calls into it. It also
        // triggers the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 bit is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        invitefriendTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title makes this binding report pending too.
        if (invitefriendTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0, the only one reserved by the constructor, is the title binding.
                return onChangeInvitefriendTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInvitefriendTitle(TitleBarBinding InvitefriendTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock that the writers use, so a change arriving during the pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        // Only the title's bindings are executed, because this layout has no expressions of its
        // own.
        executeBindingsOn(invitefriendTitle);
    }

    @NonNull
    public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when asked, and builds the
        // binding from the result.
        return DataBindingUtil.<ActivityInvitefriendBinding>inflate(inflater, R.layout.activity_invitefriend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_invitefriend, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInvitefriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitefriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's freshly inflated root fails this check and throws a
        // RuntimeException naming its tag.
        if (!"layout/activity_invitefriend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitefriendBinding(bindingComponent, view);
    }
}
