/*
 * Holds typed references to the eleven views of the live_dialog_list layout: an indicator, a
 * ViewPager2, an edit text, three image views, two linear layouts, a text view and two recycler
 * views. Instances are produced by the static inflate and bind factories, each tied to
 * R.layout.live_dialog_list. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding directly. The library then selects the subclass that locates each view by id and
 * passes it to the protected constructor.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbelia.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LiveDialogListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText editQuery;

  @NonNull
  public final AppCompatImageView imgSearchLive;

  @NonNull
  public final LinearLayoutCompat layoutSearchLiveList;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final RecyclerView rvSearchLiveRecord;

  @NonNull
  public final RecyclerView rvSearchLiveResult;

  @NonNull
  public final AppCompatImageView searchButton;

  /**
   * The indicator type comes from the net.lucode.hackware.magicindicator library, not from the
   * platform widgets.
   */
  @NonNull
  public final MagicIndicator tbLiveList;

  @NonNull
  public final AppCompatTextView tvQx;

  @NonNull
  public final ViewPager2 vpLiveList;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of ids in the
   * layout, so the subclass must pick each slot by index. Three are image views and two are
   * recycler views, so swapping two of the same type would still compile but bind the wrong view.
   */
  protected LiveDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClear, AppCompatEditText editQuery, AppCompatImageView imgSearchLive,
      LinearLayoutCompat layoutSearchLiveList, LinearLayoutCompat llIndicator,
      RecyclerView rvSearchLiveRecord, RecyclerView rvSearchLiveResult,
      AppCompatImageView searchButton, MagicIndicator tbLiveList, AppCompatTextView tvQx,
      ViewPager2 vpLiveList) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.editQuery = editQuery;
    this.imgSearchLive = imgSearchLive;
    this.layoutSearchLiveList = layoutSearchLiveList;
    this.llIndicator = llIndicator;
    this.rvSearchLiveRecord = rvSearchLiveRecord;
    this.rvSearchLiveResult = rvSearchLiveResult;
    this.searchButton = searchButton;
    this.tbLiveList = tbLiveList;
    this.tvQx = tvQx;
    this.vpLiveList = vpLiveList;
  }

  /**
   * Lets the caller choose the parent and attach flag; with a parent and attachToRoot false, the
   * root still takes that parent's layout params.
   */
  @NonNull
  public static LiveDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDialogListBinding>inflateInternal(inflater, R.layout.live_dialog_list, root, attachToRoot, component);
  }

  /**
   * Inflates with null parent and false attach, leaving the root detached.
   */
  @NonNull
  public static LiveDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDialogListBinding>inflateInternal(inflater, R.layout.live_dialog_list, null, false, component);
  }

  /**
   * Wraps a view already holding this layout, using the default component.
   */
  public static LiveDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, using the given layout id to select the binding.
   */
  @Deprecated
  public static LiveDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDialogListBinding)bind(component, view, R.layout.live_dialog_list);
  }
}
