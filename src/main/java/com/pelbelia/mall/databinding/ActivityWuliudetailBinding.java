/*
 * Gives typed access to the views of R.layout.activity_wuliudetail. Callers get the binding either
 * by inflating that layout or by binding a tree already inflated from it. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the @Deprecated
 * overload that takes one, and only that overload names the layout id. A subclass that has already
 * located the eight views sets them once through the protected constructor.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Callers use these final view fields, while inflate and bind return the concrete subclass the
 * library maps to this layout id.
 */
public abstract class ActivityWuliudetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivA;

  @NonNull
  public final android.widget.LinearLayout lin1;

  @NonNull
  public final android.widget.TextView lname;

  @NonNull
  public final android.widget.TextView lno;

  @NonNull
  public final android.widget.TextView lphone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvGoodsnum;

  @NonNull
  public final android.widget.TextView xgwl;

  /**
   * Each view is stored by position. Several parameters are TextView, so passing lname, lno and
   * lphone in the wrong order would compile but attach the wrong views to those fields.
   */
  protected ActivityWuliudetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivA, android.widget.LinearLayout lin1, android.widget.TextView lname, android.widget.TextView lno, android.widget.TextView lphone, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvGoodsnum, android.widget.TextView xgwl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.lin1 = lin1;
    this.lname = lname;
    this.lno = lno;
    this.lphone = lphone;
    this.recyclerView = recyclerView;
    this.tvGoodsnum = tvGoodsnum;
    this.xgwl = xgwl;
  }

  @NonNull
  public static ActivityWuliudetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWuliudetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false and a non-null root,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityWuliudetailBinding>inflateInternal(inflater, R.layout.activity_wuliudetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWuliudetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWuliudetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityWuliudetailBinding>inflateInternal(inflater, R.layout.activity_wuliudetail, null, false, component);
  }

  public static ActivityWuliudetailBinding bind(@NonNull View view) {
    // Does not inflate. view must be the root of a tree inflated from activity_wuliudetail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWuliudetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (ActivityWuliudetailBinding)bind(component, view, R.layout.activity_wuliudetail);
  }
}
