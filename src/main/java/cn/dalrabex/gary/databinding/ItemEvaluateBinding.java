/*
 * Gives direct access to the eleven views of the item_evaluate layout, among them a custom
 * RatingBar, a CircleImageView and four ImageViews. The static block fixes each view id's slot in
 * the bindings array. The constructor casts each slot to its field's type, so if a view's type
 * changes in the layout, this file must change too or the cast throws ClassCastException. With no
 * variables, includes or observed fields, the dirty flag only tracks whether a bind pass is
 * outstanding. Instances come from the static inflate and bind methods, which require the root to
 * carry this layout's tag.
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
import cn.dalrabex.gary.view.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 11, and slot 0 is the root, which gives the twelve slots mapBindings is
     * told to fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView evaluateContent;
    @NonNull
    public final CircleImageView evaluateHead;
    @NonNull
    public final TextView evaluateNickname;
    @NonNull
    public final ImageView evaluatePhotoFirst;
    @NonNull
    public final ImageView evaluatePhotoSecond;
    @NonNull
    public final ImageView evaluatePhotoThird;
    @NonNull
    public final RatingBar evaluateRatingbarRb;
    @NonNull
    public final RelativeLayout evaluateRoomContentRl;
    @NonNull
    public final TextView evaluateRoomNameTv;
    @NonNull
    public final ImageView evaluateRoomPhotoIv;
    @NonNull
    public final TextView evaluateTime;
    /**
     * -1 sets every bit, so hasPendingBindings is true as soon as the object exists; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.evaluate_head, 1);
        sViewsWithIds.put(R.id.evaluate_nickname, 2);
        sViewsWithIds.put(R.id.evaluate_ratingbar_rb, 3);
        sViewsWithIds.put(R.id.evaluate_content, 4);
        sViewsWithIds.put(R.id.evaluate_roomContentRl, 5);
        sViewsWithIds.put(R.id.evaluate_roomPhoto_iv, 6);
        sViewsWithIds.put(R.id.evaluate_roomName_tv, 7);
        sViewsWithIds.put(R.id.evaluate_time, 8);
        sViewsWithIds.put(R.id.evaluate_photo_first, 9);
        sViewsWithIds.put(R.id.evaluate_photo_second, 10);
        sViewsWithIds.put(R.id.evaluate_photo_Third, 11);
    }

    public ItemEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange can only return false.
        super(bindingComponent, root, 0);
        // The count 12 must stay one above the highest slot used in sViewsWithIds (11). Otherwise
        // mapBindings has no slot for that view.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each index must match the slot registered for the view's id in the static block. For
        // example, evaluate_content was put at 4, so bindings[4] is cast to TextView.
        this.evaluateContent = (TextView) bindings[4];
        this.evaluateHead = (CircleImageView) bindings[1];
        this.evaluateNickname = (TextView) bindings[2];
        this.evaluatePhotoFirst = (ImageView) bindings[9];
        this.evaluatePhotoSecond = (ImageView) bindings[10];
        this.evaluatePhotoThird = (ImageView) bindings[11];
        this.evaluateRatingbarRb = (RatingBar) bindings[3];
        this.evaluateRoomContentRl = (RelativeLayout) bindings[5];
        this.evaluateRoomNameTv = (TextView) bindings[7];
        this.evaluateRoomPhotoIv = (ImageView) bindings[6];
        this.evaluateTime = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker that bind checked, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and then schedules a bind pass outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has run once since the last invalidateAll; this binding
     * has no nested binding to check.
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

    /**
     * There are no observed fields, so every change report returns false and no rebind is
     * requested through this path.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flag under the lock; no view is updated, and callers set the views
     * through the public fields.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the result to root only when attachToRoot is true.
        return (ItemEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.item_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is not attached to any view group, then
        // validates its tag in bind.
        return bind(inflater.inflate(R.layout.item_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag "layout/item_evaluate_0" is accepted. A null or different tag leads to the
        // RuntimeException below, which names the tag that was found.
        if ("layout/item_evaluate_0".equals(view.getTag())) {
            return new ItemEvaluateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
