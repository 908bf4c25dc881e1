/*
 * Gives typed access to four views of the activity_find_paypwd_new layout and builds that view
 * tree through the Android data binding library. Every inflate and bind overload ends in one of
 * two library calls keyed by the layout id. The library picks the concrete subclass for that id,
 * and that subclass fills the public view fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to their
 * deprecated counterparts.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tuo.customview.VerificationCodeView;
import com.belvito.common.R;
import com.belvito.common.custom.TitleBar;

public abstract class ActivityFindPaypwdNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCode;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Only a subclass can call this, passing views it has already located in the inflated tree.
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  protected ActivityFindPaypwdNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCode, VerificationCodeView codeView, TitleBar titleBar,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.codeView = codeView;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
  }

  /**
   * The parent is non-null here, so the inflated root can take its layout params from it and can
   * be attached at once when attachToRoot is true.
   */
  @NonNull
  public static ActivityFindPaypwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPaypwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPaypwdNewBinding>inflateInternal(inflater, R.layout.activity_find_paypwd_new, root, attachToRoot, component);
  }

  /**
   * The one-argument path ends with a null parent and attachToRoot false, so the caller must add
   * the returned root view to a container itself.
   */
  @NonNull
  public static ActivityFindPaypwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPaypwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPaypwdNewBinding>inflateInternal(inflater, R.layout.activity_find_paypwd_new, null, false, component);
  }

  public static ActivityFindPaypwdNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPaypwdNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view. The
    // cast holds because the binding built for this id extends this class.
    return (ActivityFindPaypwdNewBinding)bind(component, view, R.layout.activity_find_paypwd_new);
  }
}
