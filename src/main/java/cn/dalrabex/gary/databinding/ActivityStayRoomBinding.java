/*
 * Holds typed references to the views of the activity_stay_room layout and keeps two included
 * layouts, a title bar and a room item, in step with it. Static tables give every view id and each
 * include a fixed slot in a 25-entry array, and the constructor reads each field from that array
 * and then marks the binding dirty. A change reported by either included binding sets a bit in
 * mDirtyFlags. executeBindings clears the bits and runs both included bindings. The static inflate
 * and bind methods are the entry points, and bind rejects any view whose tag does not name this
 * layout.
 */
package cn.dalrabex.gary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityStayRoomBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: 0 is the root LinearLayout, 1 the RelativeLayout that holds the room
        // item include, 2 and 3 the title bar and room item bindings, and 4 through 24 the 21
        // views listed in sViewsWithIds.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view in slot 1 contains the item_room include, whose binding is stored in slot 3;
        // the name, slot and layout arrays are read by position, so they must keep the same length
        // and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_room"},
            new int[] {3},
            new int[] {cn.dalrabex.gary.R.layout.item_room});
        // The root in slot 0 contains the title_bar include, whose binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        // Each entry ties a view id to its slot in the array mapBindings returns, and the
        // constructor casts bindings[n] by these numbers, so a slot changed here without its
        // matching cast reads the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_rl, 4);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_iv, 5);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_tv, 6);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_data_rl, 7);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_data_iv, 8);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_data_tv, 9);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_weather_tv, 10);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_outdoor_tv, 11);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_indoor_tv, 12);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_air_tv, 13);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.room_check_tv, 14);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.room_leave_tv, 15);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.leave_room_time_tv, 16);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_Remarks_et, 17);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_identity_rl, 18);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_share_iv, 19);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_air_iv, 20);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_customerservice_iv, 21);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_home_gohome_iv, 22);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_home_evaluate_iv, 23);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.stay_room_check_out_iv, 24);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView leaveRoomTimeTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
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
    public final TextView roomCheckTv;
    @NonNull
    public final TextView roomLeaveTv;
    @NonNull
    public final ImageView stayHomeEvaluateIv;
    @NonNull
    public final ImageView stayHomeGohomeIv;
    @NonNull
    public final ImageView stayRoomAirIv;
    @NonNull
    public final TextView stayRoomAirTv;
    /**
     * Room item binding from slot 3; invalidateAll, hasPendingBindings and executeBindings call it
     * directly, so they rely on it being set once construction ends.
     */
    @Nullable
    public final cn.dalrabex.gary.databinding.ItemRoomBinding stayRoomBrief;
    @NonNull
    public final ImageView stayRoomCheckOutIv;
    @NonNull
    public final ImageView stayRoomCustomerserviceIv;
    @NonNull
    public final RelativeLayout stayRoomIdentityRl;
    @NonNull
    public final TextView stayRoomIndoorTv;
    @NonNull
    public final TextView stayRoomOutdoorTv;
    @NonNull
    public final TextView stayRoomRemarksEt;
    @NonNull
    public final ImageView stayRoomShareIv;
    /**
     * Title bar binding from slot 2, called directly by the same three methods as stayRoomBrief.
     */
    @Nullable
    public final cn.dalrabex.gary.databinding.TitleBarBinding stayRoomTitle;
    @NonNull
    public final TextView stayRoomWeatherTv;

    public ActivityStayRoomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells the base class how many observed local fields there are; their ids 0 and 1
        // are the two cases handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree under root once and returns one object per slot, with views and
        // included bindings at the indices set in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.leaveRoomTimeTv = (TextView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that located this container during mapping is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noDataIv = (ImageView) bindings[8];
        this.noDataRl = (RelativeLayout) bindings[7];
        this.noDataTv = (TextView) bindings[9];
        this.noNetworkIv = (ImageView) bindings[5];
        this.noNetworkRl = (RelativeLayout) bindings[4];
        this.noNetworkTv = (TextView) bindings[6];
        this.roomCheckTv = (TextView) bindings[14];
        this.roomLeaveTv = (TextView) bindings[15];
        this.stayHomeEvaluateIv = (ImageView) bindings[23];
        this.stayHomeGohomeIv = (ImageView) bindings[22];
        this.stayRoomAirIv = (ImageView) bindings[20];
        this.stayRoomAirTv = (TextView) bindings[13];
        this.stayRoomBrief = (cn.dalrabex.gary.databinding.ItemRoomBinding) bindings[3];
        // Records this binding as the parent of the room item binding.
        setContainedBinding(this.stayRoomBrief);
        this.stayRoomCheckOutIv = (ImageView) bindings[24];
        this.stayRoomCustomerserviceIv = (ImageView) bindings[21];
        this.stayRoomIdentityRl = (RelativeLayout) bindings[18];
        this.stayRoomIndoorTv = (TextView) bindings[12];
        this.stayRoomOutdoorTv = (TextView) bindings[11];
        this.stayRoomRemarksEt = (TextView) bindings[17];
        this.stayRoomShareIv = (ImageView) bindings[19];
        this.stayRoomTitle = (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.stayRoomTitle);
        this.stayRoomWeatherTv = (TextView) bindings[10];
        // Tags the root with this binding so a later lookup on the same view returns it.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass, which runs both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which maps to no field; any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each is invalidated as well.
        stayRoomTitle.invalidateAll();
        stayRoomBrief.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then the title bar, then the room item; the
        // first pending one answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stayRoomTitle.hasPendingBindings()) {
            return true;
        }
        if (stayRoomBrief.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here; any id and any value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the room item binding and 1 the title bar, matching the flag mapping below; any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStayRoomBrief((cn.dalrabex.gary.databinding.ItemRoomBinding) object, fieldId);
            case 1 :
                return onChangeStayRoomTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStayRoomBrief(cn.dalrabex.gary.databinding.ItemRoomBinding StayRoomBrief, int fieldId) {
        // Only field id 0 counts; with mDirtyFlags at 0x4 a room item change gives 0x4 | 0x1 =
        // 0x5, and returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStayRoomTitle(cn.dalrabex.gary.databinding.TitleBarBinding StayRoomTitle, int fieldId) {
        // Same rule for the title bar, which owns bit 0x2: 0x4 | 0x2 = 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the same lock the change handlers use means a change
        // reported after this point sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, then the room item's.
        executeBindingsOn(stayRoomTitle);
        executeBindingsOn(stayRoomBrief);
    }
    /* flag mapping
        flag 0 (0x1L): stayRoomBrief
        flag 1 (0x2L): stayRoomTitle
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityStayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ActivityStayRoomBinding>inflate(inflater, cn.dalrabex.gary.R.layout.activity_stay_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStayRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return bind(inflater.inflate(cn.dalrabex.gary.R.layout.activity_stay_room, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStayRoomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStayRoomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag or with another layout's tag is rejected, and its tag is put in the
        // exception message.
        if (!"layout/activity_stay_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStayRoomBinding(bindingComponent, view);
    }
}
