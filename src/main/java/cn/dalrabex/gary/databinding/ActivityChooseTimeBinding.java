/*
 * Ties the choose-time screen's views to fields. In the constructor, mapBindings walks the
 * inflated tree once and fills a six-slot array: slot 0 is the root and slots 1–5 are the views
 * listed in sViewsWithIds. There are no variables or observed fields, so the single dirty bit only
 * records that a rebind pass is queued, and executeBindings just clears it. Each static inflate
 * and bind path ends in the constructor once the root's layout tag is checked.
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
 * Binds activity_choose_time: the start and end times, the paging buttons and the confirm button,
 * which starts not clickable.
 */
public class ActivityChooseTimeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts all-ones (-1), marking everything dirty until the constructor's invalidateAll narrows
     * it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 stays reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choosetime_starttime_tv, 1);
        sViewsWithIds.put(R.id.choosetime_endtime_tv, 2);
        sViewsWithIds.put(R.id.choose_time_up_btn, 3);
        sViewsWithIds.put(R.id.choose_time_down_btn, 4);
        sViewsWithIds.put(R.id.choose_time_btn, 5);
    }

    // views
    @NonNull
    public final android.widget.Button chooseTimeBtn;
    @NonNull
    public final android.widget.Button chooseTimeDownBtn;
    @NonNull
    public final android.widget.Button chooseTimeUpBtn;
    @NonNull
    public final android.widget.TextView choosetimeEndtimeTv;
    @NonNull
    public final android.widget.TextView choosetimeStarttimeTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root plus five mapped views. Each cast below must match that
        // view's class in the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.choosetimeStarttimeTv = (android.widget.TextView) bindings[1];
        this.choosetimeEndtimeTv = (android.widget.TextView) bindings[2];
        this.chooseTimeUpBtn = (android.widget.Button) bindings[3];
        this.chooseTimeDownBtn = (android.widget.Button) bindings[4];
        this.chooseTimeBtn = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings has already read; setRootTag then stores
        // this binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 and queues executeBindings; hasPendingBindings stays true until that pass
            // runs.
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
        // Reports any variable id as set and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view here is bound to data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooseTimeBinding>inflate(inflater, R.layout.activity_choose_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_choose_time, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, throws a RuntimeException that names the
        // tag found.
        if (!"layout/activity_choose_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseTimeBinding(bindingComponent, view);
    }
}
