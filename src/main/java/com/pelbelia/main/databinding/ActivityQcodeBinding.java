/*
 * Exposes nine views of the activity_qcode layout as final fields: five ImageViews, three
 * TextViews and one LinearLayout. Callers obtain an instance through the static methods. The four
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_qcode, and
 * the two bind overloads reach the base bind with that id. The protected constructor is the only
 * place the fields are set, so each instance keeps the same nine views for its lifetime.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Typed view handles for the activity_qcode layout.
 */
public abstract class ActivityQcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView ivBrandLogo;

  @NonNull
  public final android.widget.ImageView ivChangeBtn;

  @NonNull
  public final android.widget.ImageView ivSex;

  /**
   * Declared as a LinearLayout, so the layout element behind it has to be one, or the subclass
   * cast fails.
   */
  @NonNull
  public final android.widget.LinearLayout mContainer;

  @NonNull
  public final android.widget.ImageView qrCode;

  @NonNull
  public final android.widget.TextView tvBrandName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvXyh;


  /**
   * Parameters are positional, and several share a type (five ImageViews, three TextViews).
   * Reordering them compiles but binds fields such as qrCode and avatar to each other's views.
   */
  protected ActivityQcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView ivBrandLogo, android.widget.ImageView ivChangeBtn, android.widget.ImageView ivSex, android.widget.LinearLayout mContainer, android.widget.ImageView qrCode, android.widget.TextView tvBrandName, android.widget.TextView tvName, android.widget.TextView tvXyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivBrandLogo = ivBrandLogo;
    this.ivChangeBtn = ivChangeBtn;
    this.ivSex = ivSex;
    this.mContainer = mContainer;
    this.qrCode = qrCode;
    this.tvBrandName = tvBrandName;
    this.tvName = tvName;
    this.tvXyh = tvXyh;
  }

  /**
   * Delegates with the default component. attachToRoot true adds the inflated tree to root; false
   * only uses root for layout parameters.
   */
  @NonNull
  public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking form; the default-component parented overload ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQcodeBinding>inflateInternal(inflater, R.layout.activity_qcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller places the root view itself.
   */
  @NonNull
  public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented form but with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQcodeBinding>inflateInternal(inflater, R.layout.activity_qcode, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, such as one set through setContentView; it does not
   * inflate anything.
   */
  public static ActivityQcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of activity_qcode.
   */
  @Deprecated
  public static ActivityQcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQcodeBinding)bind(component, view, R.layout.activity_qcode);
  }
}
