package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.bear.R;
import com.belvito.common.custom.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for bear_activity_my_reserve. Every field is a view found by id in that layout and is
 * set once in the constructor; none is ever null.
 */
public abstract class BearActivityMyReserveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final FrameLayout layoutIndicator;

  @NonNull
  public final MagicIndicator tbRec;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMessageNum;

  @NonNull
  public final ViewPager2 vpRec;

  /**
   * The subclass passes views already found in the layout, and argument order must match the
   * parameter list, not the order of ids in the layout.
   */
  protected BearActivityMyReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgMessage, FrameLayout layoutIndicator,
      MagicIndicator tbRec, TitleBar titleBar, AppCompatTextView tvMessageNum, ViewPager2 vpRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMessage = imgMessage;
    this.layoutIndicator = layoutIndicator;
    this.tbRec = tbRec;
    this.titleBar = titleBar;
    this.tvMessageNum = tvMessageNum;
    this.vpRec = vpRec;
  }

  @NonNull
  public static BearActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers without a custom component need not
    // touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bear_activity_my_reserve, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BearActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root no parent
    // layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bear_activity_my_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static BearActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the next overload, inflates detached from any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bear_activity_my_reserve, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BearActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and no attach, so the caller owns adding the root view to
    // a hierarchy.
    return ViewDataBinding.<BearActivityMyReserveBinding>inflateInternal(inflater, R.layout.bear_activity_my_reserve, null, false, component);
  }

  public static BearActivityMyReserveBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BearActivityMyReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view came from bear_activity_my_reserve; a view of another layout
    // cannot be bound here.
    return (BearActivityMyReserveBinding)bind(component, view, R.layout.bear_activity_my_reserve);
  }
}
