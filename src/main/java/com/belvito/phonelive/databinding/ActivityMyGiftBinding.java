/*
 * Exposes two views of the activity_my_gift layout, an ImageView and a MagicIndicator, plus a
 * ViewPager2, as final fields set in the constructor. Instances come from the static inflate
 * methods, which inflate R.layout.activity_my_gift, or from bind, which wraps a view tree already
 * built from it. In both cases ViewDataBinding supplies the concrete subclass that passes the
 * views in.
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

public abstract class ActivityMyGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tbGift;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpGift;

  /**
   * The parameter order matches ActivityMyGiftBindingImpl, which passes bindings[1], [2] and [3]
   * in that order as imgBack, tbGift and vpGift.
   */
  protected ActivityMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, net.lucode.hackware.magicindicator.MagicIndicator tbGift, androidx.viewpager2.widget.ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tbGift = tbGift;
    this.vpGift = vpGift;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. root, when given, supplies layout params, and it becomes
    // the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_gift, using the default component.
   */
  public static ActivityMyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGiftBinding)bind(component, view, R.layout.activity_my_gift);
  }
}
