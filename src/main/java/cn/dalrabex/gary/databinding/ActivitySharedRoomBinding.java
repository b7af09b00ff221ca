/*
 * Exposes the shared-room screen's views as fields, among them a no-network group, a no-data
 * group, the room name and image, and a list. Rebinding is left to the included title bar. The
 * constructor walks the tree once into 11 slots: 0 is the root, 1 the title, 2 to 4 the no-network
 * views, 5 to 7 the no-data views, and 8 to 10 the name, image and list. mDirtyFlags ties
 * invalidateAll and the title's change callbacks to executeBindings. That method clears the flags
 * and runs the title's bindings, and bind accepts only a root tagged for this layout.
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

public class ActivitySharedRoomBinding extends ViewDataBinding {
    /**
     * The root hosts one title_bar include bound into slot 1, and 11 is the total slot count also
     * passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Nine view ids map to slots 2 through 10 here; an id left out of this map gives no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull

    public final ImageView noDataIv;
    @NonNull

    public final RelativeLayout noDataRl;
    @NonNull

    public final TextView noDataTv;
    @NonNull

    public final ImageView noNetworkIv;
    @NonNull

    public final RelativeLayout noNetworkRl;
    @NonNull

    public final TextView noNetworkTv;
    @NonNull

    public final ImageView sharedRoomIv;
    @NonNull

    public final TextView sharedRoomName;
    /**
     * Child binding watched as local field 0; a change to the whole title marks this binding
     * dirty.
     */
    @Nullable
    public final TitleBarBinding sharedRoomTitle;
    @NonNull

    public final RecyclerView sharedRv;
    /**
     * Holds two bits: 0x1 after a title change, 0x2 after invalidateAll; executeBindings returns
     * it to 0.
     */
    private long mDirtyFlags;
    @NonNull

    private final LinearLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(11);
        ActivitySharedRoomBinding.sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.no_network_rl, 2);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.no_network_iv, 3);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.no_network_tv, 4);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.no_data_rl, 5);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.no_data_iv, 6);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.no_data_tv, 7);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.shared_room_name, 8);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.shared_room_iv, 9);
        ActivitySharedRoomBinding.sViewsWithIds.put(R.id.shared_rv, 10);
    }

    public ActivitySharedRoomBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The base class observes one local field, the title at id 0, the only id onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        // -1 sets every bit so the binding counts as dirty until invalidateAll assigns 2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ActivitySharedRoomBinding.sIncludes, ActivitySharedRoomBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag means bind() on this same root would now throw, since a
        // null tag fails the check.
        this.mboundView0.setTag(null);
        this.noDataIv = (ImageView) bindings[6];
        this.noDataRl = (RelativeLayout) bindings[5];
        this.noDataTv = (TextView) bindings[7];
        this.noNetworkIv = (ImageView) bindings[3];
        this.noNetworkRl = (RelativeLayout) bindings[2];
        this.noNetworkTv = (TextView) bindings[4];
        this.sharedRoomIv = (ImageView) bindings[9];
        this.sharedRoomName = (TextView) bindings[8];
        this.sharedRoomTitle = (TitleBarBinding) bindings[1];
        // Registers the title as a contained binding so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.sharedRoomTitle);
        this.sharedRv = (RecyclerView) bindings[10];
        this.setRootTag(root);
        // Starts the first pass by setting the flags to 2 and requesting a rebind.
        this.invalidateAll();
    }

    /**
     * The assignment discards earlier bits, e.g. 3 becomes 2, then the title is invalidated and a
     * pass is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.sharedRoomTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Nonzero flags answer true straight away; otherwise the title's pending state decides.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.sharedRoomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Local field 0 goes to onChangeSharedRoomTitle; any other id returns false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeSharedRoomTitle((TitleBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * fieldId 0 sets bit 0x1, e.g. 0 becomes 1 and 2 becomes 3, and returns true to ask for a
     * rebind; other ids change nothing.
     */
    private boolean onChangeSharedRoomTitle(final TitleBarBinding SharedRoomTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and reset happen inside the lock, so a title change during the pass marks the
     * next pass; the title's bindings run whatever the bits were.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.sharedRoomTitle);
    }

    @NonNull
    public static ActivitySharedRoomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharedRoomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil to inflate into the optional parent, attaching only when
        // attachToRoot is true.
        return (ActivitySharedRoomBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shared_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySharedRoomBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharedRoomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then depends on bind's tag check to create the binding.
        return bind(inflater.inflate(R.layout.activity_shared_room, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySharedRoomBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharedRoomBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or mismatched tag skips construction and reaches the exception, which reports the
        // tag it found.
        if ("layout/activity_shared_room_0".equals(view.getTag())) {
            return new ActivitySharedRoomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
