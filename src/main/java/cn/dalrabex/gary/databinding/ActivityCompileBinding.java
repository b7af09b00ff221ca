/*
 * Ties the quick reply editor's views to fields and keeps the included title bar's binding in step
 * with this one. mapBindings fills six slots: 0 is the root, 1 is the title_bar include's own
 * binding, and 2–5 are the mapped views. The constructor's local-field count of 1 is that include,
 * whose changes arrive through onFieldChange. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to it, so the title bar rebinds whenever this binding does.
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
 * Binds activity_compile, the quick reply editor: the included title_bar, the text, its save button and the
 * emoji board with its toggle.
 */
public class ActivityCompileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll leaves just bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under view slot 0, the root, and its binding fills slot 1; the tag
        // names, slots and layouts line up by array position.
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.compile_eet, 2);
        sViewsWithIds.put(R.id.compile_set_btn, 3);
        sViewsWithIds.put(R.id.input_emoji_board, 4);
        sViewsWithIds.put(R.id.input_emoji_btn, 5);
    }

    // views
    @NonNull
    public final cn.dalrabex.gary.tools.emoji.widget.EmojiEdittext compileEet;
    @NonNull
    public final android.widget.Button compileSetBtn;
    @Nullable
    public final TitleBarBinding compileTitle;
    @NonNull
    public final cn.dalrabex.gary.tools.emoji.widget.EmojiBoard inputEmojiBoard;
    @NonNull
    public final android.widget.ImageView inputEmojiBtn;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.compileTitle = (TitleBarBinding) bindings[1];
        // Registers the title bar binding as a child of this one, so its rebinding is driven from
        // here.
        setContainedBinding(this.compileTitle);
        this.compileEet = (cn.dalrabex.gary.tools.emoji.widget.EmojiEdittext) bindings[2];
        this.compileSetBtn = (android.widget.Button) bindings[3];
        this.inputEmojiBoard = (cn.dalrabex.gary.tools.emoji.widget.EmojiBoard) bindings[4];
        this.inputEmojiBtn = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the invalidate-all bit, kept apart from bit 0, which onFieldChange uses for
            // the include; invalidating also cascades to the title bar.
            mDirtyFlags = 0x2L;
        }
        compileTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (compileTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; its change marks bit i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Only local field 0 with field id 0 (the whole object) is handled. For example, a
            // title bar change sets mDirtyFlags |= 1; any other ids return false and leave the
            // flags alone.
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
            // Flags are cleared before the child runs, so a change raised during this pass sets a
            // bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(compileTitle);
    }

    @NonNull
    public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCompileBinding>inflate(inflater, R.layout.activity_compile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_compile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCompileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other layout's root, or an untagged view, throws here.
        if (!"layout/activity_compile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompileBinding(bindingComponent, view);
    }
}
