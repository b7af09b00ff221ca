/*
 * Two-way binds a feedback form to a FeedBack model. The opinion-type and severity text views and
 * the content field show the model's values, and the submit button's enabled state follows the
 * model. Text edits flow back into the model through three inverse listeners. setFeedBack
 * registers the model for change notices, onFieldChange turns each reported property into dirty
 * bits, and executeBindings re-reads only the properties whose bits are set. An included title bar
 * is carried as a child binding, and the other views are exposed as public fields.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.feedback.bean.FeedBack;
import cn.dalrabex.gary.photo.MyGridView;

public class ActivityEditFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener editFeedbackOpinionTypeShowTvandroidTextAttrChanged;
    @NonNull
    public final TextView editFeedbackOpinionTypeShowTv;
    @NonNull
    public final TextView editFeedbackOpinionTypeTv;
    @NonNull
    public final TextView editFeedbackSeverityShowTv;
    @NonNull
    public final TextView editFeedbackSeverityTv;
    @NonNull
    public final Button editFeedbackSubmitBt;
    private InverseBindingListener editFeedbackSeverityShowTvandroidTextAttrChanged;
    private InverseBindingListener feedbackContentEtandroidTextAttrChanged;
    @NonNull
    public final EditText feedbackContentEt;
    @Nullable
    public final TitleBarBinding foundTitle;
    @NonNull
    public final MyGridView gridview;
    /**
     * Dirty bits: 1 title include, 2 whole FeedBack, 4 button enabled, 8 opinion type, 16
     * severity, 32 content, 64 full rebind after invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private FeedBack mFeedBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView noNetworkIv;
    @NonNull
    public final RelativeLayout noNetworkRl;
    @NonNull
    public final TextView noNetworkTv;

    static {
        // Twelve slots: 0 is the root, 1 to 4 are the bound button, two text views and content
        // field, 5 is the title include, and 6 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{5}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_rl, 6);
        sViewsWithIds.put(R.id.no_network_iv, 7);
        sViewsWithIds.put(R.id.no_network_tv, 8);
        sViewsWithIds.put(R.id.edit_feedback_opinionType_tv, 9);
        sViewsWithIds.put(R.id.edit_feedback_severity_tv, 10);
        sViewsWithIds.put(R.id.gridview, 11);
    }

    public ActivityEditFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Each listener copies the view's current text into the matching FeedBack setter; when no
        // FeedBack is set, the edit stays only in the view.
        this.editFeedbackOpinionTypeShowTvandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityEditFeedbackBinding.this.editFeedbackOpinionTypeShowTv);
                FeedBack feedBack = ActivityEditFeedbackBinding.this.mFeedBack;
                boolean feedBackNotNull = false;
                if (feedBack != null) {
                    feedBackNotNull = true;
                }
                if (feedBackNotNull) {
                    feedBack.setOpinionType(callbackArg_0);
                }
            }
        };
        this.editFeedbackSeverityShowTvandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityEditFeedbackBinding.this.editFeedbackSeverityShowTv);
                FeedBack feedBack = ActivityEditFeedbackBinding.this.mFeedBack;
                boolean feedBackNotNull = false;
                if (feedBack != null) {
                    feedBackNotNull = true;
                }
                if (feedBackNotNull) {
                    feedBack.setSeverity(callbackArg_0);
                }
            }
        };
        this.feedbackContentEtandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityEditFeedbackBinding.this.feedbackContentEt);
                FeedBack feedBack = ActivityEditFeedbackBinding.this.mFeedBack;
                boolean feedBackNotNull = false;
                if (feedBack != null) {
                    feedBackNotNull = true;
                }
                if (feedBackNotNull) {
                    feedBack.setFeedBackContent(callbackArg_0);
                }
            }
        };
        // Every bit stays set until invalidateAll at the end of the constructor narrows the flags
        // to 64.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.editFeedbackOpinionTypeShowTv = (TextView) bindings[2];
        this.editFeedbackOpinionTypeShowTv.setTag(null);
        this.editFeedbackOpinionTypeTv = (TextView) bindings[9];
        this.editFeedbackSeverityShowTv = (TextView) bindings[3];
        this.editFeedbackSeverityShowTv.setTag(null);
        this.editFeedbackSeverityTv = (TextView) bindings[10];
        this.editFeedbackSubmitBt = (Button) bindings[1];
        this.editFeedbackSubmitBt.setTag(null);
        this.feedbackContentEt = (EditText) bindings[4];
        this.feedbackContentEt.setTag(null);
        this.foundTitle = (TitleBarBinding) bindings[5];
        // Makes the title include a child of this binding, so executeBindings and invalidateAll
        // reach it.
        setContainedBinding(this.foundTitle);
        this.gridview = (MyGridView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkIv = (ImageView) bindings[7];
        this.noNetworkRl = (RelativeLayout) bindings[6];
        this.noNetworkTv = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so the next pass re-reads every
            // property and reinstalls the text watchers.
            this.mDirtyFlags = 64;
        }
        this.foundTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.foundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setFeedBack((FeedBack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedBack(@Nullable FeedBack FeedBack) {
        // Moves local field 1's observation to the new model, so later property changes of this
        // object reach onChangeFeedBack and those of a model set earlier no longer do.
        updateRegistration(1, FeedBack);
        this.mFeedBack = FeedBack;
        synchronized (this) {
            // Bit 2 is in all four value masks, so replacing the model re-reads every property; a
            // null model leaves the strings null and the button disabled.
            this.mDirtyFlags |= 2;
        }
        // Tells listeners of this binding itself that variable 5 has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public FeedBack getFeedBack() {
        return this.mFeedBack;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFoundTitle((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeFeedBack((FeedBack) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFoundTitle(TitleBarBinding foundTitle, int fieldId) {
        // Only field id 0 marks the title include dirty; other ids are left unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFeedBack(FeedBack FeedBack, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 2, which refreshes every bound
        // view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 20;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 12;
            }
            return true;
        } else if (fieldId != 6) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 36;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes that arrive while the views
            // update set fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String feedBackSeverity = null;
        FeedBack feedBack = this.mFeedBack;
        boolean feedBackBtnEnabled = false;
        String feedBackFeedBackContent = null;
        String feedBackOpinionType = null;
        // 126 covers bits 2 through 64, every value bit, so only a pass triggered by the
        // title-include bit 1 alone skips all getters.
        if ((126 & dirtyFlags) != 0) {
            // 82 = 64|16|2, so a full rebind, a new model or a severity change re-reads severity;
            // likewise 98 adds 32 for content, 70 adds 4 for the button and 74 adds 8 for opinion
            // type.
            if ((82 & dirtyFlags) != 0 && feedBack != null) {
                feedBackSeverity = feedBack.getSeverity();
            }
            if ((98 & dirtyFlags) != 0 && feedBack != null) {
                feedBackFeedBackContent = feedBack.getFeedBackContent();
            }
            if ((70 & dirtyFlags) != 0 && feedBack != null) {
                feedBackBtnEnabled = feedBack.isBtnEnabled();
            }
            if ((74 & dirtyFlags) != 0 && feedBack != null) {
                feedBackOpinionType = feedBack.getOpinionType();
            }
        }
        // Worked case: flags 12 from an opinion-type change pass the 74 and 70 masks but not 82 or
        // 98, so only the opinion text and the button's enabled state are refreshed.
        if ((74 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editFeedbackOpinionTypeShowTv, feedBackOpinionType);
        }
        // Watchers are installed only on a full rebind; later model swaps keep the same listeners,
        // which read mFeedBack at the moment the text changes.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editFeedbackOpinionTypeShowTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editFeedbackOpinionTypeShowTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editFeedbackSeverityShowTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editFeedbackSeverityShowTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.feedbackContentEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.feedbackContentEtandroidTextAttrChanged);
        }
        if ((82 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editFeedbackSeverityShowTv, feedBackSeverity);
        }
        if ((70 & dirtyFlags) != 0) {
            this.editFeedbackSubmitBt.setEnabled(feedBackBtnEnabled);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.feedbackContentEt, feedBackFeedBackContent);
        }
        // The title include is rebound on every pass, whatever this binding's own flags were.
        executeBindingsOn(this.foundTitle);
    }

    @NonNull
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and leaves the layout-tag check to bind.
        return bind(inflater.inflate(R.layout.activity_edit_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag differs from this layout's marker is rejected with a
        // RuntimeException instead of being bound.
        if ("layout/activity_edit_feedback_0".equals(view.getTag())) {
            return new ActivityEditFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
