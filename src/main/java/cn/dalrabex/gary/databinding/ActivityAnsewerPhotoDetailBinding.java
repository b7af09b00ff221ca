/*
 * Declares the two typed views of the activity_ansewer_photo_detail layout, a Button and an
 * ImageView, and the static helpers that inflate or bind that layout. The overloads without a
 * component take the default from DataBindingUtil and pass it to the overloads that accept one.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

public abstract class ActivityAnsewerPhotoDetailBinding extends ViewDataBinding {

    public final Button ansewerPhotoDetailBt;

    public final ImageView ansewerPhotoDetailIv;

    /**
     * Subclasses pass in the views found in the layout; the constructor only stores them after the
     * base class is set up.
     */
    protected ActivityAnsewerPhotoDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button ansewerPhotoDetailBt
        , ImageView ansewerPhotoDetailIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ansewerPhotoDetailBt = ansewerPhotoDetailBt;
        this.ansewerPhotoDetailIv = ansewerPhotoDetailIv;
    }

    /**
     * With attachToRoot true the new view is added to root; with false it stays detached, while
     * root still supplies its layout parameters.
     */
    public static ActivityAnsewerPhotoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnsewerPhotoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAnsewerPhotoDetailBinding)DataBindingUtil.inflate(inflater, cn.dalrabex.gary.R.layout.activity_ansewer_photo_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAnsewerPhotoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnsewerPhotoDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityAnsewerPhotoDetailBinding)DataBindingUtil.inflate(inflater, cn.dalrabex.gary.R.layout.activity_ansewer_photo_detail, null, false, bindingComponent);
    }
    public static ActivityAnsewerPhotoDetailBinding bind(View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnsewerPhotoDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id to the base class's bind and casts the result to this type.
        return (ActivityAnsewerPhotoDetailBinding)bind(bindingComponent, view, cn.dalrabex.gary.R.layout.activity_ansewer_photo_detail);
    }
}
