/*
 * Binds the activity_information layout to typed fields. These are a root LinearLayout, an
 * included title_bar binding, no_network_* and no_data_* view groups, a CircleImageView, and the
 * EditTexts and TextViews with information_* and residence ids. One mapBindings pass over sixteen
 * slots fills every field. The title is then linked as a child binding and everything is
 * invalidated. invalidateAll and title changes set bits in mDirtyFlags. executeBindings clears
 * those bits and runs only the title's bindings, since this layout binds nothing itself. The
 * static inflate and bind methods are the only paths that construct an instance, and bind checks
 * the root tag first.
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

@SuppressWarnings("unchecked")
public class ActivityInformationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0x2 after a full invalidation and gains 0x1 when the title reports field 0 changing.
     * The initial -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sixteen slots: slot 0 is the root, slot 1 the title_bar include inside it, and slots 2
        // to 15 the fourteen id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_rl, 2);
        sViewsWithIds.put(R.id.no_network_iv, 3);
        sViewsWithIds.put(R.id.no_network_tv, 4);
        sViewsWithIds.put(R.id.no_data_rl, 5);
        sViewsWithIds.put(R.id.no_data_iv, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
        // The slots continue after the two status groups. head_portrait_civ takes 8, and so on up
        // to information_idcard_et at 15, the highest index, which is why the array size is 16.
        sViewsWithIds.put(R.id.head_portrait_civ, 8);
        sViewsWithIds.put(R.id.information_name_et, 9);
        sViewsWithIds.put(R.id.information_nickname_et, 10);
        sViewsWithIds.put(R.id.information_sex, 11);
        sViewsWithIds.put(R.id.information_phonenumber_tv, 12);
        sViewsWithIds.put(R.id.residence_tv, 13);
        sViewsWithIds.put(R.id.information_email_et, 14);
        sViewsWithIds.put(R.id.information_idcard_et, 15);
    }

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headPortraitCiv;
    @NonNull
    public final android.widget.EditText informationEmailEt;
    @NonNull
    public final android.widget.EditText informationIdcardEt;
    @NonNull
    public final android.widget.EditText informationNameEt;
    @NonNull
    public final android.widget.EditText informationNicknameEt;
    @NonNull
    public final android.widget.TextView informationPhonenumberTv;
    @NonNull
    public final android.widget.TextView informationSex;
    @Nullable
    public final TitleBarBinding informationTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView noDataIv;
    @NonNull
    public final android.widget.RelativeLayout noDataRl;
    @NonNull
    public final android.widget.TextView noDataTv;
    @NonNull
    public final android.widget.ImageView noNetworkIv;
    @NonNull
    public final android.widget.RelativeLayout noNetworkRl;
    @NonNull
    public final android.widget.TextView noNetworkTv;
    @NonNull
    public final android.widget.TextView residenceTv;

    public ActivityInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observed local field, id 0, used for the title binding.
        super(bindingComponent, root, 1);
        // The returned array follows the slot numbers above. For example, bindings[15] is the
        // EditText stored in informationIdcardEt and bindings[8] the CircleImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // The view in slot 8 comes from the de.hdodenhof circleimageview library, so the cast
        // needs that library on the classpath.
        this.headPortraitCiv = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        this.informationEmailEt = (android.widget.EditText) bindings[14];
        this.informationIdcardEt = (android.widget.EditText) bindings[15];
        this.informationNameEt = (android.widget.EditText) bindings[9];
        this.informationNicknameEt = (android.widget.EditText) bindings[10];
        this.informationPhonenumberTv = (android.widget.TextView) bindings[12];
        this.informationSex = (android.widget.TextView) bindings[11];
        this.informationTitle = (TitleBarBinding) bindings[1];
        // Makes this binding the title's container, so the title's rebinds are driven from here.
        setContainedBinding(this.informationTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view. Removing its layout tag means a second bind on this view would
        // fail the tag check.
        this.mboundView0.setTag(null);
        this.noDataIv = (android.widget.ImageView) bindings[6];
        this.noDataRl = (android.widget.RelativeLayout) bindings[5];
        this.noDataTv = (android.widget.TextView) bindings[7];
        this.noNetworkIv = (android.widget.ImageView) bindings[3];
        this.noNetworkRl = (android.widget.RelativeLayout) bindings[2];
        this.noNetworkTv = (android.widget.TextView) bindings[4];
        this.residenceTv = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Must follow all the field assignments, because it dereferences informationTitle. It also
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits, leaving only 0x2.
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included title is rebound together with this layout.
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
        // Reported as pending when the title has work, even if this binding's own flags are zero.
        if (informationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables. The argument is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding. Other ids are ignored and return false.
                return onChangeInformationTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInformationTitle(TitleBarBinding InformationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Setting bit 0x1 here makes hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in the same locked block keeps a change that arrives
            // mid-pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so only the title's pending bindings
        // run.
        executeBindingsOn(informationTitle);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Creates the binding through DataBindingUtil for activity_information, using root as
        // parent and attaching only if attachToRoot is true.
        return DataBindingUtil.<ActivityInformationBinding>inflate(inflater, R.layout.activity_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then relies on bind to check the root tag and
        // construct the binding.
        return bind(inflater.inflate(R.layout.activity_information, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's root tag is accepted. Anything else, null
        // tags included, throws a RuntimeException.
        if (!"layout/activity_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInformationBinding(bindingComponent, view);
    }
}
