/*
 * Declares the typed view fields of the activity_ansewer_detail layout and the static entry points
 * that inflate or bind it. The constructor stores each view a subclass hands in and registers the
 * included title binding as a child. The inflate and bind overloads without a component take the
 * default one from DataBindingUtil and pass it to the overloads that accept a component
 * explicitly.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.tools.emoji.widget.EmojiBoard;
import cn.dalrabex.gary.tools.emoji.widget.EmojiEdittext;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

public abstract class ActivityAnsewerDetailBinding extends ViewDataBinding {

    /**
     * The fields are public and final: each is set once in the constructor and read directly by
     * callers.
     */
    public final RelativeLayout ansewerBottomRl;

    public final RelativeLayout ansewerBottomRll;

    public final ImageView ansewerPhotoIv;

    public final ImageView ansewerRoomRlIv;

    public final ImageView ansewerSendIv;

    public final ImageView ansewerUsefulIv;

    public final ImageView ansewerUsefulRlIv;

    public final ImageView ansewerVoiceImg;

    public final RelativeLayout answerUsefulRl;

    public final EmojiEdittext detailEt;

    public final ImageView detailImg;

    public final SwipeRecyclerView detailRl;

    public final TextView detailRoomTv;

    /**
     * This is the binding of the included title_no_bar layout, not a view, and it carries its own
     * fields.
     */
    public final TitleNoBarBinding detailTop;

    public final RelativeLayout detailTopRl;

    public final TextView detailTypeTv;

    public final EmojiBoard inputEmojiBoard;

    public final ImageView inputEmojiBtn;

    /**
     * The parameters come in the same order as the fields, and _localFieldCount tells the base
     * class how many observed local fields to track.
     */
    protected ActivityAnsewerDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout ansewerBottomRl
        , RelativeLayout ansewerBottomRll
        , ImageView ansewerPhotoIv
        , ImageView ansewerRoomRlIv
        , ImageView ansewerSendIv
        , ImageView ansewerUsefulIv
        , ImageView ansewerUsefulRlIv
        , ImageView ansewerVoiceImg
        , RelativeLayout answerUsefulRl
        , EmojiEdittext detailEt
        , ImageView detailImg
        , SwipeRecyclerView detailRl
        , TextView detailRoomTv
        , TitleNoBarBinding detailTop
        , RelativeLayout detailTopRl
        , TextView detailTypeTv
        , EmojiBoard inputEmojiBoard
        , ImageView inputEmojiBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ansewerBottomRl = ansewerBottomRl;
        this.ansewerBottomRll = ansewerBottomRll;
        this.ansewerPhotoIv = ansewerPhotoIv;
        this.ansewerRoomRlIv = ansewerRoomRlIv;
        this.ansewerSendIv = ansewerSendIv;
        this.ansewerUsefulIv = ansewerUsefulIv;
        this.ansewerUsefulRlIv = ansewerUsefulRlIv;
        this.ansewerVoiceImg = ansewerVoiceImg;
        this.answerUsefulRl = answerUsefulRl;
        this.detailEt = detailEt;
        this.detailImg = detailImg;
        this.detailRl = detailRl;
        this.detailRoomTv = detailRoomTv;
        this.detailTop = detailTop;
        // Registers detailTop as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.detailTop);
        this.detailTopRl = detailTopRl;
        this.detailTypeTv = detailTypeTv;
        this.inputEmojiBoard = inputEmojiBoard;
        this.inputEmojiBtn = inputEmojiBtn;
    }

    public static ActivityAnsewerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnsewerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout by its resource id; the cast relies on that layout's binding
        // extending this class.
        return (ActivityAnsewerDetailBinding)DataBindingUtil.inflate(inflater, cn.dalrabex.gary.R.layout.activity_ansewer_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAnsewerDetailBinding inflate(LayoutInflater inflater) {
        // Works like the four-argument form with a null root and attachToRoot set to false,
        // through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnsewerDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated view stays detached.
        return (ActivityAnsewerDetailBinding)DataBindingUtil.inflate(inflater, cn.dalrabex.gary.R.layout.activity_ansewer_detail, null, false, bindingComponent);
    }
    public static ActivityAnsewerDetailBinding bind(View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnsewerDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Hands this layout's id to the base class's bind and casts the result to this type.
        return (ActivityAnsewerDetailBinding)bind(bindingComponent, view, cn.dalrabex.gary.R.layout.activity_ansewer_detail);
    }
}
