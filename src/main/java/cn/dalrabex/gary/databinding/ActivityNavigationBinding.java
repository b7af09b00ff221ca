/*
 * Binds the activity_navigation layout, holding an AMap MapView, an ImageButton and an included
 * title bar, to typed fields. A factory supplies the view tree, and the constructor maps four
 * slots, links the title bar as a child binding, then invalidates. Dirty bits in mDirtyFlags, read
 * and written under the object's lock, decide hasPendingBindings. executeBindings clears them and
 * runs the title bar's pass.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import cn.dalrabex.gary.R;

import com.amap.api.maps.MapView;

public class ActivityNavigationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the title bar include placed inside the root, 2 is the
        // map and 3 is the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.location, 3);
    }

    @NonNull
    public final ImageButton location;
    @NonNull
    public final MapView map;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final TitleBarBinding navigationTitle;
    /**
     * -1 keeps every bit set until invalidateAll stores 2, so a fresh binding always reports
     * pending work.
     */
    private long mDirtyFlags = -1;

    public ActivityNavigationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array size of 4 must equal the slot count in the static block, or the index reads
        // below go out of range.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.location = (ImageButton) bindings[3];
        this.map = (MapView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's marker tag is cleared only after mapping, since mapBindings reads it to find
        // slot 0.
        this.mboundView0.setTag(null);
        this.navigationTitle = (TitleBarBinding) bindings[1];
        // Once linked as a child, the title bar's field changes reach onFieldChange under local id
        // 0.
        this.setContainedBinding(this.navigationTitle);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending title bar bit folds into the full
            // invalidation.
            this.mDirtyFlags = 2;
        }
        this.navigationTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear parent can still owe work through the title bar, which keeps
        // Choreographer-driven rebinds running for it.
        if (this.navigationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeNavigationTitle((TitleBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNavigationTitle(final TitleBarBinding NavigationTitle, int fieldId) {
        // Field id 0 sets bit 1, for example turning 0 into 1. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Resetting under the lock means a title bar change during the pass sets bit 1 again
            // and is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.navigationTitle);
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding class by layout id and attaches to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_navigation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activity_navigation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag differs from this layout's marker and puts the found tag
        // in the message.
        if (!"layout/activity_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNavigationBinding(bindingComponent, view);
    }
}
