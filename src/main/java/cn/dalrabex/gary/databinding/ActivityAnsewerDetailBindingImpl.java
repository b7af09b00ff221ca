/*
 * Ties the activity_ansewer_detail layout to its typed fields: a static include table and an id
 * table fill a 19-slot array, the constructor passes the slots to the superclass, and one
 * dirty-flag word tracks pending rebinds. The included title_no_bar binding is invalidated,
 * checked for pending work, marked dirty on a full-field change and executed together with this
 * binding, so the two are rebound as one.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAnsewerDetailBindingImpl extends ActivityAnsewerDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots: 0 is the root LinearLayout, 1 the title_no_bar binding, and 2
        // to 18 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include belongs to the root view at slot 0 and is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_no_bar"},
            new int[] {1},
            new int[] {cn.dalrabex.gary.R.layout.title_no_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalrabex.gary.R.id.detail_top_rl, 2);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.detail_img, 3);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.detail_room_tv, 4);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.detail_type_tv, 5);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.detail_rl, 6);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_bottom_rl, 7);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_bottom_rll, 8);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_voice_img, 9);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_photo_iv, 10);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.input_emoji_btn, 11);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_send_iv, 12);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_useful_iv, 13);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.detail_et, 14);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.answer_useful_rl, 15);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_useful_rl_iv, 16);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.ansewer_room_rl_iv, 17);
        sViewsWithIds.put(cn.dalrabex.gary.R.id.input_emoji_board, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnsewerDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings builds the array here, and the private constructor only reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAnsewerDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, detailTop; the casts follow the superclass
        // parameter order, so ansewer_bottom_rl from slot 7 comes first and input_emoji_btn from
        // slot 11 comes last.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (cn.dalrabex.gary.tools.emoji.widget.EmojiEdittext) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (cn.dalrabex.gary.databinding.TitleNoBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.dalrabex.gary.tools.emoji.widget.EmojiBoard) bindings[18]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding findable from the root view through its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag; assigning it clears flag 0 at the same
                // time.
                mDirtyFlags = 0x2L;
        }
        // Invalidating detailTop here too means a full rebind covers both bindings.
        detailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding also makes this binding report pending work.
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false.
                return onChangeDetailTop((cn.dalrabex.gary.databinding.TitleNoBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTop(cn.dalrabex.gary.databinding.TitleNoBarBinding DetailTop, int fieldId) {
        // Changes to single fields of detailTop are ignored here; only BR._all sets flag 0 and
        // returns true to request a rebind.
        if (fieldId == cn.dalrabex.gary.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one synchronized block keeps concurrent callers
            // from losing a dirty bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(detailTop);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTop
        flag 1 (0x2L): null
        flag mapping end*/
}
