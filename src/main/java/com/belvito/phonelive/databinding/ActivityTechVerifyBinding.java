/*
 * Binds the activity_tech_verify layout: a banner image, a code input, three status images, a
 * constraint container, a title bar and a join text, each held as a final field. Static inflate
 * and bind methods are the only ways to obtain an instance. Each one resolves
 * R.layout.activity_tech_verify through ViewDataBinding, either inflating fresh views or attaching
 * to a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes the eight views in a
 * fixed order that a concrete subclass must match.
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

public abstract class ActivityTechVerifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView banner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCode;

  @NonNull
  public final android.widget.ImageView imgBuyDone;

  @NonNull
  public final android.widget.ImageView imgBuyPass;

  @NonNull
  public final android.widget.ImageView imgCodePass;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvJoin;

  /**
   * Parameter order fixes which located view lands in which field. Two ImageView parameters stand
   * next to one another, so swapping arguments in a subclass would still compile but would assign
   * the wrong views.
   */
  protected ActivityTechVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView banner, androidx.appcompat.widget.AppCompatEditText etCode, android.widget.ImageView imgBuyDone, android.widget.ImageView imgBuyPass, android.widget.ImageView imgCodePass, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etCode = etCode;
    this.imgBuyDone = imgBuyDone;
    this.imgBuyPass = imgBuyPass;
    this.imgCodePass = imgCodePass;
    this.layoutRoot = layoutRoot;
    this.titleBar = titleBar;
    this.tvJoin = tvJoin;
  }

  @NonNull
  public static ActivityTechVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the overload that does the inflation, so a parent
    // and attachToRoot choice are honoured as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters, if it is given at all.
    return ViewDataBinding.<ActivityTechVerifyBinding>inflateInternal(inflater, R.layout.activity_tech_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root's layout parameters come from the XML alone and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTechVerifyBinding>inflateInternal(inflater, R.layout.activity_tech_verify, null, false, component);
  }

  public static ActivityTechVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from
    // R.layout.activity_tech_verify.
    return (ActivityTechVerifyBinding)bind(component, view, R.layout.activity_tech_verify);
  }
}
