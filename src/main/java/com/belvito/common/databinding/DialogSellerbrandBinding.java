/*
 * Gives typed access to the six views of the dialog_sellerbrand layout: two images, a
 * RecyclerView, an EditText and two TextViews. An instance comes from the inflate overloads or
 * from bind on an existing root. These all end in ViewDataBinding, which creates the concrete
 * binding for this layout. Overloads without a component argument add DataBindingUtil's default
 * component and delegate. The fields are final, and the constructor fills them in the alphabetical
 * order of their names.
 */
package com.belvito.common.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

/**
 * Binding for dialog_sellerbrand (search and pick a brand or attribute).
 */
public abstract class DialogSellerbrandBinding extends ViewDataBinding {

  /**
   * ImageView named ivClean. Any clearing of the search text is wired by the caller.
   */
  @NonNull
  public final ImageView ivClean;

  /**
   * ImageView named ivGb.
   */
  @NonNull
  public final ImageView ivGb;

  /**
   * List view of the dialog. The binding sets no adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as an EditText despite its tv prefix, so code reading it gets editable text.
   */
  @NonNull
  public final EditText tvSeachtext;

  /**
   * TextView named tvSub. Click handling belongs to the caller.
   */
  @NonNull
  public final TextView tvSub;

  /**
   * TextView named tvTiti.
   */
  @NonNull
  public final TextView tvTiti;

  /**
   * The subclass must pass views in this exact order: ivClean, ivGb, recyclerView, tvSeachtext,
   * tvSub, tvTiti. Swapping two same-typed ImageViews or TextViews would compile but bind the
   * wrong views.
   */
  protected DialogSellerbrandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClean, ImageView ivGb, RecyclerView recyclerView, EditText tvSeachtext, TextView tvSub, TextView tvTiti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.ivGb = ivGb;
    this.recyclerView = recyclerView;
    this.tvSeachtext = tvSeachtext;
    this.tvSub = tvSub;
    this.tvTiti = tvTiti;
  }

  @NonNull
  public static DialogSellerbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether root also gets the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSellerbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_sellerbrand and returns its generated binding.
    return ViewDataBinding.<DialogSellerbrandBinding>inflateInternal(inflater, R.layout.dialog_sellerbrand, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSellerbrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSellerbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree stays detached until the caller adds getRoot().
    return ViewDataBinding.<DialogSellerbrandBinding>inflateInternal(inflater, R.layout.dialog_sellerbrand, null, false, component);
  }

  public static DialogSellerbrandBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_sellerbrand layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSellerbrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup uses this layout id.
    return (DialogSellerbrandBinding)bind(component, view, R.layout.dialog_sellerbrand);
  }
}
