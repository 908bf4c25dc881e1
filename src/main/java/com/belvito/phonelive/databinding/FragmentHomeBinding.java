/*
 * Holds typed references to the views of the fragment_home layout and exposes static inflate and
 * bind methods for that layout. The views include three groups, each made of a layout, a line and
 * a text view, named show, nearby and friend, plus a ViewPager and an SVGAImageView. Both inflate
 * forms go through ViewDataBinding.inflateInternal and both bind forms through
 * ViewDataBinding.bind, always with R.layout.fragment_home. The final fields are set once by the
 * protected constructor, which FragmentHomeBindingImpl calls with views taken from its bindings
 * array.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.belvito.phonelive.R;

/**
 * Abstract, so instances come only from a subclass that supplies every view to the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLive;

  @NonNull
  public final SVGAImageView imgSign;

  @NonNull
  public final AppCompatImageView ivNearBgBack;

  @NonNull
  public final AppCompatImageView ivNearBgFront;

  @NonNull
  public final ConstraintLayout layoutBgNearby;

  @NonNull
  public final ConstraintLayout layoutFriend;

  @NonNull
  public final ConstraintLayout layoutNearby;

  @NonNull
  public final ConstraintLayout layoutShow;

  @NonNull
  public final View lineFriend;

  @NonNull
  public final View lineNearby;

  @NonNull
  public final View lineShow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final ViewPager viewpage;

  /**
   * The parameter order must match the casts in FragmentHomeBindingImpl, which passes bindings[16]
   * first as imgLive. The three TextView parameters, and the several View parameters, would accept
   * each other's arguments without a compile error, so swapping them misroutes fields silently.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLive, SVGAImageView imgSign, AppCompatImageView ivNearBgBack,
      AppCompatImageView ivNearBgFront, ConstraintLayout layoutBgNearby,
      ConstraintLayout layoutFriend, ConstraintLayout layoutNearby, ConstraintLayout layoutShow,
      View lineFriend, View lineNearby, View lineShow, TextView tvFriend, TextView tvNearby,
      TextView tvShow, View view, View viewPoint, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLive = imgLive;
    this.imgSign = imgSign;
    this.ivNearBgBack = ivNearBgBack;
    this.ivNearBgFront = ivNearBgFront;
    this.layoutBgNearby = layoutBgNearby;
    this.layoutFriend = layoutFriend;
    this.layoutNearby = layoutNearby;
    this.layoutShow = layoutShow;
    this.lineFriend = lineFriend;
    this.lineNearby = lineNearby;
    this.lineShow = lineShow;
    this.tvFriend = tvFriend;
    this.tvNearby = tvNearby;
    this.tvShow = tvShow;
    this.view = view;
    this.viewPoint = viewPoint;
    this.viewpage = viewpage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so whatever was set with setDefaultComponent
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home like LayoutInflater.inflate. With attachToRoot false, a non-null root
    // only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the top view has no parent layout parameters, and the caller must
    // attach the tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_home rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates, so the cast matches for a view from
    // this layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
