/*
 * Gives typed access to the area-selection map screen's views and delegates all rebinding to the
 * included title bar. The constructor fills an 8-slot array in one tree walk: slot 0 is the root
 * LinearLayout, slot 1 the title binding, and slots 2 to 7 the search row, map view, two markers
 * and list. Dirty bits in mDirtyFlags connect invalidateAll and the title's change callbacks to
 * executeBindings. That method clears the bits and runs the title's bindings, and the static
 * inflate and bind methods build instances only for a root carrying this layout's tag.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

import com.amap.api.maps.MapView;

public class ActivitySelectAreaMapBinding extends ViewDataBinding {
    /**
     * The root at slot 0 contains one title_bar include, bound into slot 1; 8 is the full slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 2 to 7 come from this id-to-slot map; views with no listed id get no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull

    public final ImageView ivCenter;
    @NonNull

    public final ImageView ivFlag;
    @NonNull

    public final MapView map;
    @NonNull

    public final RecyclerView rvShortList;
    @NonNull

    public final RelativeLayout selectRl;
    /**
     * Child binding observed as local field 0, so its whole-object changes mark this binding
     * dirty.
     */
    @Nullable
    public final TitleBarBinding title;
    @NonNull

    public final TextView tvSearch;
    /**
     * Bit 0x1 is set by onChangeTitle, bit 0x2 by invalidateAll; executeBindings resets the value
     * to 0.
     */
    private long mDirtyFlags;
    @NonNull


    private final LinearLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(8);
        ActivitySelectAreaMapBinding.sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        ActivitySelectAreaMapBinding.sViewsWithIds.put(R.id.select_rl, 2);
        ActivitySelectAreaMapBinding.sViewsWithIds.put(R.id.tv_search, 3);
        ActivitySelectAreaMapBinding.sViewsWithIds.put(R.id.map, 4);
        ActivitySelectAreaMapBinding.sViewsWithIds.put(R.id.iv_center, 5);
        ActivitySelectAreaMapBinding.sViewsWithIds.put(R.id.iv_flag, 6);
        ActivitySelectAreaMapBinding.sViewsWithIds.put(R.id.rv_short_list, 7);
    }

    public ActivitySelectAreaMapBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 given to the base class sizes the observed local fields to the title binding
        // alone.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivitySelectAreaMapBinding.sIncludes, ActivitySelectAreaMapBinding.sViewsWithIds);
        this.ivCenter = (ImageView) bindings[5];
        this.ivFlag = (ImageView) bindings[6];
        this.map = (MapView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag on the root means a later static bind() of this same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.rvShortList = (RecyclerView) bindings[7];
        this.selectRl = (RelativeLayout) bindings[2];
        this.title = (TitleBarBinding) bindings[1];
        // Makes this binding the title's container, so the title's rebind requests and pending
        // state are handled through this binding.
        this.setContainedBinding(this.title);
        this.tvSearch = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites any earlier bits with 2, invalidates the title so both rebind together, then
     * schedules a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.title.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks its own bits inside the lock before asking the title; a pending title alone is enough
     * for true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Any local id other than 0 leaves the flags unchanged and returns false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitle((TitleBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * fieldId 0 ORs in 0x1, turning 0 into 1 or 2 into 3; other field ids return false without
     * changing state.
     */
    private boolean onChangeTitle(final TitleBarBinding Title, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared even though this pass only reruns the title's bindings, so
     * hasPendingBindings turns false once the title has caught up.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivitySelectAreaMapBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAreaMapBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflate and returns the binding for
        // activity_select_area_map.
        return (ActivitySelectAreaMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_area_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectAreaMapBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAreaMapBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is used here; the tag check in bind decides whether a binding is made.
        return bind(inflater.inflate(R.layout.activity_select_area_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectAreaMapBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAreaMapBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, null included, falls through to the exception naming the tag found.
        if ("layout/activity_select_area_map_0".equals(view.getTag())) {
            return new ActivitySelectAreaMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
