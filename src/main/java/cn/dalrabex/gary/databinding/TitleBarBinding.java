/*
 * Looks up three id-bearing views of title_bar and exposes them as public fields for calling code
 * to set directly. No expressions are bound, so invalidation sets one dirty bit and execution just
 * clears it. The inflate overloads either hand R.layout.title_bar to DataBindingUtil.inflate or
 * inflate it detached and pass it to bind, which verifies the layout tag before constructing.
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

import cn.dalrabex.gary.R;

/**
 * Binds title_bar, the title row that 47 screens include: its title, its right-hand edit text
 * and the share image. No variables; the back arrow calls the host's returnBack from the XML.
 */
public class TitleBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the title text, slot 2 the right-hand text and slot 3 the share image, with
        // the RelativeLayout root at 0. The constructor reads them back by these numbers.
        sViewsWithIds.put(R.id.all_textname, 1);
        sViewsWithIds.put(R.id.all_edit, 2);
        sViewsWithIds.put(R.id.share_img, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView allEdit;
    @NonNull
    public final android.widget.TextView allTextname;
    @NonNull
    public final android.widget.ImageView shareImg;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids. Nothing is included, so sIncludes is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.allTextname = (android.widget.TextView) bindings[1];
        this.allEdit = (android.widget.TextView) bindings[2];
        this.shareImg = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until the next
            // execution.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so no field change is expected here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was set, which the nullable component
        // parameter allows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding through the app's
        // binding mapper, not through bind.
        return DataBindingUtil.<TitleBarBinding>inflate(inflater, R.layout.title_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching. bind then checks the root's layout
        // tag.
        return bind(inflater.inflate(R.layout.title_bar, null, false), bindingComponent);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with a null tag, throws instead of being bound.
        if (!"layout/title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarBinding(bindingComponent, view);
    }
}
