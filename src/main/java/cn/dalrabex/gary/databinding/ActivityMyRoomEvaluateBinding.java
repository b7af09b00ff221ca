/*
 * Maps the views of the activity_my_room_evaluate layout onto typed fields and keeps the included
 * title bar's binding in step with this one. A factory (inflate or bind) supplies the view tree.
 * The constructor pulls the views out by slot index in one pass, then marks everything dirty and
 * asks for a rebind. Dirty state lives in mDirtyFlags under the object's own lock: invalidateAll
 * and title bar changes set bits, and executeBindings clears them and passes the work on to the
 * title bar binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityMyRoomEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root is 0, the included title bar is 1, and the ids below take 2 through
        // 8. The include call places slot 1, a title_bar layout, inside view slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_roomEvaluate_rl, 2);
        sViewsWithIds.put(R.id.not_roomEvaluate_tv, 3);
        sViewsWithIds.put(R.id.not_roomEvaluate_iv, 4);
        sViewsWithIds.put(R.id.already_roomEvaluate_rl, 5);
        sViewsWithIds.put(R.id.already_roomEvaluate_tv, 6);
        sViewsWithIds.put(R.id.already_roomEvaluate_iv, 7);
        sViewsWithIds.put(R.id.roomEvaluste_fragment_ll, 8);
    }

    @NonNull
    public final ImageView alreadyRoomEvaluateIv;
    @NonNull
    public final RelativeLayout alreadyRoomEvaluateRl;
    @NonNull
    public final TextView alreadyRoomEvaluateTv;
    @Nullable
    public final TitleBarBinding foundTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView notRoomEvaluateIv;
    @NonNull
    public final RelativeLayout notRoomEvaluateRl;
    @NonNull
    public final TextView notRoomEvaluateTv;
    @NonNull
    public final LinearLayout roomEvalusteFragmentLl;
    /**
     * Starts as -1, with every bit set, so the binding reads as pending even before the
     * constructor's invalidateAll runs. Value 2 means a full invalidation, and bit 1 means the
     * title bar reported a change.
     */
    private long mDirtyFlags = -1;

    public ActivityMyRoomEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange routes to the
        // title bar handler.
        super(bindingComponent, root, 1);
        // Walks the tree once and returns an array indexed by the slot numbers set in the static
        // block, so each cast below must match the view type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.alreadyRoomEvaluateIv = (ImageView) bindings[7];
        this.alreadyRoomEvaluateRl = (RelativeLayout) bindings[5];
        this.alreadyRoomEvaluateTv = (TextView) bindings[6];
        this.foundTitle = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child binding, so its rebinds run together with this
        // binding's.
        this.setContainedBinding(this.foundTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once it has been mapped; bind checks that same
        // tag.
        this.mboundView0.setTag(null);
        this.notRoomEvaluateIv = (ImageView) bindings[4];
        this.notRoomEvaluateRl = (RelativeLayout) bindings[2];
        this.notRoomEvaluateTv = (TextView) bindings[3];
        this.roomEvalusteFragmentLl = (LinearLayout) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning exactly 2 drops any pending 1 bit, since a full pass also covers a title
            // bar change.
            this.mDirtyFlags = 2;
        }
        this.foundTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be clear while the title bar still holds work, so a pending
        // pass there also counts.
        if (this.foundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeFoundTitle((TitleBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFoundTitle(final TitleBarBinding FoundTitle, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, flags of 2 become 3 here and stay
        // nonzero until executeBindings runs.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The flags are reset under the lock before the work runs, so a change that arrives
            // meanwhile sets new bits and brings another pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.foundTitle);
    }

    @NonNull
    public static ActivityMyRoomEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRoomEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class from the layout id and can
        // attach the result to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_room_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyRoomEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRoomEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.activity_my_room_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyRoomEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRoomEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker is refused, and the error message
        // shows the tag the view actually carried.
        if (!"layout/activity_my_room_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyRoomEvaluateBinding(bindingComponent, view);
    }
}
