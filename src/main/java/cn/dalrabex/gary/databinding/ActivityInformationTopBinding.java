/*
 * Maps the personal page's root, its included title bar binding and six further views into an
 * eight-slot array, and exposes them as fields. The included TitleBarBinding is this binding's
 * only observed field (local field 0): its changes set dirty bit 0, while invalidateAll uses bit
 * 1. Invalidation, the pending check and executeBindings all pass through to the title bar, so
 * both rebind together. Each static inflate and bind method ends in the constructor once the
 * root's layout tag is verified.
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
 * Binds activity_information_top: the included title_bar, the photo and the texts of the personal page.
 */
public class ActivityInformationTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares one include in view slot 0: the title_bar layout, whose binding goes to slot 1.
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 2–7, after the root and the include.
        sViewsWithIds.put(R.id.information_photo_civ, 2);
        sViewsWithIds.put(R.id.information_name_tv, 3);
        sViewsWithIds.put(R.id.information_address, 4);
        sViewsWithIds.put(R.id.information_vip_tv, 5);
        sViewsWithIds.put(R.id.information_wechat_tv, 6);
        sViewsWithIds.put(R.id.information_authentication_tv, 7);
    }

    // views
    @NonNull
    public final android.widget.TextView informationAddress;
    @NonNull
    public final android.widget.TextView informationAuthenticationTv;
    @NonNull
    public final android.widget.TextView informationNameTv;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView informationPhotoCiv;
    @Nullable
    public final TitleBarBinding informationTitle;
    @NonNull
    public final android.widget.TextView informationVipTv;
    @NonNull
    public final android.widget.TextView informationWechatTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInformationTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 8 is the root plus the include plus six mapped views; each cast below must match that
        // view's class in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.informationTitle = (TitleBarBinding) bindings[1];
        // Links the title bar binding to this one as its container, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.informationTitle);
        this.informationPhotoCiv = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.informationNameTv = (android.widget.TextView) bindings[3];
        this.informationAddress = (android.widget.TextView) bindings[4];
        this.informationVipTv = (android.widget.TextView) bindings[5];
        this.informationWechatTv = (android.widget.TextView) bindings[6];
        this.informationAuthenticationTv = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings has already read; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation; the title bar is invalidated as well before the
            // rebind is queued.
            mDirtyFlags = 0x2L;
        }
        informationTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar rebind also counts, even when this binding's own flags are clear.
        if (informationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables here, so any id is reported as set and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; its change marks bit i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Example: a title bar change arrives as localFieldId 0, fieldId 0, so mDirtyFlags |=
            // 1L << 0 sets bit 0 and true is returned; any other field id falls through to false.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, then the title bar runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(informationTitle);
    }

    @NonNull
    public static ActivityInformationTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInformationTopBinding>inflate(inflater, R.layout.activity_information_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInformationTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_information_top, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInformationTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws here.
        if (!"layout/activity_information_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInformationTopBinding(bindingComponent, view);
    }
}
