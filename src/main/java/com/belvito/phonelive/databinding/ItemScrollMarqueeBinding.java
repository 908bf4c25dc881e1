package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

/**
 * Binding for R.layout.item_scroll_marquee: one line of the home search marquee (left and right text).
 */
public abstract class ItemScrollMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  protected ItemScrollMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvLeft, AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemScrollMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_scroll_marquee, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemScrollMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScrollMarqueeBinding>inflateInternal(inflater, R.layout.item_scroll_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_scroll_marquee, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemScrollMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScrollMarqueeBinding>inflateInternal(inflater, R.layout.item_scroll_marquee, null, false, component);
  }

  public static ItemScrollMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemScrollMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScrollMarqueeBinding)bind(component, view, R.layout.item_scroll_marquee);
  }
}
