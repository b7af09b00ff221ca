/*
 * Declares the views of the activity_ansewerlist layout as final fields: a RecyclerView, an
 * included title bar binding, an ImageView, a RelativeLayout and a TextView. It also offers static
 * factories that inflate that layout or bind an already inflated view. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * That twin then calls DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_ansewerlist and casts the result. A subclass supplies the actual views through
 * the constructor.
 */
package cn.dalrabex.gary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public abstract class ActivityAnsewerlistBinding extends ViewDataBinding {
  public final RecyclerView ansewerlistRl;

  public final TitleBarBinding ansewerlistTop;

  public final ImageView noDataIv;

  public final RelativeLayout noDataRl;

  public final TextView noDataTv;

  protected ActivityAnsewerlistBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ansewerlistRl, TitleBarBinding ansewerlistTop, ImageView noDataIv,
      RelativeLayout noDataRl, TextView noDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansewerlistRl = ansewerlistRl;
    this.ansewerlistTop = ansewerlistTop;
    // Makes this binding the container of the included title bar, so the title bar's rebind
    // requests are routed through this outer binding.
    setContainedBinding(this.ansewerlistTop);
    this.noDataIv = noDataIv;
    this.noDataRl = noDataRl;
    this.noDataTv = noDataTv;
  }

  public static ActivityAnsewerlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, but the value returned is still
    // this binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnsewerlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
    return (ActivityAnsewerlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ansewerlist, root, attachToRoot, component);
  }

  public static ActivityAnsewerlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnsewerlistBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent component) {
    // No parent is given, so no parent layout params are applied and the inflated view is left
    // unattached.
    return (ActivityAnsewerlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ansewerlist, null, false, component);
  }

  public static ActivityAnsewerlistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnsewerlistBinding bind(View view, android.databinding.DataBindingComponent component) {
    // Expects a view inflated from activity_ansewerlist; the result is cast to this type.
    return (ActivityAnsewerlistBinding)bind(component, view, R.layout.activity_ansewerlist);
  }
}
