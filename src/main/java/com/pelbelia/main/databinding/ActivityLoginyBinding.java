/*
 * Holds the thirteen views of the activity_loginy layout as public final fields: an EditText, four
 * ImageViews, a LinearLayout and seven TextViews. The fields are set once in the protected
 * constructor. The concrete subclass calls it with views taken from its mapped array, in an order
 * that differs from the id table's slot order. The static inflate methods create the tree from
 * R.layout.activity_loginy, and bind attaches to a tree already inflated; the undeprecated
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding for R.layout.activity_loginy: one-click login (tvPhones, btnNext1), phone entry (tvQh, editPhone1, llMima), agreement and third-party icons.
 */
public abstract class ActivityLoginyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final EditText editPhone1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llMima;

  @NonNull
  public final TextView tvPhones;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvXy1;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYs1;

  /**
   * The parameters follow alphabetical field order, not slot order. For example, btnNext1 comes
   * first but the subclass reads it from slot 3.
   */
  protected ActivityLoginyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext1, ImageView checkBox, EditText editPhone1, ImageView ivBack2, ImageView ivQq, ImageView ivWx, LinearLayout llMima, TextView tvPhones, TextView tvQh, TextView tvXy, TextView tvXy1, TextView tvYs, TextView tvYs1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext1 = btnNext1;
    this.checkBox = checkBox;
    this.editPhone1 = editPhone1;
    this.ivBack2 = ivBack2;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.llMima = llMima;
    this.tvPhones = tvPhones;
    this.tvQh = tvQh;
    this.tvXy = tvXy;
    this.tvXy1 = tvXy1;
    this.tvYs = tvYs;
    this.tvYs1 = tvYs1;
  }

  @NonNull
  public static ActivityLoginyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets root supply layout parameters without
    // adding the tree to it.
    return ViewDataBinding.<ActivityLoginyBinding>inflateInternal(inflater, R.layout.activity_loginy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ActivityLoginyBinding>inflateInternal(inflater, R.layout.activity_loginy, null, false, component);
  }

  public static ActivityLoginyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.activity_loginy, cast to this
    // type.
    return (ActivityLoginyBinding)bind(component, view, R.layout.activity_loginy);
  }
}
