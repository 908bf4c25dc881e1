/*
 * Holds the four views of the dialog_refunessh layout (etContent, ivGb, sub and tvTiti) for code
 * that builds this dialog. An instance comes from one of the inflate overloads or from bind on an
 * existing root. Each of these calls ends in ViewDataBinding, which creates the concrete binding
 * for this layout. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated versions. All four fields are final and set once, in the
 * constructor.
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
import com.belvito.common.R;

/**
 * Binding for dialog_refunessh: title, close button, the reason box and the submit button.
 */
public abstract class DialogRefunesshBinding extends ViewDataBinding {
  /**
   * EditText whose text the caller reads. The binding does not read or validate it.
   */
  @NonNull
  public final EditText etContent;

  /**
   * ImageView named ivGb, as found in the layout.
   */
  @NonNull
  public final ImageView ivGb;

  /**
   * TextView named sub. Any click listener is set by the caller.
   */
  @NonNull
  public final TextView sub;

  /**
   * TextView named tvTiti, for the caller to fill.
   */
  @NonNull
  public final TextView tvTiti;

  /**
   * The subclass passes views in this fixed order: etContent, ivGb, sub, tvTiti. Its casts must
   * follow the same order.
   */
  protected DialogRefunesshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivGb, TextView sub, TextView tvTiti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivGb = ivGb;
    this.sub = sub;
    this.tvTiti = tvTiti;
  }

  @NonNull
  public static DialogRefunesshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true the tree is also added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefunesshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_refunessh and returns the binding ViewDataBinding creates for it.
    return ViewDataBinding.<DialogRefunesshBinding>inflateInternal(inflater, R.layout.dialog_refunessh, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefunesshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefunesshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached from any parent until the caller adds getRoot().
    return ViewDataBinding.<DialogRefunesshBinding>inflateInternal(inflater, R.layout.dialog_refunessh, null, false, component);
  }

  public static DialogRefunesshBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_refunessh layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefunesshBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast matches.
    return (DialogRefunesshBinding)bind(component, view, R.layout.dialog_refunessh);
  }
}
