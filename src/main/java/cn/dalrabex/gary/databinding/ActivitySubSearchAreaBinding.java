/*
 * Binds the activity_sub_search_area layout: a search frame, an auto-complete search box and a
 * suggestion list, plus an included title bar. The static tables put the title binding in slot 1
 * and the three views in slots 2 to 4 of a five-entry array that the constructor reads into
 * fields. A change the title binding reports sets bit 0x1 in mDirtyFlags, and executeBindings
 * clears every bit and then runs the title binding. Callers start with inflate or bind, and bind
 * accepts only a view tagged for this layout.
 */
package cn.dalrabex.gary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ActivitySubSearchAreaBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 the title bar binding, 2 to 4 the frame,
        // search box and list.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 holds the title_bar include, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        // Slot numbers here must match the bindings[n] casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.fl_search, 2);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.tv_search, 3);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.rv_suggestion, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvSuggestion;
    /**
     * Included title bar binding; invalidateAll, hasPendingBindings and executeBindings call it
     * without a null check.
     */
    @Nullable
    public final cn.dalrabex.gary.databinding.TitleBarBinding title;
    @NonNull
    public final AppCompatAutoCompleteTextView tvSearch;

    public ActivitySubSearchAreaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, the title binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flSearch = (FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSuggestion = (RecyclerView) bindings[4];
        this.title = (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.title);
        // The view at tv_search must be an AppCompatAutoCompleteTextView or this cast throws.
        this.tvSearch = (AppCompatAutoCompleteTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 maps to no field; it only makes the binding count as dirty until the
                // next pass resets it.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked before asking the title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.dalrabex.gary.databinding.TitleBarBinding Title, int fieldId) {
        // Only field id 0 counts: from 0x2 a title change gives 0x2 | 0x1 = 0x3, and true asks the
        // base class to rebind.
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
        // The flags are swapped to zero under the lock shared with invalidateAll and
        // onChangeTitle, so a change arriving during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivitySubSearchAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubSearchAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySubSearchAreaBinding>inflate(inflater, cn.dalrabex.gary.R.layout.activity_sub_search_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubSearchAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and not attached; the caller places it.
        return bind(inflater.inflate(cn.dalrabex.gary.R.layout.activity_sub_search_area, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySubSearchAreaBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubSearchAreaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag is missing or names another layout.
        if (!"layout/activity_sub_search_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubSearchAreaBinding(bindingComponent, view);
    }
}
