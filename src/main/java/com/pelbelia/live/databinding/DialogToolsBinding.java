/*
 * Gives typed access to the fourteen views of the dialog_tools layout: one FlowTagLayout, two
 * EditText fields, four ImageViews and seven TextViews. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_tools.
 * The concrete subclass then maps the views and fills the fields through the protected
 * constructor. The views form two similar groups, one with suffix 1 and one without: ImageViews
 * searchButton/searchButton1 and ivClean/ivClean1, and EditTexts tvSeachtext/tvSeachtext1. Each
 * pair must be passed in its own slot.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.views.flow.FlowTagLayout;
import com.pelbelia.live.R;

public abstract class DialogToolsBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout fl;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivClean1;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchButton1;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvBtss;

  @NonNull
  public final EditText tvSeachtext;

  @NonNull
  public final EditText tvSeachtext1;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSsqb;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvWa;

  /**
   * Parameter order is alphabetical by field name. Swapping two parameters of the same type, such
   * as ivClean and ivClean1, would still compile but would attach the wrong views.
   */
  protected DialogToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowTagLayout fl, ImageView ivClean, ImageView ivClean1, ImageView searchButton,
      ImageView searchButton1, TextView tvBt, TextView tvBtss, EditText tvSeachtext,
      EditText tvSeachtext1, TextView tvSp, TextView tvSsqb, TextView tvSub, TextView tvTp,
      TextView tvWa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivClean = ivClean;
    this.ivClean1 = ivClean1;
    this.searchButton = searchButton;
    this.searchButton1 = searchButton1;
    this.tvBt = tvBt;
    this.tvBtss = tvBtss;
    this.tvSeachtext = tvSeachtext;
    this.tvSeachtext1 = tvSeachtext1;
    this.tvSp = tvSp;
    this.tvSsqb = tvSsqb;
    this.tvSub = tvSub;
    this.tvTp = tvTp;
    this.tvWa = tvWa;
  }

  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once. With false, the caller adds getRoot() later
    // and root only shapes the layout params.
    return ViewDataBinding.<DialogToolsBinding>inflateInternal(inflater, R.layout.dialog_tools, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are not applied until the view is placed
    // in a container.
    return ViewDataBinding.<DialogToolsBinding>inflateInternal(inflater, R.layout.dialog_tools, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static DialogToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_tools inflation, for which the base
    // bind returns or creates a DialogToolsBinding.
    return (DialogToolsBinding)bind(component, view, R.layout.dialog_tools);
  }

  @NonNull
  public static DialogToolsBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
