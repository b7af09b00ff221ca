/*
 * Binds the air-control layout: seventeen id-mapped views and an included title_bar go into a
 * 19-slot array and reach the superclass as typed fields. A dirty-flag word records pending
 * rebinds. Each invalidate, pending check and lifecycle-owner call is passed on to the title
 * binding so both stay in step, and executeBindings resets the flags and lets the title binding
 * run its own pending bindings.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAirControlBindingImpl extends ActivityAirControlBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the title_bar binding, and slots 2 to 18 the
        // id-mapped views, 19 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Here the include sits directly in the root view at slot 0, and its binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_rl, 2);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_iv, 3);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_tv, 4);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_data_rl, 5);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_data_iv, 6);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_data_tv, 7);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_city_tv, 8);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_outdoor_tv, 9);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_indoor_tv, 10);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_conditioner_tv, 11);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.pattern_tv, 12);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_circl, 13);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_open, 14);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_top, 15);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_down, 16);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_left, 17);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.air_control_right, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityAirControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Every slot index in the two tables has to stay below 19, the size of the array that
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAirControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: air_control_circl
        // from slot 13 comes first and pattern_tv from slot 12 comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the flag with no field behind it, which stands for a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        airControlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while the title binding still has work, even when this binding's flags are
        // zero.
        if (airControlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes on the same lifecycle.
        airControlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, counted by the 1 passed to super, is the title binding; other ids
                // fall through to false.
                return onChangeAirControlTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirControlTitle(cn.dalrabex.gary.databinding.TitleBarBinding AirControlTitle, int fieldId) {
        // BR._all means the title binding reported that every field changed; only then is bit 0
        // set and a rebind requested by returning true.
        if (fieldId == cn.dalrabex.gary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the lock, so a change that arrives mid-bind
            // is kept as new bits rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(airControlTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airControlTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
