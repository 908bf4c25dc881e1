/*
 * Holds typed references to the views of the activity_add_friend layout: a search field, a radio
 * group with three buttons, a RangeSeekBar, a title bar and a text view. The inflate methods
 * create that layout, and the bind methods wrap an existing tree. Both return a concrete subclass
 * that passes the views to the protected constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.TitleBar;
import com.belvito.common.views.seekbar.RangeSeekBar;
import com.belvito.phonelive.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFind;

  /**
   * The arguments are assigned by position. rbAll, rbMan and rbWomen share a type, so swapping two
   * of them compiles but mixes up the buttons.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, RadioButton rbAll, RadioButton rbMan, RadioButton rbWomen,
      RadioGroup rg, RangeSeekBar seekBar, TitleBar titleBar, TextView tvFind) {
    // The base class keeps the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rbAll = rbAll;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rg = rg;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvFind = tvFind;
  }

  /**
   * Inflates with the default component. The parent gives layout parameters, and the root is added
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id here is what decides which view tree is built.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is left unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_friend tree, since the lookup is keyed by that
   * layout id.
   */
  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
