/*
 * Shows a map search result's title and snippet in the two text views of item_location_short_list.
 * setPoiItem, also reached through setVariable with id 2, stores the item, sets dirty bit 0x1,
 * notifies property listeners and schedules a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags, then writes both texts if either bit was set.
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
import com.amap.api.services.core.PoiItem;

/**
 * Binding for item_location_short_list: shows the PoiItem variable's title and snippet.
 */
public class ItemLocationShortListBinding extends ViewDataBinding {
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
    private PoiItem mPoiItem;
    private long mDirtyFlags = -1;

    static {
        // No view is looked up by id. The two bound text views are slots 1 and 2 of the array that
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemLocationShortListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after lookup.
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
            // Bit 0x2 means refresh everything, and bit 0x1 means the PoiItem changed. The mask
            // 0x3 in executeBindings covers both.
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
        // Variable id 2 is the only one this layout accepts. Any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setPoiItem((PoiItem) variable);
            return true;
        }
        return false;
    }

    public void setPoiItem(@Nullable PoiItem poiItem) {
        this.mPoiItem = poiItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PoiItem getPoiItem() {
        return mPoiItem;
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
        PoiItem poiItem = mPoiItem;
        String text1 = null;
        String text2 = null;
        // Example: right after construction the flags are 0x2 and mPoiItem is null, so both texts
        // stay null. After setPoiItem with a result, bit 0x1 is set and its title and snippet are
        // read.
        if ((dirtyFlags & 0x3L) != 0 && poiItem != null) {
            text1 = poiItem.getTitle();
            text2 = poiItem.getSnippet();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are written even when null, so a null PoiItem leaves both views without text.
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
    }

    @NonNull
    public static ItemLocationShortListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationShortListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this exact layout tag, a null tag included, throws before any binding is
        // built.
        if (!"layout/item_location_short_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocationShortListBinding(bindingComponent, view);
    }
}
