/*
 * Gives typed access to the dialog_boss_sign layout's id'd views, a confirm TextView, a close
 * ImageView and a RecyclerView. It builds the binding by inflating that layout or binding an
 * existing tree. The plain factories add the default component from DataBindingUtil. The
 * deprecated ones call ViewDataBinding.inflateInternal or bind with R.layout.dialog_boss_sign, and
 * the returned object is the concrete subclass.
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

public abstract class DialogBossSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivCloseBtn;

  /**
   * No adapter or layout manager is set by this class, so the list stays empty until the caller
   * sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The order btn_confirm, iv_close_btn, recycler_view must match the subclass's casts from slots
   * 1 to 3.
   */
  protected DialogBossSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView ivCloseBtn, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivCloseBtn = ivCloseBtn;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBossSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false keeps the tree detached, and a non-null root then lends only layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static DialogBossSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBossSignBinding>inflateInternal(inflater, R.layout.dialog_boss_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBossSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBossSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<DialogBossSignBinding>inflateInternal(inflater, R.layout.dialog_boss_sign, null, false, component);
  }

  public static DialogBossSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBossSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_boss_sign, or the cast fails.
    return (DialogBossSignBinding)bind(component, view, R.layout.dialog_boss_sign);
  }
}
