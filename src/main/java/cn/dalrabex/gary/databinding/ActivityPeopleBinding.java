/*
 * Holds typed references to the views of the activity_people layout and passes rebinding work on
 * to the included title bar binding. A binding is created through inflate or bind. The view tree
 * is scanned once by mapBindings into a slot array, using the static include and id tables, and
 * each slot is cast to its field. After construction, dirty state in mDirtyFlags is read and
 * changed under the instance lock. The title binding is watched as local field 0: its whole-object
 * changes set a bit here, and executeBindings clears the flags before it runs the title's own
 * bindings.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityPeopleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button addPeopleBtn;
    @NonNull
    public final RelativeLayout noContactRl;
    @NonNull
    public final ImageView noDataIv;
    @NonNull
    public final RelativeLayout noDataRl;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final ImageView noNetworkIv;
    @NonNull
    public final RelativeLayout noNetworkRl;
    @NonNull
    public final TextView noNetworkTv;
    @NonNull
    public final RelativeLayout peopleAdd;
    @NonNull
    public final RecyclerView peopleListRv;
    @Nullable
    public final TitleBarBinding peopleTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Sized to the 12 binding slots. Slot 0 is the root, which holds one include, title_bar,
        // placed in slot 1 and inflated from R.layout.title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        // Gives the slot of each view found by id, 2 through 11. These numbers must match the
        // array indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.people_add, 2);
        sViewsWithIds.put(R.id.add_people_btn, 3);
        sViewsWithIds.put(R.id.no_network_rl, 4);
        sViewsWithIds.put(R.id.no_network_iv, 5);
        sViewsWithIds.put(R.id.no_network_tv, 6);
        sViewsWithIds.put(R.id.no_data_rl, 7);
        sViewsWithIds.put(R.id.no_data_iv, 8);
        sViewsWithIds.put(R.id.no_data_tv, 9);
        sViewsWithIds.put(R.id.no_contact_rl, 10);
        sViewsWithIds.put(R.id.people_list_rv, 11);
    }

    public ActivityPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. Local field 0 is the title binding, handled
        // in onFieldChange.
        super(bindingComponent, root, 1);
        // Every bit is set here until invalidateAll at the end of the constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1L;
        // Walks the tree once and returns 12 entries, indexed by the slot numbers from the two
        // static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addPeopleBtn = (Button) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the string tag that bind checked on the root.
        this.mboundView0.setTag(null);
        this.noContactRl = (RelativeLayout) bindings[10];
        this.noDataIv = (ImageView) bindings[8];
        this.noDataRl = (RelativeLayout) bindings[7];
        this.noDataTv = (TextView) bindings[9];
        this.noNetworkIv = (ImageView) bindings[5];
        this.noNetworkRl = (RelativeLayout) bindings[4];
        this.noNetworkTv = (TextView) bindings[6];
        this.peopleAdd = (RelativeLayout) bindings[2];
        this.peopleListRv = (RecyclerView) bindings[11];
        this.peopleTitle = (TitleBarBinding) bindings[1];
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.peopleTitle);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_people and builds the binding from the root's
        // tag, so the cast matches this layout only.
        return (ActivityPeopleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_people, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_people_0 is accepted. Any other tag, or a missing
        // one, reaches the exception, whose message then ends in null.
        if ("layout/activity_people_0".equals(view.getTag())) {
            return new ActivityPeopleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit. Bit 1 is set only by a title change.
            this.mDirtyFlags = 2;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        this.peopleTitle.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.peopleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the constructor, and no other id is
        // observed.
        switch (localFieldId) {
            case 0:
                return onChangePeopleTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePeopleTitle(TitleBarBinding PeopleTitle, int fieldId) {
        // Field id 0 means the whole object changed. A change to a single property returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change flagged after this point
            // waits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the title's pending bindings, the only work this pass does.
        executeBindingsOn(this.peopleTitle);
    }
}
