/*
 * Holds typed references to the views of layout activity_selcetxzuser and offers static factories
 * that either inflate that layout or attach to a tree already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. That overload hands R.layout.activity_selcetxzuser to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which builds the concrete subclass. The
 * subclass fills the five final view fields once through the protected constructor, and they are
 * never reassigned.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ActivitySelcetxzuserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCity;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout editQuery;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvUsername;

  /**
   * _localFieldCount goes up to ViewDataBinding unchanged. The subclass must pass the views in the
   * same order as the parameters, because adjacent arguments of the same type, such as btnCity and
   * editQuery, would swap silently if the order were wrong.
   */
  protected ActivitySelcetxzuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCity, TextView city, RelativeLayout editQuery, LinearLayout root,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCity = btnCity;
    this.city = city;
    this.editQuery = editQuery;
    this.root = root;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivitySelcetxzuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument-plus-flag form is the one most callers use. With a non-null root and
    // attachToRoot true, the inflated view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelcetxzuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelcetxzuserBinding>inflateInternal(inflater, R.layout.activity_selcetxzuser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelcetxzuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelcetxzuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivitySelcetxzuserBinding>inflateInternal(inflater, R.layout.activity_selcetxzuser, null, false, component);
  }

  public static ActivitySelcetxzuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelcetxzuserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view. The cast
    // narrows the ViewDataBinding it returns to this type.
    return (ActivitySelcetxzuserBinding)bind(component, view, R.layout.activity_selcetxzuser);
  }
}
