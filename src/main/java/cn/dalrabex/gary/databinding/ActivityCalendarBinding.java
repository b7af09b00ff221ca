/*
 * Gives typed access to the activity_calendar layout. mapBindings fills a 4-slot array holding the
 * root, the included title_bar binding, a CalendarLayout and a TextView, and the constructor
 * assigns each slot to a field. With no layout variables, the binding cycle reduces to a
 * lock-guarded dirty mask plus forwarding invalidateAll, hasPendingBindings and executeBindings to
 * the nested TitleBarBinding. The static inflate overloads reach the constructor either through
 * DataBindingUtil or through bind, which insists on the layout's root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.view.calendar.CalendarLayout;

public class ActivityCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding counts as pending until its first executeBindings.
     * onChangeTitle adds bit value 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView calendarTv;

    @NonNull
    public final CalendarLayout ccl;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final TitleBarBinding title;

    static {
        // Four slots: root 0, title include 1, ccl 2 and calendar_tv 3. The size must equal the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 contains one include, title_bar, whose binding is placed at index 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccl, 2);
        sViewsWithIds.put(R.id.calendar_tv, 3);
    }

    public ActivityCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the included title handled in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivityCalendarBinding.sIncludes, ActivityCalendarBinding.sViewsWithIds);
        this.calendarTv = (TextView) bindings[3];
        this.ccl = (CalendarLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag checked by bind, so that setRootTag can then record this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // After this, a change in the title reaches onFieldChange as localFieldId 0.
        setContainedBinding(this.title);
        setRootTag(root);
        // Must follow the field assignments because invalidateAll calls into title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask means pending, and only executeBindings sets it back to 0.
            this.mDirtyFlags = 2L;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // True when this mask is dirty or, failing that, when the nested title still has work.
            if (this.mDirtyFlags != 0) {
                return z;
            }
        }
        if (this.title.hasPendingBindings()) {
            return z;
        }
        z = false;
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value, since no view here is bound to a variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeTitle;
        switch (localFieldId) {
            case 0:
                onChangeTitle = onChangeTitle((TitleBarBinding) object, fieldId);
                break;
            default:
                onChangeTitle = false;
                break;
        }
        return onChangeTitle;
    }

    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        boolean z;
        // Field 0 of the title sets bit value 1 and returns true to request a rebind. Every other
        // field id is ignored and returns false.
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
            // Reset under the lock together with the read, so a flag raised later survives to the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        // Nothing of its own to bind, so the pass only executes the title's bindings.
        ViewDataBinding.executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCalendarBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false yields a detached view, which bind then verifies by tag.
        return bind(layoutInflater.inflate(R.layout.activity_calendar, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_calendar passes. Any other tag, or none, throws with the
        // tag shown in the message.
        if ("layout/activity_calendar_0".equals(view.getTag())) {
            return new ActivityCalendarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
