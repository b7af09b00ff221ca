/*
 * Exposes the views of a member layout as typed fields and keeps one included title bar binding in
 * step with it. mapBindings fills a nine-slot array from the static tables: root in slot 0, the
 * include in slot 1 and seven id-found views in slots 2 to 8. The constructor then casts each slot
 * in turn. The only observed local field is the include, so the dirty bits, set by invalidateAll
 * or onFieldChange and cleared by executeBindings, just decide whether the child's pending work
 * must run.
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
 * Binds activity_member: the included title_bar, the member photo and name and the texts of the benefits.
 */
public class ActivityMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 follows the title bar binding and 0x2 is a full invalidation; the starting -1 is
     * replaced by 0x2 when the constructor invalidates.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_heard, 2);
        sViewsWithIds.put(R.id.member_name, 3);
        sViewsWithIds.put(R.id.member_vip_tv, 4);
        sViewsWithIds.put(R.id.member_terms_tv, 5);
        sViewsWithIds.put(R.id.member_pice_tv, 6);
        sViewsWithIds.put(R.id.member_first_tv, 7);
        // Example: member_brith_tv maps to slot 8, the highest index, so the array sized 9 below
        // just fits.
        sViewsWithIds.put(R.id.member_brith_tv, 8);
    }

    // views
    @NonNull
    public final android.widget.TextView memberBrithTv;
    @NonNull
    public final android.widget.TextView memberFirstTv;
    @NonNull
    public final android.widget.ImageView memberHeard;
    @NonNull
    public final android.widget.TextView memberName;
    @NonNull
    public final android.widget.TextView memberPiceTv;
    @NonNull
    public final android.widget.TextView memberTermsTv;
    @Nullable
    public final TitleBarBinding memberTitle;
    @NonNull
    public final android.widget.TextView memberVipTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of local observed fields; field 0 is the title bar, matching
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.memberTitle = (TitleBarBinding) bindings[1];
        // Registers the title bar binding as a child, so its rebinding is driven from
        // executeBindings here.
        setContainedBinding(this.memberTitle);
        this.memberHeard = (android.widget.ImageView) bindings[2];
        this.memberName = (android.widget.TextView) bindings[3];
        this.memberVipTv = (android.widget.TextView) bindings[4];
        this.memberTermsTv = (android.widget.TextView) bindings[5];
        this.memberPiceTv = (android.widget.TextView) bindings[6];
        this.memberFirstTv = (android.widget.TextView) bindings[7];
        this.memberBrithTv = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag checked by bind, so a second bind on the same root fails the check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so every final field, memberTitle in particular, is set before invalidateAll
        // uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        memberTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored; no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; its change marks bit i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // For localFieldId 0 and fieldId 0 this ORs in 1L << 0, giving 0x1; other ids
                // return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs, so changes made meanwhile set bits
            // again and are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(memberTitle);
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberBinding>inflate(inflater, R.layout.activity_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container supplies layout params; bind still checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or an already bound root whose tag was cleared, fails here
        // with a RuntimeException.
        if (!"layout/activity_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberBinding(bindingComponent, view);
    }
}
