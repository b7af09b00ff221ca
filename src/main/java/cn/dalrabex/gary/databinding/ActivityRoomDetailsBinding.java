/*
 * Holds the views of the activity_room_details layout, copies seven text values from a RoomDetails
 * object into seven TextViews, and drives the included title_bar binding. A caller gets an
 * instance through inflate or bind, then calls setRoomDetails. That sets a dirty bit and requests
 * a rebind. executeBindings later reads and clears the bits under the object lock and updates only
 * the views those bits cover. The dirty-flag word is the state shared by the setter, the
 * field-change callback, invalidateAll and executeBindings. The other views are only exposed as
 * fields for the activity's own code.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import cn.dalrabex.gary.order.roomdetails.bean.RoomDetails;
import cn.dalrabex.gary.view.rollingcustom.CustomBannerView;

public class ActivityRoomDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView evaluateRv;
    @NonNull
    public final CustomBannerView mCustomBannerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    public final TitleBarBinding myTitle;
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
    public final RelativeLayout roomDetailsBottomMenuRl;
    @NonNull
    public final Button roomDetailsEvaluateIv;
    @NonNull
    public final ImageView roomDetailsOrderToomnowAlternativeIconIv;
    @NonNull
    public final Button roomDetailsOrderToomnowBt;
    @NonNull
    public final ImageView roomDetailsOrderToomnowCollectionIconIv;
    @NonNull
    public final ImageView roomDetailsOrderToomnowPhoneIconIv;
    /**
     * Bit 1 marks a change in the included title binding, bit 2 a new RoomDetails and bit 4 a full
     * invalidation. executeBindings rewrites the texts when bit 2 or bit 4 is set (mask 6).
     */
    private long mDirtyFlags;
    @Nullable
    private RoomDetails mRoomDetails;

    static {
        // The 23 slots are index 0 for the root, 1 to 7 for the bound text views, 8 for the
        // included title_bar and 9 to 22 for the views found by id. mapBindings fills the array by
        // these indexes, so each number must match the constructor's casts.
        ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The title_bar include sits inside the root view at index 0, and its binding is stored in
        // slot 8.
        includes.setIncludes(0, new String[]{"title_bar"}, new int[]{8}, new int[]{R.layout.title_bar});
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.no_network_rl, 9);
        viewsWithIds.put(R.id.no_network_iv, 10);
        viewsWithIds.put(R.id.no_network_tv, 11);
        viewsWithIds.put(R.id.no_data_rl, 12);
        viewsWithIds.put(R.id.no_data_iv, 13);
        viewsWithIds.put(R.id.no_data_tv, 14);
        viewsWithIds.put(R.id.room_details_bottom_menu_rl, 15);
        viewsWithIds.put(R.id.room_details_order_toomnow_bt, 16);
        viewsWithIds.put(R.id.room_details_order_toomnow_phone_icon_iv, 17);
        viewsWithIds.put(R.id.room_details_order_toomnow_alternative_icon_iv, 18);
        viewsWithIds.put(R.id.room_details_order_toomnow_collection_icon_iv, 19);
        viewsWithIds.put(R.id.mCustomBannerView, 20);
        viewsWithIds.put(R.id.room_details_evaluate_iv, 21);
        viewsWithIds.put(R.id.evaluate_rv, 22);
    }

    public ActivityRoomDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable field slot, used by the included title binding as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits start set, but the invalidateAll call at the end of the constructor then
        // replaces them with 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.evaluateRv = (RecyclerView) bindings[22];
        this.mCustomBannerView = (CustomBannerView) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views carry a tag in the layout so mapBindings can find them; the tag is cleared
        // once the view is captured.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.myTitle = (TitleBarBinding) bindings[8];
        // Registers the title binding as a child, so its field changes are reported to this
        // binding's onFieldChange as local field 0.
        this.setContainedBinding(this.myTitle);
        this.noDataIv = (ImageView) bindings[13];
        this.noDataRl = (RelativeLayout) bindings[12];
        this.noDataTv = (TextView) bindings[14];
        this.noNetworkIv = (ImageView) bindings[10];
        this.noNetworkRl = (RelativeLayout) bindings[9];
        this.noNetworkTv = (TextView) bindings[11];
        this.roomDetailsBottomMenuRl = (RelativeLayout) bindings[15];
        this.roomDetailsEvaluateIv = (Button) bindings[21];
        this.roomDetailsOrderToomnowAlternativeIconIv = (ImageView) bindings[18];
        this.roomDetailsOrderToomnowBt = (Button) bindings[16];
        this.roomDetailsOrderToomnowCollectionIconIv = (ImageView) bindings[19];
        this.roomDetailsOrderToomnowPhoneIconIv = (ImageView) bindings[17];
        this.setRootTag(root);
        // Schedules the first full pass, so every text view is filled, or emptied when no
        // RoomDetails is set yet.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_room_details, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRoomDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoomDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted; any other view ends in an exception
        // instead of a wrong cast in the constructor.
        if (!"layout/activity_room_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityRoomDetailsBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // The included title binding is invalidated too, so a full refresh also redraws the title
        // bar.
        this.myTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with no dirty bits of its own, work can still be pending in the included title
        // binding.
        if (!this.myTitle.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMyTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMyTitle(TitleBarBinding myTitle, int fieldId) {
        // Field id 0 means the title binding reported a change and sets bit 1. That bit alone does
        // not rewrite the texts here (1 & 6 = 0), but the pass still runs executeBindingsOn for
        // the title.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable handled; any other id returns false, so the caller knows it
        // was not applied.
        if (8 == variableId) {
            this.setRoomDetails((RoomDetails) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRoomDetails(@Nullable RoomDetails roomDetails) {
        // No registration is made on the RoomDetails object, so later changes inside it mark
        // nothing dirty; calling setRoomDetails again is what refreshes the texts.
        this.mRoomDetails = roomDetails;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public RoomDetails getRoomDetails() {
        return this.mRoomDetails;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter running during this pass sets fresh
        // bits that lead to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RoomDetails roomDetails = this.mRoomDetails;
        String roomDetailsRoomType = null;
        String roomDetailsAddress = null;
        String roomDetailsNotice = null;
        String roomDetailsRental = null;
        String roomDetailsRoomResource = null;
        String roomDetailsRoomName = null;
        String roomDetailsDescribe = null;
        // With a null RoomDetails the locals stay null, so the seven TextViews are set to null
        // text rather than keeping old values.
        if ((6L & dirtyFlags) != 0L && roomDetails != null) {
            roomDetailsRoomType = roomDetails.getRoomType();
            roomDetailsAddress = roomDetails.getAddress();
            roomDetailsNotice = roomDetails.getNotice();
            roomDetailsRental = roomDetails.getRental();
            roomDetailsRoomResource = roomDetails.getRoomResource();
            roomDetailsRoomName = roomDetails.getRoomName();
            roomDetailsDescribe = roomDetails.getDescribe();
        }

        // After setRoomDetails the word is 2, and 2 & 6 = 2, so all seven texts are written. After
        // only a title change it is 1, and 1 & 6 = 0, so they are skipped.
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, roomDetailsRoomName);
            TextViewBindingAdapter.setText(this.mboundView2, roomDetailsRental);
            TextViewBindingAdapter.setText(this.mboundView3, roomDetailsRoomType);
            TextViewBindingAdapter.setText(this.mboundView4, roomDetailsAddress);
            TextViewBindingAdapter.setText(this.mboundView5, roomDetailsRoomResource);
            TextViewBindingAdapter.setText(this.mboundView6, roomDetailsDescribe);
            TextViewBindingAdapter.setText(this.mboundView7, roomDetailsNotice);
        }

        // Runs the included title binding's pending bindings on every pass, whatever bits were set
        // here.
        this.executeBindingsOn(this.myTitle);
    }
}
