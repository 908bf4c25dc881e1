/*
 * Holds typed references to the eleven views of the dialog_livelist layout and offers static ways
 * to inflate that layout or to attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_livelist. The framework then builds the concrete subclass, which finds each view
 * and passes it to the protected constructor. Once a call returns, callers reach the views through
 * the public final fields.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvito.common.custom.CommonRefreshView;
import com.pelbelia.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogLivelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSeach;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llSeach;

  @NonNull
  public final RecyclerView recyclerViewjilu;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical field order, not layout order, so a subclass must hand each
   * view to the matching slot. _localFieldCount is the number of observed fields and goes straight
   * to the superclass.
   */
  protected DialogLivelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, EditText editQuery, MagicIndicator indicator, ImageView ivSeach,
      LinearLayout llIndicator, LinearLayout llSeach, RecyclerView recyclerViewjilu,
      CommonRefreshView refreshView, ImageView searchButton, TextView tvQx, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.editQuery = editQuery;
    this.indicator = indicator;
    this.ivSeach = ivSeach;
    this.llIndicator = llIndicator;
    this.llSeach = llSeach;
    this.recyclerViewjilu = recyclerViewjilu;
    this.refreshView = refreshView;
    this.searchButton = searchButton;
    this.tvQx = tvQx;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogLivelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default, so binding adapters
    // set there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static DialogLivelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and the caller must add getRoot() itself.
    return ViewDataBinding.<DialogLivelistBinding>inflateInternal(inflater, R.layout.dialog_livelist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the Object overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static DialogLivelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML layout_ attributes of the root are not turned into layout params
    // until the view is added somewhere.
    return ViewDataBinding.<DialogLivelistBinding>inflateInternal(inflater, R.layout.dialog_livelist, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static DialogLivelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind reuses or creates the binding for this root view; the cast holds only if the
    // view was inflated from dialog_livelist.
    return (DialogLivelistBinding)bind(component, view, R.layout.dialog_livelist);
  }

  @NonNull
  public static DialogLivelistBinding bind(@NonNull View view) {
    // Entry point for a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
