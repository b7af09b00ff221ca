/*
 * Wraps the inflated activity_choose_house layout in a ViewDataBinding. It exposes typed
 * references to its views and to two nested layout bindings, a title bar and a home-list item. The
 * static block fixes the slot each view or include takes in the mapBindings array, and the
 * constructor reads that array once into final fields. mDirtyFlags is shared under the object's
 * lock: invalidateAll and the change callbacks set it, hasPendingBindings reads it, and
 * executeBindings clears it before running the nested bindings. Instances come from the static
 * inflate and bind methods, which require the root view to carry the matching layout tag.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityChooseHouseBinding extends ViewDataBinding {
    /**
     * For each parent slot, lists the include tag name, the array slot its binding fills and the
     * layout resource; the constructor later casts those slots to the nested binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 4 to 36; slots 0 to 3 are taken by the root, the chooseRoomRlRl
     * container and the two included bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnResult;
    @NonNull
    public final CheckBox cbPrice;
    @NonNull
    public final LinearLayout chooseHouseLl;
    @NonNull
    public final RecyclerView chooseRoomRl;
    @NonNull
    public final RelativeLayout chooseRoomRlRl;
    /**
     * Included item_home_list binding placed inside chooseRoomRlRl; it is observed as local field
     * 1, and a change reported for it sets bit 2 of mDirtyFlags.
     */
    @Nullable
    public final ItemHomeListBinding currentRoomRl;
    @NonNull
    public final TextView currentRoomTv;
    @NonNull
    public final EditText edPrice;
    @NonNull
    public final RadioGroup inTypeRg;
    @NonNull
    public final TextView inTypeTv;
    @NonNull
    public final ImageView ivArrowAddress;
    @NonNull
    public final ImageView ivArrowTime;
    @NonNull
    public final ImageView ivArrowType;
    @NonNull
    public final LinearLayout llPrice;
    /**
     * Pending-work bits: 1 means the title binding changed, 2 means currentRoomRl changed, 4 means
     * full refresh. The initial -1 marks every bit until the constructor's invalidateAll replaces
     * it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RadioButton rbDrive;
    @NonNull
    public final RadioButton rbImmediately;
    @NonNull
    public final RadioButton rbReservation;
    @NonNull
    public final RadioButton rbRide;
    @NonNull
    public final RadioButton rbSubway;
    @NonNull
    public final RadioButton rbWalk;
    @NonNull
    public final TextView recommendedRoomTv;
    @NonNull
    public final RadioGroup rgDistance;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout rlTime;
    @NonNull
    public final RelativeLayout rlType;
    /**
     * Included title_bar binding, observed as local field 0; a change reported for it sets bit 1
     * of mDirtyFlags.
     */
    @Nullable
    public final TitleBarBinding title;
    @NonNull
    public final TextView tvContentAddress;
    @NonNull
    public final TextView tvContentPrice;
    @NonNull
    public final TextView tvContentTime;
    @NonNull
    public final TextView tvContentType;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvNameAddress;
    @NonNull
    public final TextView tvNamePrice;
    @NonNull
    public final TextView tvNameTime;
    @NonNull
    public final TextView tvNameType;

    static {
        // Capacity 37 matches the count passed to mapBindings, one slot per indexed view or
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 1, the chooseRoomRlRl container, hosts the item_home_list include, whose binding
        // object lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"item_home_list"}, new int[]{2}, new int[]{R.layout.item_home_list});
        // Slot 0, the root, hosts the title_bar include, whose binding object lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{3}, new int[]{R.layout.title_bar});
        // The constructor casts each slot below to a fixed widget type, so a layout view of
        // another type under one of these ids fails there with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_result, 4);
        sViewsWithIds.put(R.id.choose_house_ll, 5);
        sViewsWithIds.put(R.id.rl_time, 6);
        sViewsWithIds.put(R.id.iv_arrow_time, 7);
        sViewsWithIds.put(R.id.tv_name_time, 8);
        sViewsWithIds.put(R.id.tv_content_time, 9);
        sViewsWithIds.put(R.id.rl_address, 10);
        sViewsWithIds.put(R.id.iv_arrow_address, 11);
        sViewsWithIds.put(R.id.tv_name_address, 12);
        sViewsWithIds.put(R.id.tv_content_address, 13);
        sViewsWithIds.put(R.id.rl_price, 14);
        sViewsWithIds.put(R.id.cb_price, 15);
        sViewsWithIds.put(R.id.ll_price, 16);
        sViewsWithIds.put(R.id.ed_price, 17);
        sViewsWithIds.put(R.id.tv_content_price, 18);
        sViewsWithIds.put(R.id.tv_name_price, 19);
        sViewsWithIds.put(R.id.rl_type, 20);
        sViewsWithIds.put(R.id.iv_arrow_type, 21);
        sViewsWithIds.put(R.id.tv_name_type, 22);
        sViewsWithIds.put(R.id.tv_content_type, 23);
        sViewsWithIds.put(R.id.rg_distance, 24);
        sViewsWithIds.put(R.id.rb_walk, 25);
        sViewsWithIds.put(R.id.rb_ride, 26);
        sViewsWithIds.put(R.id.rb_drive, 27);
        sViewsWithIds.put(R.id.rb_subway, 28);
        sViewsWithIds.put(R.id.tv_distance, 29);
        sViewsWithIds.put(R.id.in_type_rg, 30);
        sViewsWithIds.put(R.id.rb_reservation, 31);
        sViewsWithIds.put(R.id.rb_immediately, 32);
        sViewsWithIds.put(R.id.in_type_tv, 33);
        sViewsWithIds.put(R.id.current_room_tv, 34);
        sViewsWithIds.put(R.id.recommended_room_tv, 35);
        sViewsWithIds.put(R.id.choose_room_rl, 36);
    }

    public ActivityChooseHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable local fields, numbered 0 for title and 1 for
        // currentRoomRl, which is the numbering onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns a 37-entry array holding views in their slots and
        // each included layout as its own binding object.
        Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.btnResult = (Button) bindings[4];
        this.cbPrice = (CheckBox) bindings[15];
        this.chooseHouseLl = (LinearLayout) bindings[5];
        this.chooseRoomRl = (RecyclerView) bindings[36];
        this.chooseRoomRlRl = (RelativeLayout) bindings[1];
        // Views found by layout tag rather than by id have that tag cleared once mapping is done.
        this.chooseRoomRlRl.setTag(null);
        this.currentRoomRl = (ItemHomeListBinding) bindings[2];
        // Registers the nested binding as a child of this one so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.currentRoomRl);
        this.currentRoomTv = (TextView) bindings[34];
        this.edPrice = (EditText) bindings[17];
        this.inTypeRg = (RadioGroup) bindings[30];
        this.inTypeTv = (TextView) bindings[33];
        this.ivArrowAddress = (ImageView) bindings[11];
        this.ivArrowTime = (ImageView) bindings[7];
        this.ivArrowType = (ImageView) bindings[21];
        this.llPrice = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbDrive = (RadioButton) bindings[27];
        this.rbImmediately = (RadioButton) bindings[32];
        this.rbReservation = (RadioButton) bindings[31];
        this.rbRide = (RadioButton) bindings[26];
        this.rbSubway = (RadioButton) bindings[28];
        this.rbWalk = (RadioButton) bindings[25];
        this.recommendedRoomTv = (TextView) bindings[35];
        this.rgDistance = (RadioGroup) bindings[24];
        this.rlAddress = (RelativeLayout) bindings[10];
        this.rlPrice = (RelativeLayout) bindings[14];
        this.rlTime = (RelativeLayout) bindings[6];
        this.rlType = (RelativeLayout) bindings[20];
        this.title = (TitleBarBinding) bindings[3];
        setContainedBinding(this.title);
        this.tvContentAddress = (TextView) bindings[13];
        this.tvContentPrice = (TextView) bindings[18];
        this.tvContentTime = (TextView) bindings[9];
        this.tvContentType = (TextView) bindings[23];
        this.tvDistance = (TextView) bindings[29];
        this.tvNameAddress = (TextView) bindings[12];
        this.tvNamePrice = (TextView) bindings[19];
        this.tvNameTime = (TextView) bindings[8];
        this.tvNameType = (TextView) bindings[22];
        // Attaches this binding to the root view so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll touches both nested bindings
        // and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns 4 rather than OR-ing it in, so any partial bits are replaced by the full-refresh
     * mark. It then invalidates both children and schedules a single rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.currentRoomRl.invalidateAll();
        this.title.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own bits are non-zero or either nested binding has pending work;
     * the lock covers only the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.currentRoomRl.hasPendingBindings() || this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted, the value is ignored and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * localFieldId follows the registration order: 0 is title and 1 is currentRoomRl. Any other id
     * reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeCurrentRoomRl((ItemHomeListBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the title binding as a whole, sets bit 1 and returns true so a
     * rebind follows; other field ids return false and leave the flags alone.
     */
    private boolean onChangeTitle(TitleBarBinding titleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the list-item binding: fieldId 0 sets bit 2 and returns true, and anything
     * else is ignored.
     */
    private boolean onChangeCurrentRoomRl(ItemHomeListBinding currentRoomRlBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and zeroed inside the lock, so a change arriving while the children run sets
     * fresh bits for the next pass instead of being wiped.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The layout has no binding expressions of its own, so the work is running the nested
        // bindings: currentRoomRl first, then title.
        executeBindingsOn(this.currentRoomRl);
        executeBindingsOn(this.title);
    }

    /**
     * Convenience overload using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and returns the binding it builds for that layout.
        return (ActivityChooseHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params apply, then wraps
        // the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_choose_house, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A null or different tag, as on a view from
        // another layout, falls through to the exception, which quotes the tag found.
        if ("layout/activity_choose_house_0".equals(view.getTag())) {
            return new ActivityChooseHouseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
