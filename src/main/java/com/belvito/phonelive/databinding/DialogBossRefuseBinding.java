/*
 * Exposes the id'd views of dialog_boss_refuse, which are a confirm TextView, an EditText, a close
 * ImageView and a RecyclerView, as final fields. Static methods create the binding by inflating
 * the layout or by binding an existing view. The short overloads add DataBindingUtil's default
 * component and call the deprecated ones. Those in turn call ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_boss_refuse, which chooses the concrete subclass.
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

public abstract class DialogBossRefuseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * User-editable text view, so its contents are read from the view itself; the binding holds no
   * copy.
   */
  @NonNull
  public final android.widget.EditText etQuestionDesc;

  @NonNull
  public final android.widget.ImageView ivCloseBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCertificate;

  /**
   * The views arrive already found and typed, in the slot order the subclass casts them.
   */
  protected DialogBossRefuseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.EditText etQuestionDesc, android.widget.ImageView ivCloseBtn, androidx.recyclerview.widget.RecyclerView rvCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etQuestionDesc = etQuestionDesc;
    this.ivCloseBtn = ivCloseBtn;
    this.rvCertificate = rvCertificate;
  }

  @NonNull
  public static DialogBossRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, a non-null root supplies only layout parameters and the tree stays
   * detached.
   */
  @Deprecated
  @NonNull
  public static DialogBossRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBossRefuseBinding>inflateInternal(inflater, R.layout.dialog_boss_refuse, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBossRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBossRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without container layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<DialogBossRefuseBinding>inflateInternal(inflater, R.layout.dialog_boss_refuse, null, false, component);
  }

  public static DialogBossRefuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBossRefuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must come from dialog_boss_refuse for this cast to hold.
    return (DialogBossRefuseBinding)bind(component, view, R.layout.dialog_boss_refuse);
  }
}
