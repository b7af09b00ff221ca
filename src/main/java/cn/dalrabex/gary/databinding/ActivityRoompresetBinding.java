/*
 * Binds the room-preset screen's views to typed fields and passes refresh work to the included
 * title bar, because this layout binds no values of its own. The constructor walks the inflated
 * tree once through mapBindings into an 8-slot array: slot 0 is the root, slot 1 the title
 * binding, and slots 2 to 7 the views in sViewsWithIds. The title's change reports and
 * invalidateAll set bits in mDirtyFlags, and requestRebind schedules executeBindings, which clears
 * them and runs the title's bindings.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dalrabex.gary.R;

public class ActivityRoompresetBinding extends ViewDataBinding {
    /**
     * Declares one title_bar include hosted by the root (slot 0), with its binding in slot 1,
     * inside a total of 8 slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id is not listed here gets
     * no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull

    public final TextView presetAirTv;
    @NonNull

    public final Button presetBtn;
    @NonNull

    public final ToggleButton presetChangeTb;
    @NonNull

    public final ImageView presetMinusIv;
    @NonNull

    public final ImageView presetPlusIv;
    @NonNull

    public final RelativeLayout presetRl;
    /**
     * Registered as the contained child binding, so its change reports reach onFieldChange as
     * local field 0.
     */
    @Nullable
    public final TitleBarBinding presetTitle;
    /**
     * Bit 0x1 records a title change and bit 0x2 a full invalidation; 0 means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull

    private final LinearLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(8);
        ActivityRoompresetBinding.sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        ActivityRoompresetBinding.sViewsWithIds.put(R.id.preset_change_tb, 2);
        ActivityRoompresetBinding.sViewsWithIds.put(R.id.preset_rl, 3);
        ActivityRoompresetBinding.sViewsWithIds.put(R.id.preset_minus_iv, 4);
        ActivityRoompresetBinding.sViewsWithIds.put(R.id.preset_air_tv, 5);
        ActivityRoompresetBinding.sViewsWithIds.put(R.id.preset_plus_iv, 6);
        ActivityRoompresetBinding.sViewsWithIds.put(R.id.preset_btn, 7);
    }

    /**
     * Tells the base class there is one observed local field, the title at id 0, matching the
     * single case in onFieldChange.
     */
    public ActivityRoompresetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Starting at -1 (every bit set) keeps the binding dirty until invalidateAll below
        // replaces the value with 2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityRoompresetBinding.sIncludes, ActivityRoompresetBinding.sViewsWithIds);
        this.presetAirTv = (TextView) bindings[5];
        this.presetBtn = (Button) bindings[7];
        this.presetChangeTb = (ToggleButton) bindings[2];
        this.presetMinusIv = (ImageView) bindings[4];
        this.presetPlusIv = (ImageView) bindings[6];
        this.presetRl = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind() matched, so a second static bind() on this
        // same root throws.
        this.mboundView0.setTag(null);
        this.presetTitle = (TitleBarBinding) bindings[1];
        this.setContainedBinding(this.presetTitle);
        this.setRootTag(root);
        // Sets the flags to 2 and requests the first rebind, which will also run the title's
        // bindings.
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs, so flags of 1 become 2, not 3; the title is invalidated too so its
     * own bindings rerun.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.presetTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero or the title still has work; only 0 here
     * and nothing pending in the title gives false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.presetTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangePresetTitle((TitleBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only fieldId 0, meaning the whole title changed, is handled: flags of 0 become 1, or 2
     * become 3, and true asks for a rebind.
     */
    private boolean onChangePresetTitle(final TitleBarBinding PresetTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reading and zeroing the flags under the lock means a change arriving mid-pass sets fresh
     * bits for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.presetTitle);
    }

    @NonNull
    public static ActivityRoompresetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates into the optional parent and attaches only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityRoompresetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityRoompresetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_roompreset, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoompresetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoompresetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_roompreset, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoompresetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoompresetBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and reaches the throw, whose message includes that
        // tag.
        if ("layout/activity_roompreset_0".equals(view.getTag())) {
            return new ActivityRoompresetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
