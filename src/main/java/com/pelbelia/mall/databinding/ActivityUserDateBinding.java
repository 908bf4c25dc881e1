/*
 * Declares the view handles for the user data screen, a layout with 57 id'd views: text and image
 * views, several LinearLayouts, two line charts, two RecyclerViews and a SwipeRefreshLayout. A
 * concrete subclass finds the views, casts them and passes them to the protected constructor,
 * which stores each one in a final public field. The static inflate and bind methods create or
 * attach that binding for R.layout.activity_user_date, with an explicit DataBindingComponent or
 * the default one. Callers then reach the views through the fields.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Abstract so the layout's views are exposed through one type, while a subclass does the view
 * lookup and rebinding.
 */
public abstract class ActivityUserDateBinding extends ViewDataBinding {
  /**
   * Every field is final and is set once by the constructor, from the views the subclass found.
   */
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView goodsNum;

  @NonNull
  public final android.widget.ImageView ivPrice1;

  @NonNull
  public final android.widget.ImageView ivSp;

  @NonNull
  public final android.widget.ImageView ivXl;

  @NonNull
  public final android.widget.ImageView ivZh;

  @NonNull
  public final android.widget.LinearLayout linHdsj;

  @NonNull
  public final android.widget.LinearLayout linTjsp;

  @NonNull
  public final android.widget.LinearLayout linXl;

  @NonNull
  public final android.widget.LinearLayout linZh;

  @NonNull
  public final android.widget.LinearLayout linZyxd;

  /**
   * Both charts are MPAndroidChart LineChart views; lineChart1 is a separate instance with its own
   * id.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart1;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView rvDzzr;

  @NonNull
  public final android.widget.TextView rvZfszr;

  @NonNull
  public final android.widget.TextView rvZplzr;

  /**
   * An androidx SwipeRefreshLayout, the only refresh container among the fields.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlData;

  /**
   * The tj fields and the xd fields form two matching sets of eleven views with the same suffixes,
   * each set including one RecyclerView (tjRecy, xdRecy).
   */
  @NonNull
  public final android.widget.TextView tjCjdds;

  @NonNull
  public final android.widget.TextView tjCjs;

  @NonNull
  public final android.widget.TextView tjCjsps;

  @NonNull
  public final android.widget.TextView tjDjs;

  @NonNull
  public final android.widget.TextView tjFws;

  @NonNull
  public final android.widget.TextView tjJqr;

  @NonNull
  public final android.widget.TextView tjJss;

  @NonNull
  public final android.widget.TextView tjJsy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tjRecy;

  @NonNull
  public final android.widget.TextView tjYgz;

  @NonNull
  public final android.widget.TextView tjZr;

  @NonNull
  public final android.widget.TextView tvDzbfl;

  @NonNull
  public final android.widget.TextView tvFpzps;

  @NonNull
  public final android.widget.TextView tvFszz;

  @NonNull
  public final android.widget.TextView tvPldzl;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSpbfl;

  @NonNull
  public final android.widget.TextView tvSpdzl;

  @NonNull
  public final android.widget.TextView tvSpfxs;

  @NonNull
  public final android.widget.TextView tvSppls;

  @NonNull
  public final android.widget.TextView tvXl;

  @NonNull
  public final android.widget.TextView tvZdz;

  @NonNull
  public final android.widget.TextView tvZfs;

  @NonNull
  public final android.widget.TextView tvZh;

  @NonNull
  public final android.widget.TextView tvZpl;

  @NonNull
  public final android.widget.TextView tvZy;

  @NonNull
  public final android.widget.TextView tvZzp;

  @NonNull
  public final android.widget.TextView xdCjdds;

  @NonNull
  public final android.widget.TextView xdCjs;

  @NonNull
  public final android.widget.TextView xdCjsps;

  @NonNull
  public final android.widget.TextView xdDjs;

  @NonNull
  public final android.widget.TextView xdFws;

  @NonNull
  public final android.widget.TextView xdJqr;

  @NonNull
  public final android.widget.TextView xdJss;

  @NonNull
  public final android.widget.TextView xdJsy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView xdRecy;

  @NonNull
  public final android.widget.TextView xdYgz;

  @NonNull
  public final android.widget.TextView xdZr;

  /**
   * Parameters come in alphabetical order of the field names, not layout order, so a subclass must
   * match each view to its position here; 57 views follow the three base arguments.
   * _localFieldCount is the number of observable fields the base class is told to track.
   */
  protected ActivityUserDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView goodsNum, android.widget.ImageView ivPrice1, android.widget.ImageView ivSp, android.widget.ImageView ivXl, android.widget.ImageView ivZh, android.widget.LinearLayout linHdsj, android.widget.LinearLayout linTjsp, android.widget.LinearLayout linXl, android.widget.LinearLayout linZh, android.widget.LinearLayout linZyxd, com.github.mikephil.charting.charts.LineChart lineChart, com.github.mikephil.charting.charts.LineChart lineChart1, android.widget.LinearLayout llPrice, android.widget.TextView name, android.widget.TextView rvDzzr, android.widget.TextView rvZfszr, android.widget.TextView rvZplzr, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlData, android.widget.TextView tjCjdds, android.widget.TextView tjCjs, android.widget.TextView tjCjsps, android.widget.TextView tjDjs, android.widget.TextView tjFws, android.widget.TextView tjJqr, android.widget.TextView tjJss, android.widget.TextView tjJsy, androidx.recyclerview.widget.RecyclerView tjRecy, android.widget.TextView tjYgz, android.widget.TextView tjZr, android.widget.TextView tvDzbfl, android.widget.TextView tvFpzps, android.widget.TextView tvFszz, android.widget.TextView tvPldzl, android.widget.TextView tvPrice, android.widget.TextView tvSpbfl, android.widget.TextView tvSpdzl, android.widget.TextView tvSpfxs, android.widget.TextView tvSppls, android.widget.TextView tvXl, android.widget.TextView tvZdz, android.widget.TextView tvZfs, android.widget.TextView tvZh, android.widget.TextView tvZpl, android.widget.TextView tvZy, android.widget.TextView tvZzp, android.widget.TextView xdCjdds, android.widget.TextView xdCjs, android.widget.TextView xdCjsps, android.widget.TextView xdDjs, android.widget.TextView xdFws, android.widget.TextView xdJqr, android.widget.TextView xdJss, android.widget.TextView xdJsy, androidx.recyclerview.widget.RecyclerView xdRecy, android.widget.TextView xdYgz, android.widget.TextView xdZr) {
    // The base constructor runs before any assignment below, so the view fields are still unset
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.goodsNum = goodsNum;
    this.ivPrice1 = ivPrice1;
    this.ivSp = ivSp;
    this.ivXl = ivXl;
    this.ivZh = ivZh;
    this.linHdsj = linHdsj;
    this.linTjsp = linTjsp;
    this.linXl = linXl;
    this.linZh = linZh;
    this.linZyxd = linZyxd;
    this.lineChart = lineChart;
    this.lineChart1 = lineChart1;
    this.llPrice = llPrice;
    this.name = name;
    this.rvDzzr = rvDzzr;
    this.rvZfszr = rvZfszr;
    this.rvZplzr = rvZplzr;
    this.srlData = srlData;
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
    this.tvDzbfl = tvDzbfl;
    this.tvFpzps = tvFpzps;
    this.tvFszz = tvFszz;
    this.tvPldzl = tvPldzl;
    this.tvPrice = tvPrice;
    this.tvSpbfl = tvSpbfl;
    this.tvSpdzl = tvSpdzl;
    this.tvSpfxs = tvSpfxs;
    this.tvSppls = tvSppls;
    this.tvXl = tvXl;
    this.tvZdz = tvZdz;
    this.tvZfs = tvZfs;
    this.tvZh = tvZh;
    this.tvZpl = tvZpl;
    this.tvZy = tvZy;
    this.tvZzp = tvZzp;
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

  /**
   * Uses the process-wide default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityUserDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_user_date under root; with attachToRoot false the parent only
   * supplies layout params and the new view stays detached.
   */
  @Deprecated
  @NonNull
  public static ActivityUserDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDateBinding>inflateInternal(inflater, R.layout.activity_user_date, root, attachToRoot, component);
  }

  /**
   * Parentless form that inflates without attaching, using the default component.
   */
  @NonNull
  public static ActivityUserDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view's own layout_ attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivityUserDateBinding>inflateInternal(inflater, R.layout.activity_user_date, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityUserDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, which is what lets the result be cast to this type.
    return (ActivityUserDateBinding)bind(component, view, R.layout.activity_user_date);
  }
}
