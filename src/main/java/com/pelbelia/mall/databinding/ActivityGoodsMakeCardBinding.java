/*
 * Exposes six views of activity_goods_make_card as public final fields, among them an EditText and
 * a RecyclerView. Instances come from the inflate overloads, which build the tree from the layout,
 * or from bind, which wraps a tree already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it as an Object.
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

public abstract class ActivityGoodsMakeCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chj;

  @NonNull
  public final android.widget.EditText cmjly;

  @NonNull
  public final android.widget.TextView cpostage;

  @NonNull
  public final android.widget.TextView csub;

  @NonNull
  public final android.widget.LinearLayout linBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView re;

  /**
   * Parameters follow the fields' alphabetical order. chj, cpostage and csub are all TextViews, so
   * a subclass passing them out of order compiles but binds the wrong views.
   */
  protected ActivityGoodsMakeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chj, android.widget.EditText cmjly, android.widget.TextView cpostage, android.widget.TextView csub, android.widget.LinearLayout linBg, androidx.recyclerview.widget.RecyclerView re) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chj = chj;
    this.cmjly = cmjly;
    this.cpostage = cpostage;
    this.csub = csub;
    this.linBg = linBg;
    this.re = re;
  }

  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters, unless attachToRoot is true, in which case the tree is
    // added to it.
    return ViewDataBinding.<ActivityGoodsMakeCardBinding>inflateInternal(inflater, R.layout.activity_goods_make_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element are dropped, and
    // nothing is attached.
    return ViewDataBinding.<ActivityGoodsMakeCardBinding>inflateInternal(inflater, R.layout.activity_goods_make_card, null, false, component);
  }

  public static ActivityGoodsMakeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsMakeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_goods_make_card.
    return (ActivityGoodsMakeCardBinding)bind(component, view, R.layout.activity_goods_make_card);
  }
}
