/*
 * Binds the activity_hobby layout to typed fields. These are a root RelativeLayout, an included
 * title_bar binding, a RecyclerView, and two groups with ids no_network_* and no_data_*, each a
 * RelativeLayout holding an ImageView and a TextView. The constructor maps all nine slots in one
 * pass, links the title as a child binding and invalidates everything. The flag word set by
 * invalidateAll or a title change is cleared again in executeBindings, which only forwards to the
 * title. The static inflate and bind overloads funnel into the constructor with a component,
 * defaulting to DataBindingUtil's.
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
public class ActivityHobbyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: slot 0 is the root, slot 1 the title_bar include declared inside it, and
        // slots 2 to 8 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids come in layout order, each group container before its children: no_network_rl
        // gets 2 with its image and text at 3 and 4, the no_data group takes 5 to 7, and hobby_rv
        // takes 8.
        sViewsWithIds.put(R.id.no_network_rl, 2);
        sViewsWithIds.put(R.id.no_network_iv, 3);
        sViewsWithIds.put(R.id.no_network_tv, 4);
        sViewsWithIds.put(R.id.no_data_rl, 5);
        sViewsWithIds.put(R.id.no_data_iv, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
        sViewsWithIds.put(R.id.hobby_rv, 8);
    }

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView hobbyRv;
    @Nullable
    public final TitleBarBinding hobbyTitle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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

    public ActivityHobbyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed local field, id 0, which onFieldChange treats as the
        // title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.hobbyRv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.hobbyTitle = (TitleBarBinding) bindings[1];
        // Registers the title binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.hobbyTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // bindings[0] is the root view itself. Clearing its layout tag means a later bind call on
        // the same view no longer finds the expected string and throws.
        this.mboundView0.setTag(null);
        this.noDataIv = (android.widget.ImageView) bindings[6];
        this.noDataRl = (android.widget.RelativeLayout) bindings[5];
        this.noDataTv = (android.widget.TextView) bindings[7];
        this.noNetworkIv = (android.widget.ImageView) bindings[3];
        this.noNetworkRl = (android.widget.RelativeLayout) bindings[2];
        this.noNetworkTv = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-invalidation bit 0x2 set.
            mDirtyFlags = 0x2L;
        }
        hobbyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's pending work also counts as pending for this binding.
        if (hobbyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists. Any other id falls through and reports no change.
                return onChangeHobbyTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHobbyTitle(TitleBarBinding HobbyTitle, int fieldId) {
        // Only field id 0 marks this binding dirty, by setting bit 0x1. Other ids return false, so
        // no rebind is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear happens under the same lock used by the flag writers, so a
            // concurrent change is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(hobbyTitle);
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_hobby into root, attaching it only when attachToRoot
        // is true, and builds this binding from the result.
        return DataBindingUtil.<ActivityHobbyBinding>inflate(inflater, R.layout.activity_hobby, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_hobby, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHobbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHobbyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this exact tag. Any other view throws a RuntimeException
        // naming the tag that was found.
        if (!"layout/activity_hobby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHobbyBinding(bindingComponent, view);
    }
}
