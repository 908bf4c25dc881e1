package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogAddTechBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etRecommendCode;

  @NonNull
  public final android.widget.EditText etTechCode;

  @NonNull
  public final android.widget.ImageView imgTech;

  @NonNull
  public final android.widget.ImageView imgTech1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer1;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvCode1;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvName1;

  @NonNull
  public final android.widget.TextView tvOpen;

  /**
   * The twelve references are assigned once and are final, so replacing a view means rebuilding
   * the binding. The suffixed and unsuffixed fields of the same type sit next to each other in the
   * parameter list, so swapping two of them would still compile.
   */
  protected DialogAddTechBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etRecommendCode, android.widget.EditText etTechCode, android.widget.ImageView imgTech, android.widget.ImageView imgTech1, androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer, androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer1, android.widget.TextView tvCancel, android.widget.TextView tvCode, android.widget.TextView tvCode1, android.widget.TextView tvName, android.widget.TextView tvName1, android.widget.TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecommendCode = etRecommendCode;
    this.etTechCode = etTechCode;
    this.imgTech = imgTech;
    this.imgTech1 = imgTech1;
    this.layoutActiveContainer = layoutActiveContainer;
    this.layoutActiveContainer1 = layoutActiveContainer1;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogAddTechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added under root. If it is false, root lends only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddTechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload cannot inflate any layout other than
    // dialog_add_tech.
    return ViewDataBinding.<DialogAddTechBinding>inflateInternal(inflater, R.layout.dialog_add_tech, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTechBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddTechBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAddTechBinding>inflateInternal(inflater, R.layout.dialog_add_tech, null, false, component);
  }

  public static DialogAddTechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTechBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_add_tech tree, and the cast narrows the base result
    // to this type.
    return (DialogAddTechBinding)bind(component, view, R.layout.dialog_add_tech);
  }
}
