/*
 * Gives typed access to the views of the activity_expressions layout. These are a RecyclerView,
 * two text views, a RelativeLayout and the included title bar binding. Every static inflate and
 * bind overload ends in DataBindingUtil with this layout id. Each uses the default binding
 * component unless one is given. The concrete subclass supplies the views to the protected
 * constructor.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityExpressionsBinding extends ViewDataBinding {

    public final RelativeLayout deleteRl;

    public final TextView expreTv;

    public final TextView expressBottomTv;

    public final RecyclerView expressRlv;

    public final TitleBarBinding expressionsTitle;

    /**
     * The fields are final and set once here. Only the title bar is a nested binding, so it alone
     * is linked with setContainedBinding.
     */
    protected ActivityExpressionsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout deleteRl
        , TextView expreTv
        , TextView expressBottomTv
        , RecyclerView expressRlv
        , TitleBarBinding expressionsTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteRl = deleteRl;
        this.expreTv = expreTv;
        this.expressBottomTv = expressBottomTv;
        this.expressRlv = expressRlv;
        this.expressionsTitle = expressionsTitle;
        setContainedBinding(this.expressionsTitle);
    }

    public static ActivityExpressionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpressionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExpressionsBinding>inflate(inflater, cn.dalrabex.gary.R.layout.activity_expressions, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is attached to nothing and gets no layout
     * parameters from a parent.
     */
    public static ActivityExpressionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpressionsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExpressionsBinding>inflate(inflater, cn.dalrabex.gary.R.layout.activity_expressions, null, false, bindingComponent);
    }


    /**
     * Binds an existing view tree of this layout, and the result is cast to this type.
     */
    public static ActivityExpressionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpressionsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExpressionsBinding)bind(bindingComponent, view, cn.dalrabex.gary.R.layout.activity_expressions);
    }
}
