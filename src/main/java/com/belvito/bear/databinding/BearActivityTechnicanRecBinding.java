/*
 * Declares the typed view fields for the bear_activity_technican_rec layout and the static ways to
 * get a binding for it. Every inflate overload ends in inflateInternal with that layout id, and
 * every bind overload wraps a view that already exists; the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The three fields are final and set once by the
 * constructor, which a concrete subclass calls with the views it has looked up.
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.bear.R;

public abstract class BearActivityTechnicanRecBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tbRec;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpRec;

  protected BearActivityTechnicanRecBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator tbRec, com.belvito.common.custom.TitleBar titleBar, androidx.viewpager2.widget.ViewPager2 vpRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbRec = tbRec;
    this.titleBar = titleBar;
    this.vpRec = vpRec;
  }

  @NonNull
  public static BearActivityTechnicanRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearActivityTechnicanRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BearActivityTechnicanRecBinding>inflateInternal(inflater, R.layout.bear_activity_technican_rec, root, attachToRoot, component);
  }

  @NonNull
  public static BearActivityTechnicanRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearActivityTechnicanRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the view is returned detached.
    return ViewDataBinding.<BearActivityTechnicanRecBinding>inflateInternal(inflater, R.layout.bear_activity_technican_rec, null, false, component);
  }

  public static BearActivityTechnicanRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearActivityTechnicanRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from bear_activity_technican_rec.
    return (BearActivityTechnicanRecBinding)bind(component, view, R.layout.bear_activity_technican_rec);
  }
}
