/*
 * Connects the activity_air_control layout to typed view fields and keeps it in step with its
 * included title bar. Static tables give the title_bar include and each id-bearing view a slot in
 * the array that mapBindings fills, and the constructor casts every slot into its field.
 * mDirtyFlags is the only state: the title binding's changes and invalidateAll set bits, and
 * executeBindings clears them and passes the rebind on to the title binding. New instances come
 * from the static inflate and bind methods, and bind rejects any view not tagged as this layout's
 * root.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dalrabex.gary.R;

public class ActivityAirControlBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView airControlCircl;
    @NonNull
    public final TextView airControlCityTv;
    @NonNull
    public final TextView airControlConditionerTv;
    @NonNull
    public final ImageView airControlDown;
    @NonNull
    public final TextView airControlIndoorTv;
    @NonNull
    public final ImageView airControlLeft;
    @NonNull
    public final ToggleButton airControlOpen;
    @NonNull
    public final TextView airControlOutdoorTv;
    @NonNull
    public final ImageView airControlRight;
    @Nullable
    public final TitleBarBinding airControlTitle;
    @NonNull
    public final ImageView airControlTop;
    @NonNull
    private final LinearLayout mboundView0;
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
    public final TextView patternTv;
    /**
     * Bit value 2 means full invalidation and bit value 1 a change reported by the title binding;
     * the constructor's -1 sets all bits, so the first pass is complete.
     */
    private long mDirtyFlags;

    public ActivityAirControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // There are 19 slots: 0 is the root LinearLayout, which here holds the title_bar include
        // directly in slot 1; slots 2 to 18 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.airControlCircl = (ImageView)bindings[13];
        this.airControlCityTv = (TextView)bindings[8];
        this.airControlConditionerTv = (TextView)bindings[11];
        this.airControlDown = (ImageView)bindings[16];
        this.airControlIndoorTv = (TextView)bindings[10];
        this.airControlLeft = (ImageView)bindings[17];
        this.airControlOpen = (ToggleButton)bindings[14];
        this.airControlOutdoorTv = (TextView)bindings[9];
        this.airControlRight = (ImageView)bindings[18];
        this.airControlTitle = (TitleBarBinding)bindings[1];
        // This must follow the assignment above, since it registers the title binding as contained
        // by this one.
        this.setContainedBinding(this.airControlTitle);
        this.airControlTop = (ImageView)bindings[15];
        this.mboundView0 = (LinearLayout)bindings[0];
        // The marker tag used to find the root during mapping is cleared once it has served.
        this.mboundView0.setTag((Object)null);
        this.noDataIv = (ImageView)bindings[6];
        this.noDataRl = (RelativeLayout)bindings[5];
        this.noDataTv = (TextView)bindings[7];
        this.noNetworkIv = (ImageView)bindings[3];
        this.noNetworkRl = (RelativeLayout)bindings[2];
        this.noNetworkTv = (TextView)bindings[4];
        this.patternTv = (TextView)bindings[12];
        this.setRootTag(root);
        // Runs after every field is set, because invalidateAll dereferences airControlTitle.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than or-ed, so any earlier title-change bit is replaced by the
            // full-invalidation bit.
            this.mDirtyFlags = 2L;
        }

        // The title bar is invalidated too, so a full rebind reaches the included layout.
        this.airControlTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are clear, so the answer rests on the title binding.
        return this.airControlTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables: every id and value is accepted and true is returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title binding, the single observed field reserved by the constructor's
        // super call.
        switch(localFieldId) {
            case 0:
                return this.onChangeAirControlTitle((TitleBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAirControlTitle(TitleBarBinding AirControlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Or-ed, so a pending full invalidation is kept alongside the change bit.
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock before rebinding, a change the title
            // reports during the call below sets a fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.airControlTitle);
    }

    @NonNull
    public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns this
        // binding type.
        return (ActivityAirControlBinding)DataBindingUtil.inflate(inflater, R.layout.activity_air_control, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_air_control, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAirControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAirControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of an activity_air_control inflation, such as a child view,
        // fails this tag check and throws.
        if (!"layout/activity_air_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAirControlBinding(bindingComponent, view);
        }
    }

    static {
        // The root at slot 0 holds the title_bar include, which takes slot 1; the resource ids
        // below take slots 2 to 18 and must agree with the constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_rl, 2);
        sViewsWithIds.put(R.id.no_network_iv, 3);
        sViewsWithIds.put(R.id.no_network_tv, 4);
        sViewsWithIds.put(R.id.no_data_rl, 5);
        sViewsWithIds.put(R.id.no_data_iv, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
        sViewsWithIds.put(R.id.air_control_city_tv, 8);
        sViewsWithIds.put(R.id.air_control_outdoor_tv, 9);
        sViewsWithIds.put(R.id.air_control_indoor_tv, 10);
        sViewsWithIds.put(R.id.air_control_conditioner_tv, 11);
        sViewsWithIds.put(R.id.pattern_tv, 12);
        sViewsWithIds.put(R.id.air_control_circl, 13);
        sViewsWithIds.put(R.id.air_control_open, 14);
        sViewsWithIds.put(R.id.air_control_top, 15);
        sViewsWithIds.put(R.id.air_control_down, 16);
        sViewsWithIds.put(R.id.air_control_left, 17);
        sViewsWithIds.put(R.id.air_control_right, 18);
    }
}
