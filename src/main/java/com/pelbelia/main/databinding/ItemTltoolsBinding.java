/*
 * Declares typed handles for the six TextViews of the item_tltools row and the static ways to
 * obtain them. Every inflate overload ends in inflateInternal with R.layout.item_tltools, and the
 * shorter ones fill in the default DataBindingComponent from DataBindingUtil. The bind overloads
 * attach to a view that was already inflated. The fields are final and are set once by the
 * constructor, which a concrete subclass calls with views it has found.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ItemTltoolsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView spNum;

  @NonNull
  public final android.widget.TextView ti;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView tpNum;

  @NonNull
  public final android.widget.TextView waNum;

  @NonNull
  public final android.widget.TextView yd;

  protected ItemTltoolsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView spNum, android.widget.TextView ti, android.widget.TextView time, android.widget.TextView tpNum, android.widget.TextView waNum, android.widget.TextView yd) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.spNum = spNum;
    this.ti = ti;
    this.time = time;
    this.tpNum = tpNum;
    this.waNum = waNum;
    this.yd = yd;
  }

  @NonNull
  public static ItemTltoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTltoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // row is also added to it.
    return ViewDataBinding.<ItemTltoolsBinding>inflateInternal(inflater, R.layout.item_tltools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTltoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTltoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row gets no parent layout parameters and
    // stays detached, so the caller must add it.
    return ViewDataBinding.<ItemTltoolsBinding>inflateInternal(inflater, R.layout.item_tltools, null, false, component);
  }

  public static ItemTltoolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTltoolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout to the base bind and narrows the result to this type.
    return (ItemTltoolsBinding)bind(component, view, R.layout.item_tltools);
  }
}
