/*
 * Connects a FeedBack object to the edit-feedback screen in both directions. setFeedBack, or
 * setVariable with id 3, stores the object and registers it as observed field 1. Its property
 * notifications arrive in onChangeFeedBack, which sets bits in mDirtyFlags. executeBindings later
 * calls only the getters whose bits are set and pushes the values into two text views, the content
 * edit text and the submit button's enabled state. Three InverseBindingListener fields, attached
 * as text watchers on a full rebind, copy edited text back into the same FeedBack through its
 * setters. The included title bar is field 0 and is rebound at the end of each pass.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityEditFeedbackBindingImpl extends ActivityEditFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 0 is the root LinearLayout, and slots 1–4 are the bound views whose
        // tags the constructor clears. Slot 5 is the title_bar binding included in the root, and
        // slots 6–11 are the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {cn.dalrabex.gary.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_rl, 6);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_iv, 7);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.no_network_tv, 8);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.edit_feedback_opinionType_tv, 9);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.edit_feedback_severity_tv, 10);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.gridview, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEditFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0, the title bar binding, and slot 1, the
        // FeedBack object.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (cn.dalrabex.gary.databinding.TitleBarBinding) bindings[5]
            , (cn.dalrabex.gary.tools.photo.MyGridView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // These four views are the ones bound to FeedBack properties. Their mapping tags are
        // cleared once mapping is done.
        this.editFeedbackOpinionTypeShowTv.setTag(null);
        this.editFeedbackSeverityShowTv.setTag(null);
        this.editFeedbackSubmitBt.setTag(null);
        this.feedbackContentEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means full rebind. Every mask tested in executeBindings includes it, so
                // all four values are read and the text watchers are attached.
                mDirtyFlags = 0x40L;
        }
        foundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the same id setFeedBack passes to notifyPropertyChanged. Any other id
        // returns false, and a value that is not a FeedBack fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setFeedBack((cn.dalrabex.gary.bean.feedback.FeedBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBack(cn.dalrabex.gary.bean.feedback.FeedBack FeedBack) {
        // Moves observation from the previous FeedBack to the new one, so later property changes
        // on it reach onFieldChange as local field 1.
        updateRegistration(1, FeedBack);
        this.mFeedBack = FeedBack;
        synchronized(this) {
            // Bit 0x2 marks the object itself as replaced. Every getter mask contains it, so all
            // four values are re-read, but the watchers are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Only schedules a pass; the views update when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle as this binding.
        foundTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding, and local field 1 is the FeedBack
                // registered in setFeedBack.
                return onChangeFoundTitle((cn.dalrabex.gary.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeFeedBack((cn.dalrabex.gary.bean.feedback.FeedBack) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoundTitle(cn.dalrabex.gary.databinding.TitleBarBinding FoundTitle, int fieldId) {
        switch (fieldId) {
            case cn.dalrabex.gary.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit layout: 0x1 title bar, 0x2 whole FeedBack, 0x4 btnEnabled, 0x8 opinionType, 0x10
     * severity, 0x20 feedBackContent, 0x40 full rebind. Field ids 1, 2 and 4 set their own bit
     * together with 0x4, so the button state is re-read whenever one of those changes. For
     * example, id 2 sets 0x14, which is 0x10 | 0x4.
     */
    private boolean onChangeFeedBack(cn.dalrabex.gary.bean.feedback.FeedBack FeedBack, int fieldId) {
        switch (fieldId) {
            case cn.dalrabex.gary.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x14L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x24L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0xcL;
                }
                return true;
            }
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change made during the pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String feedBackOpinionType = null;
        java.lang.String feedBackSeverity = null;
        cn.dalrabex.gary.bean.feedback.FeedBack feedBack = mFeedBack;
        java.lang.String feedBackFeedBackContent = null;
        // These defaults apply when feedBack is null: the texts are set to null and the button is
        // disabled.
        boolean feedBackBtnEnabled = false;

        // 0x7e is every bit except 0x1. When only the title bar changed, no getter is called and
        // only the nested binding is rebound.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: field id 1 sets 0xc, so masks 0x4a and 0x46 match but 0x52 and 0x62 do not.
            // Only opinionType and btnEnabled are then read and applied.
            if (((dirtyFlags & 0x4aL) != 0)) {
                    if (feedBack != null) {
                        // read feedBack.opinionType
                        feedBackOpinionType = feedBack.getOpinionType();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {
                    if (feedBack != null) {
                        // read feedBack.btnEnabled
                        feedBackBtnEnabled = feedBack.isBtnEnabled();
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {
                    if (feedBack != null) {
                        // read feedBack.severity
                        feedBackSeverity = feedBack.getSeverity();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    if (feedBack != null) {
                        // read feedBack.feedBackContent
                        feedBackFeedBackContent = feedBack.getFeedBackContent();
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editFeedbackOpinionTypeShowTv, feedBackOpinionType);
        }
        // Watchers are attached only on a full rebind, not when the FeedBack is swapped. The
        // listeners read mFeedBack each time they fire, so they keep working after a swap.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFeedbackOpinionTypeShowTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFeedbackOpinionTypeShowTvandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFeedbackSeverityShowTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFeedbackSeverityShowTvandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackContentEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackContentEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editFeedbackSeverityShowTv, feedBackSeverity);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.editFeedbackSubmitBt.setEnabled(feedBackBtnEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContentEt, feedBackFeedBackContent);
        }
        // The nested title bar is asked to run its own pending bindings on every pass, even when
        // none of this binding's bits were set.
        executeBindingsOn(foundTitle);
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editFeedbackOpinionTypeShowTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBack.opinionType
            //         is feedBack.setOpinionType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editFeedbackOpinionTypeShowTv);
            // localize variables for thread safety
            // feedBack
            cn.dalrabex.gary.bean.feedback.FeedBack feedBack = mFeedBack;
            // feedBack != null
            boolean feedBackJavaLangObjectNull = false;



            // With no FeedBack set, the edited text is dropped, and nothing is stored until
            // setFeedBack supplies an object.
            feedBackJavaLangObjectNull = (feedBack) != (null);
            if (feedBackJavaLangObjectNull) {




                feedBack.setOpinionType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the severity view, writing through setSeverity and skipping a null
     * FeedBack.
     */
    private android.databinding.InverseBindingListener editFeedbackSeverityShowTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBack.severity
            //         is feedBack.setSeverity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editFeedbackSeverityShowTv);
            // localize variables for thread safety
            // feedBack
            cn.dalrabex.gary.bean.feedback.FeedBack feedBack = mFeedBack;
            // feedBack != null
            boolean feedBackJavaLangObjectNull = false;



            feedBackJavaLangObjectNull = (feedBack) != (null);
            if (feedBackJavaLangObjectNull) {




                feedBack.setSeverity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same for the content edit text: each text change is stored at once with setFeedBackContent.
     */
    private android.databinding.InverseBindingListener feedbackContentEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBack.feedBackContent
            //         is feedBack.setFeedBackContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackContentEt);
            // localize variables for thread safety
            // feedBack
            cn.dalrabex.gary.bean.feedback.FeedBack feedBack = mFeedBack;
            // feedBack != null
            boolean feedBackJavaLangObjectNull = false;



            feedBackJavaLangObjectNull = (feedBack) != (null);
            if (feedBackJavaLangObjectNull) {




                feedBack.setFeedBackContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
