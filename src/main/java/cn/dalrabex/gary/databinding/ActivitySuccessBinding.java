/*
 * Binds the activity_success layout, which holds an included title bar and two text views for a
 * time and a password. A four-entry slot array filled by mapBindings supplies every field in the
 * constructor, which then marks the binding dirty. A change reported by the title binding sets bit
 * 0x1, and executeBindings clears every flag and runs that title binding. The static inflate and
 * bind methods create instances, and bind requires the view's tag to name this layout.
 */
package cn.dalrabex.gary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ActivitySuccessBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the title bar binding, 2 the time text and 3
        // the password text.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 holds the title_bar include, stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        // These slot numbers must stay in line with the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.success_time_tv, 2);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.success_password_tv, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final cn.dalrabex.gary.databinding.TitleBarBinding idsuccessTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView successPasswordTv;
    @NonNull
    public final TextView successTimeTv;

    public ActivitySuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the only id, 0, is the title binding.
        super(bindingComponent, root, 1);
        // Returns one object per slot, with the title binding and both text views at their mapped
        // indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idsuccessTitle = (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[1];
        // Makes this binding the parent of the title bar binding.
        setContainedBinding(this.idsuccessTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root container is cleared once it is held.
        this.mboundView0.setTag(null);
        this.successPasswordTv = (TextView) bindings[3];
        this.successTimeTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 maps to no field; it only marks the binding dirty so the next pass runs.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps separate dirty state and is invalidated too.
        idsuccessTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are nonzero or the title binding has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idsuccessTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids return false and cause no rebind.
                return onChangeIdsuccessTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdsuccessTitle(cn.dalrabex.gary.databinding.TitleBarBinding IdsuccessTitle, int fieldId) {
        // Field id 0 sets bit 0x1; from 0x2 that gives 0x3, and returning true requests a rebind.
        if (fieldId == 0) {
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
        // Reset under the lock that the change handler also takes, so a change after this point
        // sets its bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings.
        executeBindingsOn(idsuccessTitle);
    }
    /* flag mapping
        flag 0 (0x1L): idsuccessTitle
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySuccessBinding>inflate(inflater, cn.dalrabex.gary.R.layout.activity_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached.
        return bind(inflater.inflate(cn.dalrabex.gary.R.layout.activity_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySuccessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag or another layout's tag throws with that tag in the message.
        if (!"layout/activity_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuccessBinding(bindingComponent, view);
    }
}
