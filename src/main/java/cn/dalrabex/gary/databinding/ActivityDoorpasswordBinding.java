/*
 * Gives typed access to the views of the activity_doorpassword layout: the included title bar
 * binding and the password text view. Every static inflate and bind overload ends in
 * DataBindingUtil with this layout id. Each uses the default binding component unless one is
 * passed in. The concrete subclass fills both fields through the protected constructor.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityDoorpasswordBinding extends ViewDataBinding {

    public final TitleBarBinding passwordTitle;

    public final TextView passwordTv;

    /**
     * Stores the views the subclass found in the view tree. setContainedBinding links the title
     * bar binding to this one, so the nested binding is tracked as part of it.
     */
    protected ActivityDoorpasswordBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding passwordTitle
        , TextView passwordTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordTitle = passwordTitle;
        setContainedBinding(this.passwordTitle);
        this.passwordTv = passwordTv;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the returned view is
     * not added to it.
     */
    public static ActivityDoorpasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDoorpasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDoorpasswordBinding>inflate(inflater, cn.dalrabex.gary.R.layout.activity_doorpassword, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoorpasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDoorpasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDoorpasswordBinding>inflate(inflater, cn.dalrabex.gary.R.layout.activity_doorpassword, null, false, bindingComponent);
    }


    /**
     * The view must be the root of an activity_doorpassword layout, because the result is cast to
     * this type.
     */
    public static ActivityDoorpasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDoorpasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDoorpasswordBinding)bind(bindingComponent, view, cn.dalrabex.gary.R.layout.activity_doorpassword);
    }
}
