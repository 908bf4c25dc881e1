/*
 * Gives typed access to four views of the activity_find_set_pay_pwd_new layout and creates or
 * attaches that view tree through the data binding library. Static inflate overloads inflate the
 * layout by id, while bind wraps a view that is already inflated. In both cases the library
 * returns the concrete subclass, which fills the fields through the protected constructor. The
 * field named root holds the layout's top LinearLayoutCompat as a plain view reference. It is
 * separate from the base class's root-view accessor, although the subclass fills it from the same
 * tree position.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tuo.customview.VerificationCodeView;
import com.belvito.common.R;
import com.belvito.common.custom.TitleBar;

public abstract class ActivityFindSetPayPwdNewBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  /**
   * The root parameter is the LinearLayoutCompat to expose as a field, not the _root view that the
   * base class keeps as the binding root.
   */
  protected ActivityFindSetPayPwdNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView codeView, LinearLayoutCompat root,
      TitleBar titleBar, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.root = root;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
  }

  /**
   * The parent cannot be null here, which lets the inflated root take its layout params from it
   * and be attached when attachToRoot is true.
   */
  @NonNull
  public static ActivityFindSetPayPwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindSetPayPwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindSetPayPwdNewBinding>inflateInternal(inflater, R.layout.activity_find_set_pay_pwd_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindSetPayPwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindSetPayPwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityFindSetPayPwdNewBinding>inflateInternal(inflater, R.layout.activity_find_set_pay_pwd_new, null, false, component);
  }

  public static ActivityFindSetPayPwdNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindSetPayPwdNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the given view. The cast holds
    // because that binding extends this class.
    return (ActivityFindSetPayPwdNewBinding)bind(component, view, R.layout.activity_find_set_pay_pwd_new);
  }
}
