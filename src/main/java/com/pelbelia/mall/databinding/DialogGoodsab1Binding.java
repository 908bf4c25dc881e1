/*
 * Abstract binding for layout dialog_goodsab1 that exposes seven views, one of them an EditText,
 * as public final fields, plus static factories to inflate or bind the layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_goodsab1, with the default
 * or a caller-given component, and bind casts ViewDataBinding.bind for the same id.
 * DialogGoodsab1BindingImpl supplies the views through the protected constructor.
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

public abstract class DialogGoodsab1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * btnWuliuChoose is a LinearLayout, so only View methods such as setOnClickListener apply to it.
   */
  @NonNull
  public final android.widget.LinearLayout btnWuliuChoose;

  @NonNull
  public final android.widget.ImageView ivGb;

  @NonNull
  public final android.widget.ImageView ivSys;

  @NonNull
  public final android.widget.TextView wuliuName;

  /**
   * The only editable view here; getText returns an Editable whose content the user can change at
   * any time.
   */
  @NonNull
  public final android.widget.EditText wuliuOrderNum;

  /**
   * The view parameters must stay in the order the subclass casts slots 1 to 7.
   */
  protected DialogGoodsab1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow, android.widget.TextView btnSubmit, android.widget.LinearLayout btnWuliuChoose, android.widget.ImageView ivGb, android.widget.ImageView ivSys, android.widget.TextView wuliuName, android.widget.EditText wuliuOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnSubmit = btnSubmit;
    this.btnWuliuChoose = btnWuliuChoose;
    this.ivGb = ivGb;
    this.ivSys = ivSys;
    this.wuliuName = wuliuName;
    this.wuliuOrderNum = wuliuOrderNum;
  }

  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true lets LayoutInflater add the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsab1Binding>inflateInternal(inflater, R.layout.dialog_goodsab1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogGoodsab1Binding>inflateInternal(inflater, R.layout.dialog_goodsab1, null, false, component);
  }

  public static DialogGoodsab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsab1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_goodsab1 layout; the cast relies on that layout id.
    return (DialogGoodsab1Binding)bind(component, view, R.layout.dialog_goodsab1);
  }
}
