/*
 * Binds a layout with an included title bar and a ScannerView found by id, using a three-slot
 * array from mapBindings. The include is the only observed field, so the dirty bits only decide
 * whether the title bar's pending work runs; nothing else is bound to data. bind is the only way
 * offered to build it, and it insists on this layout's tag.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.dalrabex.gary.R;
import com.bradero.scanner.ScannerView;

/**
 * Holds the views of activity_scanner: the title bar and the scanner view.
 */
public class ActivityScannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ScannerView scannerSv;
    @Nullable
    public final TitleBarBinding scannerTitle;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0x1 follows the title bar and 0x2 is set by invalidateAll; -1 lasts only until the
     * constructor invalidates.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root index 0 includes title_bar into slot 1, and scanner_sv goes to slot 2, so the size
        // is 3.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_sv, 2);
    }

    public ActivityScannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.scannerSv = (ScannerView) bindings[2];
        this.scannerTitle = (TitleBarBinding) bindings[1];
        // Makes the title bar binding a child so this binding's pass runs it.
        setContainedBinding(this.scannerTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind verified, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the title bar is set, since invalidateAll calls
        // scannerTitle.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        scannerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scannerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar; only fieldId 0 sets 0x1, and any other returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock before the child runs, so changes during its pass
            // stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scannerTitle);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_scanner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScannerBinding(bindingComponent, view);
    }
}
