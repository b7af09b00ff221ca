/*
 * Holds the views of the activity_room_evaluation layout and binds the content text of a
 * RoomEvaluation object both ways with one EditText, alongside the included title_bar binding.
 * setContent registers the object for change callbacks, so property changes reported by it set
 * dirty bits just as replacing it does. executeBindings then clears the bits under the lock and
 * refreshes the EditText. In the other direction, a listener built in the constructor is installed
 * on a full pass and copies each text change back into the current RoomEvaluation. The rating
 * bars, grid, submit button and no-network views are only exposed as fields.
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
import cn.dalrabex.gary.my.roomevaluation.bean.RoomEvaluation;
import cn.dalrabex.gary.photo.MyGridView;
import cn.dalrabex.gary.view.RatingBar;

public class ActivityRoomEvaluationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout evaluationRatingbarLl;
    @Nullable
    public final TitleBarBinding foundTitle;
    @NonNull
    public final MyGridView gridview;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView noNetworkIv;
    @NonNull
    public final RelativeLayout noNetworkRl;
    @NonNull
    public final RatingBar roomEvaluationComfortRb;
    @NonNull
    public final TextView roomEvaluationComfortTv;
    @NonNull
    public final EditText roomEvaluationContentEt;
    /**
     * Created once in the constructor and attached to the EditText only on a pass with bit 8 set.
     */
    private InverseBindingListener roomEvaluationContentEtAttrChanged;
    @NonNull
    public final RatingBar roomEvaluationDegreeRb;
    @NonNull
    public final TextView roomEvaluationDegreeTv;
    @NonNull
    public final RatingBar roomEvaluationFullRb;
    @NonNull
    public final TextView roomEvaluationFullTv;
    @NonNull
    public final Button roomEvaluationSubmitBt;
    /**
     * Bit 1 marks a title binding change, bit 2 a new or wholly changed RoomEvaluation, bit 4 a
     * change of its property 4, and bit 8 a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private RoomEvaluation mContent;

    static {
        // The 14 slots are index 0 for the root, 1 for the content EditText, 2 for the included
        // title_bar and 3 to 13 for the views looked up by id; they must match the constructor's
        // casts.
        ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.no_network_rl, 3);
        viewsWithIds.put(R.id.no_network_iv, 4);
        viewsWithIds.put(R.id.room_evaluation_submit_bt, 5);
        viewsWithIds.put(R.id.evaluation_ratingbar_ll, 6);
        viewsWithIds.put(R.id.roomEvaluation_comfort_tv, 7);
        viewsWithIds.put(R.id.roomEvaluation_comfort_rb, 8);
        viewsWithIds.put(R.id.roomEvaluation_degree_tv, 9);
        viewsWithIds.put(R.id.roomEvaluation_degree_rb, 10);
        viewsWithIds.put(R.id.roomEvaluation_full_tv, 11);
        viewsWithIds.put(R.id.roomEvaluation_full_rb, 12);
        viewsWithIds.put(R.id.gridview, 13);
    }

    public ActivityRoomEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: local field 0 for the title binding and local field
        // 1 for the RoomEvaluation.
        super(bindingComponent, root, 2);
        // Writes text typed into the content field back to the bound RoomEvaluation
        this.roomEvaluationContentEtAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityRoomEvaluationBinding.this.roomEvaluationContentEt);
                RoomEvaluation content = ActivityRoomEvaluationBinding.this.mContent;
                boolean contentNotNull;
                if (content != null) {
                    contentNotNull = true;
                } else {
                    contentNotNull = false;
                }

                // With no RoomEvaluation set, typed text stays only in the EditText and nothing is
                // stored.
                if (contentNotNull) {
                    content.setContent(text);
                }

            }
        };
        // All bits start set, but the invalidateAll call at the end of the constructor replaces
        // them with 8.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.evaluationRatingbarLl = (LinearLayout) bindings[6];
        this.foundTitle = (TitleBarBinding) bindings[2];
        this.setContainedBinding(this.foundTitle);
        this.gridview = (MyGridView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.noNetworkIv = (ImageView) bindings[4];
        this.noNetworkRl = (RelativeLayout) bindings[3];
        this.roomEvaluationComfortRb = (RatingBar) bindings[8];
        this.roomEvaluationComfortTv = (TextView) bindings[7];
        this.roomEvaluationContentEt = (EditText) bindings[1];
        // The EditText is the one bound view, found through its layout tag, which is cleared once
        // it is captured.
        this.roomEvaluationContentEt.setTag((Object) null);
        this.roomEvaluationDegreeRb = (RatingBar) bindings[10];
        this.roomEvaluationDegreeTv = (TextView) bindings[9];
        this.roomEvaluationFullRb = (RatingBar) bindings[12];
        this.roomEvaluationFullTv = (TextView) bindings[11];
        this.roomEvaluationSubmitBt = (Button) bindings[5];
        this.setRootTag(root);
        // Sets bit 8, so the first pass both fills the EditText and installs the text watcher.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityRoomEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_room_evaluation, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoomEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRoomEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoomEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted; any other view ends in an exception
        // instead of a wrong cast.
        if (!"layout/activity_room_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityRoomEvaluationBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        // The included title binding is invalidated too, so a full refresh also redraws the title
        // bar.
        this.foundTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with no dirty bits of its own, work can still be pending in the included title
        // binding.
        if (!this.foundTitle.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeFoundTitle((TitleBarBinding) object, fieldId);
            case 1:
                return this.onChangeContent((RoomEvaluation) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFoundTitle(TitleBarBinding foundTitle, int fieldId) {
        // A title binding change reported as field id 0 sets bit 1, which refreshes only the
        // title, not the EditText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeContent(RoomEvaluation content, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new object (bit 2). Id 4
        // is the same id setContent notifies and sets bit 4. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable handled; other ids return false.
        if (4 == variableId) {
            this.setContent((RoomEvaluation) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setContent(@Nullable RoomEvaluation content) {
        // Local field 1 follows the object. The registration for any previous RoomEvaluation is
        // replaced, so only the current one's changes reach onChangeContent.
        this.updateRegistration(1, content);
        this.mContent = content;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RoomEvaluation getContent() {
        return this.mContent;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps bits set during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RoomEvaluation content = this.mContent;
        String contentContent = null;
        // Mask 14 covers bits 2, 4 and 8, so a title-only change (bit 1) skips it. A null
        // RoomEvaluation leaves the text null, which empties the EditText.
        if ((14L & dirtyFlags) != 0L && content != null) {
            contentContent = content.getContent();
        }

        if ((14L & dirtyFlags) != 0L) {
            // If RoomEvaluation reports property 4 from setContent, text typed by the user comes
            // back here. For example, typing "a" stores "a", sets bit 4, and the next pass writes
            // "a" to the EditText again.
            TextViewBindingAdapter.setText(this.roomEvaluationContentEt, contentContent);
        }

        // Only a full invalidation (bit 8) installs the watcher, so it is attached on the first
        // pass and again after any later invalidateAll. The three plain text callbacks are null,
        // leaving only the inverse listener.
        if ((8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.roomEvaluationContentEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.roomEvaluationContentEtAttrChanged);
        }

        // Runs the included title binding's pending bindings on every pass, whatever bits were set
        // here.
        this.executeBindingsOn(this.foundTitle);
    }
}
