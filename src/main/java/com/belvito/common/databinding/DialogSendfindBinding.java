/*
 * Gives typed access to the nine views of the dialog_sendfind layout: text views, two images, a
 * LinearLayout and a RecyclerView. An instance comes from the inflate overloads or from bind on an
 * existing root. These delegate to ViewDataBinding, which creates the concrete binding registered
 * for this layout. Overloads without a component argument add DataBindingUtil's default component
 * and call the deprecated versions. All fields are final and are assigned once, in the
 * constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

/**
 * Binding for dialog_sendfind (confirm forwarding a message).
 */
public abstract class DialogSendfindBinding extends ViewDataBinding {

  /**
   * Declared as a TextView, not a Button. Its click listener is set by the caller.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Also a plain TextView. Any confirm action is attached by the caller.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * TextView named content.
   */
  @NonNull
  public final TextView content;

  /**
   * ImageView named ivA. Not to be confused with ivAa, which is a separate view.
   */
  @NonNull
  public final ImageView ivA;

  /**
   * ImageView named ivAa.
   */
  @NonNull
  public final ImageView ivAa;

  /**
   * LinearLayout named linS1, exposed as a container.
   */
  @NonNull
  public final LinearLayout linS1;

  /**
   * RecyclerView with no adapter set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TextView named title.
   */
  @NonNull
  public final TextView title;

  /**
   * TextView named tvName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes nine views in exactly this order. Several share a type, such as five
   * TextViews and two ImageViews, so a swapped argument still compiles but binds the wrong view.
   */
  protected DialogSendfindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView content, ImageView ivA, ImageView ivAa, LinearLayout linS1, RecyclerView recyclerView, TextView title, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.ivA = ivA;
    this.ivAa = ivAa;
    this.linS1 = linS1;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogSendfindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether root also gets the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendfindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_sendfind and returns its generated binding.
    return ViewDataBinding.<DialogSendfindBinding>inflateInternal(inflater, R.layout.dialog_sendfind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendfindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendfindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is detached until the caller adds getRoot().
    return ViewDataBinding.<DialogSendfindBinding>inflateInternal(inflater, R.layout.dialog_sendfind, null, false, component);
  }

  public static DialogSendfindBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_sendfind layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendfindBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid because the lookup is keyed by this layout id.
    return (DialogSendfindBinding)bind(component, view, R.layout.dialog_sendfind);
  }
}
