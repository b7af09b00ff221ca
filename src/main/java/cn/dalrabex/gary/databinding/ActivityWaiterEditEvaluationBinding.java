/*
 * Two-way binds the content EditText to the getContent text of a WaiterEvaluate and forwards
 * rebinds to an included title bar. setContent registers the object as observed field 1, sets a
 * dirty bit and schedules executeBindings, which pushes the text into the EditText. On a full
 * invalidation the pass also installs a text watcher whose listener copies edits back through
 * setContent on the object. The rating bars, grid and button are only looked up by id, with no
 * data bound to them.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.waiterevaluate.WaiterEvaluate;
import cn.dalrabex.gary.photo.MyGridView;
import cn.dalrabex.gary.view.RatingBar;

/**
 * Binding for activity_waiter_edit_evaluation: two-way binds the content EditText to a WaiterEvaluate.
 * Dirty bits: 1 = title bar, 2 = content reference or all of its fields, 4 = content property 4, 8
 * = full invalidation.
 */
public class ActivityWaiterEditEvaluationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TitleBarBinding foundTitle;
    @NonNull
    public final RatingBar waiterEvaluateAttitudeRb;
    @NonNull
    public final EditText waiterEvaluateContentEt;
    @NonNull
    public final RatingBar waiterEvaluateEfficiencyRb;
    @NonNull
    public final MyGridView waiterEvaluateGridview;
    @NonNull
    public final RatingBar waiterEvaluateSkilledRb;
    @NonNull
    public final Button waiterEvaluateSubmitBt;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WaiterEvaluate mContent;
    private InverseBindingListener waiterEvaluateContentEtAttrChanged;
    /**
     * Starts at -1; the constructor's invalidateAll narrows it to 0x8, so the first pass both sets
     * the text and installs the watcher.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title_bar include goes to slot 2 because slot 1 holds the content EditText, which is
        // not in the id table below and has its tag cleared in the constructor.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waiter_evaluate_attitude_rb, 3);
        sViewsWithIds.put(R.id.waiter_evaluate_efficiency_rb, 4);
        sViewsWithIds.put(R.id.waiter_evaluate_skilled_rb, 5);
        sViewsWithIds.put(R.id.waiter_evaluate_gridview, 6);
        sViewsWithIds.put(R.id.waiter_evaluate_submit_bt, 7);
    }

    public ActivityWaiterEditEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observed fields: 0 is the title bar binding and 1 is the WaiterEvaluate passed
        // to setContent.
        super(bindingComponent, root, 2);
        // Created before mapBindings, but it reads mContent only when fired, so it always writes
        // to the current object.
        this.waiterEvaluateContentEtAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityWaiterEditEvaluationBinding.this.waiterEvaluateContentEt);
                WaiterEvaluate content = ActivityWaiterEditEvaluationBinding.this.mContent;
                // With no content set, the typed text is dropped rather than stored.
                if (content != null) {
                    content.setContent(text);
                }
            }
        };
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.foundTitle = (TitleBarBinding) bindings[2];
        setContainedBinding(this.foundTitle);
        this.waiterEvaluateAttitudeRb = (RatingBar) bindings[3];
        this.waiterEvaluateContentEt = (EditText) bindings[1];
        this.waiterEvaluateContentEt.setTag(null);
        this.waiterEvaluateEfficiencyRb = (RatingBar) bindings[4];
        this.waiterEvaluateGridview = (MyGridView) bindings[6];
        this.waiterEvaluateSkilledRb = (RatingBar) bindings[5];
        this.waiterEvaluateSubmitBt = (Button) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        foundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (foundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 4 is the only one handled; it must be a WaiterEvaluate or null, or the cast
        // throws ClassCastException.
        if (4 == variableId) {
            setContent((WaiterEvaluate) variable);
            return true;
        }
        return false;
    }

    public void setContent(@Nullable WaiterEvaluate content) {
        // Moves the field-1 listener from the old object to the new one, so changes on the
        // previous object stop marking this binding.
        updateRegistration(1, content);
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4 changed, then queues executeBindings to
        // show the new text.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public WaiterEvaluate getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Property ids other than 0 and 4 return false and leave the bits unchanged, so they
            // cause no rebind of the text.
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 4) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        WaiterEvaluate content = mContent;
        String text1 = null;
        // 0xe is 0x2 | 0x4 | 0x8. Example: a title bar change alone gives dirtyFlags 0x1, and 0x1
        // & 0xe is 0, so the text is neither read nor set.
        if ((dirtyFlags & 0xeL) != 0 && content != null) {
            text1 = content.getContent();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When content is null the EditText is given null text.
            TextViewBindingAdapter.setText(this.waiterEvaluateContentEt, text1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, so the watcher is set then and not on every content
            // change; the last argument is the listener that writes edits back.
            TextViewBindingAdapter.setTextWatcher(this.waiterEvaluateContentEt, null, null, null, waiterEvaluateContentEtAttrChanged);
        }
        executeBindingsOn(foundTitle);
    }

    @NonNull
    public static ActivityWaiterEditEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWaiterEditEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_waiter_edit_evaluation_0".equals(view.getTag())) {
            // Anything but a root still carrying this layout's tag throws, including a root the
            // constructor already processed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWaiterEditEvaluationBinding(bindingComponent, view);
    }
}
