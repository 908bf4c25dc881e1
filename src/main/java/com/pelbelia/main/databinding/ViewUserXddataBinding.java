/*
 * Declares the views of view_user_xddata as final fields: a LineChart, a RecyclerView and ten
 * TextViews, each named in camel case after its id. The concrete binding maps them by slot and
 * passes them to the constructor, which stores each one once. The static inflate and bind methods
 * reach the layout through ViewDataBinding and DataBindingUtil.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.pelbelia.main.R;

/**
 * Binding for view_user_xddata: the views of it that its screen looks up, by id.
 */
public abstract class ViewUserXddataBinding extends ViewDataBinding {
  /**
   * From id line_chart1, which is slot 1 in the concrete binding.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final TextView xdCjdds;

  @NonNull
  public final TextView xdCjs;

  @NonNull
  public final TextView xdCjsps;

  @NonNull
  public final TextView xdDjs;

  @NonNull
  public final TextView xdFws;

  @NonNull
  public final TextView xdJqr;

  @NonNull
  public final TextView xdJss;

  @NonNull
  public final TextView xdJsy;

  /**
   * From id xd_recy. The binding sets no adapter or layout manager on it, so these are left to the
   * code that uses it.
   */
  @NonNull
  public final RecyclerView xdRecy;

  @NonNull
  public final TextView xdYgz;

  @NonNull
  public final TextView xdZr;

  /**
   * Parameters follow slots 1 to 12 of the concrete binding, so lineChart1 comes first and xdZr
   * last. A new view needs a parameter at the position of its slot.
   */
  protected ViewUserXddataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart1, TextView xdCjdds, TextView xdCjs, TextView xdCjsps, TextView xdDjs, TextView xdFws, TextView xdJqr, TextView xdJss, TextView xdJsy, RecyclerView xdRecy, TextView xdYgz, TextView xdZr) {
    // _localFieldCount is what ViewDataBinding sizes its observed-field table with; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart1 = lineChart1;
    this.xdCjdds = xdCjdds;
    this.xdCjs = xdCjs;
    this.xdCjsps = xdCjsps;
    this.xdDjs = xdDjs;
    this.xdFws = xdFws;
    this.xdJqr = xdJqr;
    this.xdJss = xdJss;
    this.xdJsy = xdJsy;
    this.xdRecy = xdRecy;
    this.xdYgz = xdYgz;
    this.xdZr = xdZr;
  }

  @NonNull
  public static ViewUserXddataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserXddataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_user_xddata and returns the binding that data binding builds for it,
    // as this type.
    return ViewDataBinding.<ViewUserXddataBinding>inflateInternal(inflater, R.layout.view_user_xddata, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserXddataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserXddataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the root layout params in the layout file are not
    // applied.
    return ViewDataBinding.<ViewUserXddataBinding>inflateInternal(inflater, R.layout.view_user_xddata, null, false, component);
  }

  public static ViewUserXddataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserXddataBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated view of this layout through DataBindingUtil.
    return (ViewUserXddataBinding)bind(component, view, R.layout.view_user_xddata);
  }
}
