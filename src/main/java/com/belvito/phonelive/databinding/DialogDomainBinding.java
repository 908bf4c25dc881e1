/*
 * Gives callers typed references to the two buttons and the content text of the dialog_domain
 * layout. The inflate methods build the view tree and this binding together, and bind wraps a tree
 * that already exists. Each path ends in the data binding library, which creates the concrete
 * class for this layout and fills the fields once.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogDomainBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor, from the view the implementation found for it,
   * and never changes after that.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogDomainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  /**
   * Uses the app's default binding component. If attachToRoot is true, the new tree is added to
   * root; otherwise root only supplies layout parameters for it.
   */
  @NonNull
  public static DialogDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDomainBinding>inflateInternal(inflater, R.layout.dialog_domain, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DialogDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDomainBinding>inflateInternal(inflater, R.layout.dialog_domain, null, false, component);
  }

  /**
   * Expects the root view of a dialog_domain tree, for views that were inflated some other way.
   */
  public static DialogDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDomainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDomainBinding)bind(component, view, R.layout.dialog_domain);
  }
}
