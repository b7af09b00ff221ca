/*
 * Binds the room progress details screen layout to typed view fields, so callers can reach its
 * widgets without looking each one up. The static block gives each view id a slot in a 25-entry
 * array and records the included title bar layout. The constructor has mapBindings fill that array
 * from the inflated tree and casts each slot into a field. Every inflate and bind factory ends in
 * the constructor, which only accepts a root view carrying the expected layout tag. Rebind state
 * lives in mDirtyFlags, guarded by this object's monitor, and rebinding only forwards to the title
 * bar binding.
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

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.view.progressview.ProgressViewNew;

public class ActivityRoomProgressDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView EmergencyPasswordTv;
    @NonNull
    public final View bilBtn;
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
    public final TextView payTypeTv;
    @NonNull
    public final TextView progressPayTv;
    @NonNull
    public final ProgressViewNew progressProgressview;
    @NonNull
    public final TextView progressRoomAddressTv;
    @NonNull
    public final TextView progressRoomIntentTv;
    @NonNull
    public final TextView progressRoomNameTv;
    @NonNull
    public final TextView progressRoomPayTv;
    @NonNull
    public final TextView progressRoomPhoneTv;
    @NonNull
    public final TextView progressRoomTypeTv;
    @NonNull
    public final TextView progressUserNameTv;
    @NonNull
    public final TextView progressUserOrderidTv;
    @NonNull
    public final TextView progressUserPhoneTv;
    @NonNull
    public final TextView progressUserTimeTv;
    @NonNull
    public final Button roomClosePayBtn;
    @Nullable
    public final TitleBarBinding stayRoomTitle;
    @NonNull
    public final View viewBtn;
    /**
     * Bit 1 marks a change reported by the title bar binding and bit 2 marks a full invalidation;
     * starting at -1 sets every bit, so nothing starts out clean.
     */
    private long mDirtyFlags = -1;

    static {
        // The included title_bar sits under the view at slot 0, the root, and its binding fills
        // slot 1, which is why stayRoomTitle is read from bindings[1].
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_rl, 2);
        sViewsWithIds.put(R.id.no_network_iv, 3);
        sViewsWithIds.put(R.id.no_network_tv, 4);
        sViewsWithIds.put(R.id.no_data_rl, 5);
        sViewsWithIds.put(R.id.no_data_iv, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
        sViewsWithIds.put(R.id.progress_progressview, 8);
        sViewsWithIds.put(R.id.room_close_pay_btn, 9);
        sViewsWithIds.put(R.id.progress_room_name_tv, 10);
        sViewsWithIds.put(R.id.progress_room_address_tv, 11);
        sViewsWithIds.put(R.id.progress_room_type_tv, 12);
        sViewsWithIds.put(R.id.progress_room_phone_tv, 13);
        sViewsWithIds.put(R.id.progress_pay_tv, 14);
        sViewsWithIds.put(R.id.progress_room_pay_tv, 15);
        sViewsWithIds.put(R.id.progress_room_intent_tv, 16);
        sViewsWithIds.put(R.id.pay_type_tv, 17);
        sViewsWithIds.put(R.id.view_btn, 18);
        sViewsWithIds.put(R.id.progress_user_name_tv, 19);
        sViewsWithIds.put(R.id.progress_user_phone_tv, 20);
        sViewsWithIds.put(R.id.progress_user_orderid_tv, 21);
        sViewsWithIds.put(R.id.progress_user_time_tv, 22);
        sViewsWithIds.put(R.id.EmergencyPassword_tv, 23);
        sViewsWithIds.put(R.id.bil_btn, 24);
    }

    public ActivityRoomProgressDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one locally observed field; localFieldId 0 in onFieldChange refers to it,
        // the title bar binding.
        super(bindingComponent, root, 1);
        // Walks the inflated view tree once and puts each mapped view and the included binding
        // into its slot; a slot with no matching view stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.EmergencyPasswordTv = (TextView) bindings[23];
        this.bilBtn = (View) bindings[24];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found through its layout tag; clearing it frees the tag before setRootTag
        // below attaches this binding to the view.
        this.mboundView0.setTag(null);
        this.stayRoomTitle = (TitleBarBinding) bindings[1];
        // Registers the title bar as a contained binding, so its change notifications reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.stayRoomTitle);
        this.noDataIv = (ImageView) bindings[6];
        this.noDataRl = (RelativeLayout) bindings[5];
        this.noDataTv = (TextView) bindings[7];
        this.noNetworkIv = (ImageView) bindings[3];
        this.noNetworkRl = (RelativeLayout) bindings[2];
        this.noNetworkTv = (TextView) bindings[4];
        this.payTypeTv = (TextView) bindings[17];
        this.progressPayTv = (TextView) bindings[14];
        this.progressProgressview = (ProgressViewNew) bindings[8];
        this.progressRoomAddressTv = (TextView) bindings[11];
        this.progressRoomIntentTv = (TextView) bindings[16];
        this.progressRoomNameTv = (TextView) bindings[10];
        this.progressRoomPayTv = (TextView) bindings[15];
        this.progressRoomPhoneTv = (TextView) bindings[13];
        this.progressRoomTypeTv = (TextView) bindings[12];
        this.progressUserNameTv = (TextView) bindings[19];
        this.progressUserOrderidTv = (TextView) bindings[21];
        this.progressUserPhoneTv = (TextView) bindings[20];
        this.progressUserTimeTv = (TextView) bindings[22];
        this.roomClosePayBtn = (Button) bindings[9];
        this.viewBtn = (View) bindings[18];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 rather than ORing, dropping any earlier partial bits, then
     * invalidates the title bar too, so one requestRebind refreshes both.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.stayRoomTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the title bar binding does; the
     * lock covers only the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.stayRoomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, since this binding holds no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * Routes change callbacks by local field id; only id 0, the title bar, is observed, and any
     * other id returns false, so no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStayRoomTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change and ORs in bit 1, so flags of 2 left by invalidateAll
     * become 3; any other field id returns false.
     */
    private boolean onChangeStayRoomTitle(TitleBarBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next one, then runs the title bar's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.stayRoomTitle);
    }

    @NonNull
    public static ActivityRoomProgressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomProgressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root according to attachToRoot and returns the
        // binding built for it; the cast holds because the layout id is this class's own.
        return (ActivityRoomProgressDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room_progress_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoomProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomProgressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and leaves the tag check
        // to bind.
        return bind(inflater.inflate(R.layout.activity_room_progress_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoomProgressDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomProgressDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null or different tag comes from another layout, and the factory throws
        // rather than cast the wrong slots.
        if ("layout/activity_room_progress_details_0".equals(view.getTag())) {
            return new ActivityRoomProgressDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
