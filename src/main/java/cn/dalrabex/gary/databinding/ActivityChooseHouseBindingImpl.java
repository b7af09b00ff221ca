/*
 * Binds a screen with two included layouts, a title_bar and an item_home_list, plus thirty-three
 * views found by id, including radio groups, check box, edit text, text views and a RecyclerView.
 * No variables are bound. The work consists of mapping views, tracking dirty bits and keeping the
 * two included bindings in step. currentRoomRl and title each get a dirty bit (0x1 and 0x2), and
 * 0x4 marks a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all visit currentRoomRl first and then title. onFieldChange maps local field 0
 * to currentRoomRl and local field 1 to title.
 */
package cn.dalrabex.gary.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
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

public class ActivityChooseHouseBindingImpl extends ActivityChooseHouseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-seven slots: the root at 0, an untagged-id RelativeLayout at 1, the
        // item_home_list include at 2, the title_bar include at 3 and the id views at 4 to 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        // The setIncludes index 1 places the item_home_list include inside the view at slot 1, not
        // under the root. Slot 1 appears in neither include list and has no id entry.
        sIncludes.setIncludes(1, 
            new String[] {"item_home_list"},
            new int[] {2},
            new int[] {R.layout.item_home_list});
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
    private final RelativeLayout mboundView0;

    public ActivityChooseHouseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty-seven equals the root, slot 1, the two includes and 33 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityChooseHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, currentRoomRl and title. The views follow
        // the superclass's parameter order rather than slot order; for example, slot 4 is passed
        // first and slot 15 second.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (CheckBox) bindings[15]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[36]
            , (RelativeLayout) bindings[1]
            , (ItemHomeListBinding) bindings[2]
            , (TextView) bindings[34]
            , (EditText) bindings[17]
            , (RadioGroup) bindings[30]
            , (TextView) bindings[33]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[16]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[32]
            , (RadioButton) bindings[31]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[25]
            , (TextView) bindings[35]
            , (RadioGroup) bindings[24]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[20]
            , (TitleBarBinding) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[29]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            );
        // Clears the tag on chooseRoomRlRl, as is done for the root below.
        this.chooseRoomRlRl.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing the all-ones start value, so after the constructor
                // the flags are 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated before the rebind is scheduled, so all three
        // refresh in one pass.
        currentRoomRl.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's bits first, then currentRoomRl, then title; the first that has
        // pending work returns true.
        if (currentRoomRl.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        currentRoomRl.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 for currentRoomRl and 1 for title. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentRoomRl((ItemHomeListBinding) object, fieldId);
            case 1 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentRoomRl(ItemHomeListBinding CurrentRoomRl, int fieldId) {
        // Only a whole-object change sets bit 0x1. For example, flags of 0x4 become 0x5, and a
        // later title change makes them 0x7.
        if (fieldId == cn.dalrabex.gary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        // Title uses bit 0x2, so its changes never overlap currentRoomRl's bit. For example, flags
        // of 0x4 become 0x6.
        if (fieldId == cn.dalrabex.gary.BR._all) {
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
        synchronized(this) {
            // Snapshot and clear share the lock with the change handlers, so a bit set after this
            // point stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included bindings in the same order used by invalidateAll, first currentRoomRl
        // and then title.
        executeBindingsOn(currentRoomRl);
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentRoomRl
        flag 1 (0x2L): Title
        flag 2 (0x4L): null
    flag mapping end*/
}
