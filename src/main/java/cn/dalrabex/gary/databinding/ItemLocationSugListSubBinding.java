/*
 * Shows an input tip's name and district in the two text views of item_location_sug_list_sub.
 * setInfo, also reached through setVariable with id 1, stores the Tip, sets dirty bit 0x1,
 * notifies listeners and schedules a rebind. invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags, then writes both texts when either bit was set.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import com.amap.api.services.help.Tip;

/**
 * Binding for item_location_sug_list_sub: shows the Info variable's name and district (a Tip).
 */
public class ItemLocationSugListSubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private Tip mInfo;
    private long mDirtyFlags = -1;

    static {
        // No view is found by id. The two text views come back as slots 1 and 2 of the mapBindings
        // array.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemLocationSugListSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh, and bit 0x1 marks a new Tip. The execution mask 0x3
            // tests both together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted. Any other id returns false without storing anything.
        if (1 == variableId) {
            setInfo((Tip) variable);
            return true;
        }
        return false;
    }

    public void setInfo(@Nullable Tip info) {
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced to listeners on this binding before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Tip getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tip info = mInfo;
        String text1 = null;
        String text2 = null;
        // Example: with flags 0x2 from the constructor and mInfo null, both texts remain null.
        // After setInfo with a Tip, bit 0x1 is set and its name and district are read.
        if ((dirtyFlags & 0x3L) != 0 && info != null) {
            text1 = info.getName();
            text2 = info.getDistrict();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null texts are still written, so clearing the Tip blanks both views.
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
    }

    @NonNull
    public static ItemLocationSugListSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationSugListSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag, a null tag included, causes a RuntimeException and no
        // binding.
        if (!"layout/item_location_sug_list_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocationSugListSubBinding(bindingComponent, view);
    }
}
