/*
 * Connects the activity_addpeople layout to typed view fields and keeps it in step with its
 * included title bar. Static tables assign each id-bearing view and the title_bar include a slot
 * in the array that mapBindings fills, and the constructor casts those slots into fields. The only
 * state is mDirtyFlags: title-bar changes set one bit, invalidateAll sets another, and
 * executeBindings clears both and forwards the rebind to the title binding. bind accepts only a
 * view tagged as this layout's root.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.dalrabex.gary.R;

public class ActivityAddpeopleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText addEmailEt;
    @NonNull
    public final EditText addIdcardEt;
    @NonNull
    public final EditText addNameEt;
    @NonNull
    public final Button addPeopleBtn;
    @NonNull
    public final ImageView addPeopleManIv;
    @NonNull
    public final RelativeLayout addPeopleManRl;
    @Nullable
    public final TitleBarBinding addPeopleTile;
    @NonNull
    public final ImageView addPeopleWomanIv;
    @NonNull
    public final RelativeLayout addPeopleWomanRl;
    @NonNull
    public final EditText addPhonenumberTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout peopleAdd;
    /**
     * Bit value 1 marks a title-bar field change and bit value 2 a full invalidation; the
     * constructor's -1 sets every bit until the first executeBindings.
     */
    private long mDirtyFlags;

    public ActivityAddpeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the title binding, which onFieldChange handles
        // as local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // There are 13 slots: 0 is the root, 1 the inner LinearLayout holding the include, 2 the
        // title bar, and 3 to 12 the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addEmailEt = (EditText)bindings[10];
        this.addIdcardEt = (EditText)bindings[5];
        this.addNameEt = (EditText)bindings[3];
        this.addPeopleBtn = (Button)bindings[12];
        this.addPeopleManIv = (ImageView)bindings[9];
        this.addPeopleManRl = (RelativeLayout)bindings[8];
        this.addPeopleTile = (TitleBarBinding)bindings[2];
        // Links the title binding to this one as its container.
        this.setContainedBinding(this.addPeopleTile);
        this.addPeopleWomanIv = (ImageView)bindings[7];
        this.addPeopleWomanRl = (RelativeLayout)bindings[6];
        this.addPhonenumberTv = (EditText)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        // The marker tag used to find this view during mapping is no longer needed, so it is
        // cleared.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.peopleAdd = (RelativeLayout)bindings[11];
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        // This must come last, because invalidateAll calls into addPeopleTile, which is null until
        // it is assigned above.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.addPeopleTile.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no dirty bits here, pending work can still exist in the title binding.
        return this.addPeopleTile.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; any id and value are accepted and true is returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeAddPeopleTile((TitleBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddPeopleTile(TitleBarBinding AddPeopleTile, int fieldId) {
        // Only field id 0 from the title binding marks this binding dirty; other ids are not
        // tracked.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // The flags are swapped out under the lock, but no view here reads them; the only work is
        // rebinding the title bar.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.addPeopleTile);
    }

    @NonNull
    public static ActivityAddpeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddpeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddpeopleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_addpeople, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddpeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddpeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is detached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_addpeople, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddpeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddpeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_addpeople carries this tag; any other view, such as
        // one from a different layout, throws.
        if (!"layout/activity_addpeople_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAddpeopleBinding(bindingComponent, view);
        }
    }

    static {
        // Slot counts and indices here must match the constructor's casts; the title_bar include
        // sits inside slot 1 and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_name_et, 3);
        sViewsWithIds.put(R.id.add_phonenumber_tv, 4);
        sViewsWithIds.put(R.id.add_idcard_et, 5);
        sViewsWithIds.put(R.id.add_people_woman_rl, 6);
        sViewsWithIds.put(R.id.add_people_woman_iv, 7);
        sViewsWithIds.put(R.id.add_people_man_rl, 8);
        sViewsWithIds.put(R.id.add_people_man_iv, 9);
        sViewsWithIds.put(R.id.add_email_et, 10);
        sViewsWithIds.put(R.id.people_add, 11);
        sViewsWithIds.put(R.id.add_people_btn, 12);
    }
}
