/*
 * Binds the settings screen's root, version label and exit-login button, and tracks one child
 * binding for the included title bar. Construction maps the tree into 4 slots: the root
 * RelativeLayout at 0, the title at 1, the version text at 2 and the button at 3. The title's
 * change events and invalidateAll set bits in mDirtyFlags. executeBindings then clears the bits
 * and runs only the title's bindings.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * One title_bar include under the root, placed in slot 1 of 4.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Assigns the version text slot 2 and the exit-login button slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull

    public final Button settingExitloginBtn;
    /**
     * Observed as local field 0; its changes arrive through onFieldChange.
     */
    @Nullable
    public final TitleBarBinding settingTitle;
    @NonNull

    public final TextView settingVersion;
    /**
     * 0x1 means the title changed and 0x2 means everything must rebind.
     */
    private long mDirtyFlags;
    @NonNull

    private final RelativeLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(4);
        ActivitySettingBinding.sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        ActivitySettingBinding.sViewsWithIds.put(R.id.setting_version, 2);
        ActivitySettingBinding.sViewsWithIds.put(R.id.setting_exitlogin_btn, 3);
    }

    public ActivitySettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One local field is declared to the base class, the title binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivitySettingBinding.sIncludes, ActivitySettingBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the marker tag bind() relies on, so the same root cannot pass the static bind() a
        // second time.
        this.mboundView0.setTag(null);
        this.settingExitloginBtn = (Button) bindings[3];
        this.settingTitle = (TitleBarBinding) bindings[1];
        this.setContainedBinding(this.settingTitle);
        this.settingVersion = (TextView) bindings[2];
        this.setRootTag(root);
        // Leaves the flags at 2 with a rebind requested, so the first pass happens without a
        // caller asking.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 2, e.g. 1 becomes 2, invalidates the title, and schedules
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.settingTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work from either its own flags or the title's.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.settingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeSettingTitle((TitleBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true; 0 becomes 1, 2 becomes 3.
     */
    private boolean onChangeSettingTitle(final TitleBarBinding SettingTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroing the flags under the lock lets changes during the title pass set bits for a later
     * pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.settingTitle);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflation into the optional parent is handled by DataBindingUtil, which returns the
        // typed binding.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A missing or different tag makes equals false and leads to the exception with that tag
        // in its message.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
