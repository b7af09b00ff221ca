/*
 * Exposes the six text views of the item_detailorder layout as final fields. mapBindings looks
 * them up once, using the id-to-slot table filled in the static block. There are no variables,
 * includes or observed fields. The dirty flag therefore only records that a bind pass is due, and
 * executeBindings clears it without touching any view. Instances come from the static inflate and
 * bind methods, and bind accepts only a view tagged as this layout's root.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ItemDetailorderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView worksNameTv;
    @NonNull
    public final TextView worksNumberTv;
    @NonNull
    public final TextView worksOnePiceTv;
    @NonNull
    public final TextView worksSumPiceTv;
    @NonNull
    public final TextView worksTimeTv;
    @NonNull
    public final TextView worksUserdTv;
    /**
     * Starts with all bits set so bindings are pending from construction; invalidateAll sets it to
     * 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.works_name_tv, 1);
        sViewsWithIds.put(R.id.works_time_tv, 2);
        sViewsWithIds.put(R.id.works_one_pice_tv, 3);
        sViewsWithIds.put(R.id.works_number_tv, 4);
        sViewsWithIds.put(R.id.works_userd_tv, 5);
        sViewsWithIds.put(R.id.works_sum_pice_tv, 6);
    }

    public ItemDetailorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange never gets a change to react to.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind matched; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.worksNameTv = (TextView) bindings[1];
        this.worksNumberTv = (TextView) bindings[4];
        this.worksOnePiceTv = (TextView) bindings[3];
        this.worksSumPiceTv = (TextView) bindings[6];
        this.worksTimeTv = (TextView) bindings[2];
        this.worksUserdTv = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. There is no child
     * binding to consult.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores the value and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock; no view is written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDetailorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDetailorderBinding) DataBindingUtil.inflate(inflater, R.layout.item_detailorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDetailorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_detailorder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDetailorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With the literal as the receiver, a missing tag fails the match and throws the
        // RuntimeException below rather than a NullPointerException.
        if ("layout/item_detailorder_0".equals(view.getTag())) {
            return new ItemDetailorderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
