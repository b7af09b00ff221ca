/*
 * Binds the activity_bookinginformation layout to typed view fields. mapBindings walks the
 * inflated tree once and fills a 14-slot array, the constructor casts each slot into a field, and
 * the title_bar include gets its own nested TitleBarBinding. Every static inflate and bind helper
 * ends in the constructor, either through bind or through DataBindingUtil.inflate. No layout
 * variable feeds any view, so the binding cycle is only a dirty mask, read and written under the
 * instance lock, plus forwarding invalidation, pending checks and execution to the included title.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class ActivityBookinginformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array, and so decides which index each field reads in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty mask. -1 sets every bit before the first executeBindings, and bit value 1 is set when
     * the title binding reports field 0 changed.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView announcementsTv;

    @NonNull
    public final LinearLayout bookinginformationLl;

    @NonNull
    public final TextView bookinginformationReservationTv;

    @NonNull
    public final RecyclerView bookinginformationStayinRl;

    @NonNull
    public final TextView bookinginformationStayinTv;
    @Nullable
    public final TitleBarBinding bookinginformationTitle;

    @NonNull
    public final TextView cancelThePolicyTv;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final TextView remindTv;

    @NonNull
    public final TextView rule;

    @NonNull
    public final TextView taskExplainTv;

    @NonNull
    public final TextView timeExplainTv;

    static {
        // Slots are 0 for the root, 1 for the included title and 2 to 13 for the id-mapped views
        // below, 14 in all, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.ll lands in bindings[2], which the constructor casts to
        // LinearLayout for the ll field.
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.bookinginformation_ll, 3);
        sViewsWithIds.put(R.id.remind_tv, 4);
        sViewsWithIds.put(R.id.timeExplain_tv, 5);
        sViewsWithIds.put(R.id.cancelThePolicy_tv, 6);
        sViewsWithIds.put(R.id.taskExplain_tv, 7);
        sViewsWithIds.put(R.id.announcements_tv, 8);
        sViewsWithIds.put(R.id.bookinginformation_reservation_tv, 9);
        sViewsWithIds.put(R.id.bookinginformation_stayin_tv, 10);
        sViewsWithIds.put(R.id.bookinginformation_stayin_rl, 11);
        sViewsWithIds.put(R.id.rule, 12);
        sViewsWithIds.put(R.id.copyright, 13);
    }

    public ActivityBookinginformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field. Its id 0 is the included title, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, ActivityBookinginformationBinding.sIncludes, ActivityBookinginformationBinding.sViewsWithIds);
        this.announcementsTv = (TextView) bindings[8];
        this.bookinginformationLl = (LinearLayout) bindings[3];
        this.bookinginformationReservationTv = (TextView) bindings[9];
        this.bookinginformationStayinRl = (RecyclerView) bindings[11];
        this.bookinginformationStayinTv = (TextView) bindings[10];
        this.bookinginformationTitle = (TitleBarBinding) bindings[1];
        // Registers the nested binding so its changes arrive in onFieldChange with localFieldId 0.
        // It must come after the field is assigned.
        setContainedBinding(this.bookinginformationTitle);
        this.cancelThePolicyTv = (TextView) bindings[6];
        this.copyright = (TextView) bindings[13];
        this.ll = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag the root carried, the one bind checked, before setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.remindTv = (TextView) bindings[4];
        this.rule = (TextView) bindings[12];
        this.taskExplainTv = (TextView) bindings[7];
        this.timeExplainTv = (TextView) bindings[5];
        setRootTag(root);
        // Runs last because invalidateAll dereferences the title field. It marks this binding
        // dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped, but the value stays nonzero
            // and hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        // Propagates so the nested title rebinds too.
        this.bookinginformationTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // The own mask is checked under the lock first. If it is clean, the answer falls to
            // the title, so a pending title alone makes this return true.
            if (this.mDirtyFlags != 0) {
                return z;
            }
        }
        if (this.bookinginformationTitle.hasPendingBindings()) {
            return z;
        }
        z = false;
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing. executeBindings reads no variable, so a
        // value passed here changes no view.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeBookinginformationTitle;
        switch (localFieldId) {
            case 0:
                onChangeBookinginformationTitle = onChangeBookinginformationTitle((TitleBarBinding) object, fieldId);
                break;
            default:
                onChangeBookinginformationTitle = false;
                break;
        }
        return onChangeBookinginformationTitle;
    }

    private boolean onChangeBookinginformationTitle(TitleBarBinding BookinginformationTitle, int fieldId) {
        boolean z;
        // Only field 0 of the title marks this binding dirty: flags 0 become 1 and true asks for a
        // rebind. Any other field id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
        } else {
            z = false;
        }
        return z;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The mask is read and reset in one locked step, so a change flagged after this point
            // sets a fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        // The only binding work is running the included title's pending bindings.
        ViewDataBinding.executeBindingsOn(this.bookinginformationTitle);
    }

    @NonNull
    public static ActivityBookinginformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookinginformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it when attachToRoot is true and returns
        // the binding registered for this layout id, which the cast expects to be this class.
        return (ActivityBookinginformationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_bookinginformation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookinginformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookinginformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then relies on bind to
        // check the root tag.
        return bind(layoutInflater.inflate(R.layout.activity_bookinginformation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookinginformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookinginformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout. An untagged view also fails, since equals(null) is
        // false, and reaches the exception.
        if ("layout/activity_bookinginformation_0".equals(view.getTag())) {
            return new ActivityBookinginformationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
