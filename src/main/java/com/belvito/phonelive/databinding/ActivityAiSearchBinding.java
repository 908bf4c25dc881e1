/*
 * Holds typed references to the indicator, title bar and pager of the activity_ai_search layout,
 * and offers static calls that either inflate that layout or wrap a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which does the real work through ViewDataBinding. The
 * constructor sets each final field once, so callers can read the views straight after inflating.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are in alphabetical order, not layout order, so a subclass must pass each view in
   * exactly this sequence.
   */
  protected ActivityAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<ActivityAiSearchBinding>inflateInternal(inflater, R.layout.activity_ai_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiSearchBinding>inflateInternal(inflater, R.layout.activity_ai_search, null, false, component);
  }

  public static ActivityAiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the binding for this layout; the cast narrows its
    // result to this type.
    return (ActivityAiSearchBinding)bind(component, view, R.layout.activity_ai_search);
  }
}
