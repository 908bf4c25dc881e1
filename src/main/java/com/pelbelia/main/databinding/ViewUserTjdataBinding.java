/*
 * Holds typed references to the views of the view_user_tjdata layout, a LinearLayout, a LineChart,
 * a RecyclerView and ten TextViews, and creates the binding from that layout. Overloads without a
 * component forward with DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins
 * call ViewDataBinding.inflateInternal or bind with R.layout.view_user_tjdata. The final fields
 * are set once by the protected constructor from views a subclass supplies.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.pelbelia.main.R;

public abstract class ViewUserTjdataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linTjsp;

  /**
   * A chart view from the charting library, held like the other views; nothing here configures it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tjCjdds;

  @NonNull
  public final TextView tjCjs;

  @NonNull
  public final TextView tjCjsps;

  @NonNull
  public final TextView tjDjs;

  @NonNull
  public final TextView tjFws;

  @NonNull
  public final TextView tjJqr;

  @NonNull
  public final TextView tjJss;

  @NonNull
  public final TextView tjJsy;

  @NonNull
  public final RecyclerView tjRecy;

  @NonNull
  public final TextView tjYgz;

  @NonNull
  public final TextView tjZr;

  /**
   * Arguments arrive ordered by field name; _localFieldCount goes to ViewDataBinding, which sizes
   * its observed-field tracking from it.
   */
  protected ViewUserTjdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linTjsp, LineChart lineChart, TextView tjCjdds, TextView tjCjs,
      TextView tjCjsps, TextView tjDjs, TextView tjFws, TextView tjJqr, TextView tjJss,
      TextView tjJsy, RecyclerView tjRecy, TextView tjYgz, TextView tjZr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linTjsp = linTjsp;
    this.lineChart = lineChart;
    this.tjCjdds = tjCjdds;
    this.tjCjs = tjCjs;
    this.tjCjsps = tjCjsps;
    this.tjDjs = tjDjs;
    this.tjFws = tjFws;
    this.tjJqr = tjJqr;
    this.tjJss = tjJss;
    this.tjJsy = tjJsy;
    this.tjRecy = tjRecy;
    this.tjYgz = tjYgz;
    this.tjZr = tjZr;
  }

  @NonNull
  public static ViewUserTjdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserTjdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserTjdataBinding>inflateInternal(inflater, R.layout.view_user_tjdata, null, false, component);
  }

  @NonNull
  public static ViewUserTjdataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserTjdataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides the root's layout parameters even when attachToParent is false.
    return ViewDataBinding.<ViewUserTjdataBinding>inflateInternal(inflater, R.layout.view_user_tjdata, parent, attachToParent, component);
  }

  public static ViewUserTjdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserTjdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_user_tjdata.
    return (ViewUserTjdataBinding)bind(component, view, R.layout.view_user_tjdata);
  }
}
