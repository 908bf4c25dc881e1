/*
 * Holds final, non-null references to the views of the activity_buyerrefundt layout and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every inflate and bind path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_buyerrefundt. That helper builds the concrete subclass, which hands each view
 * to the protected constructor. Callers then read views straight from the public fields. The class
 * declares no binding variables and no setters, so the fields are set once and never reassigned.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.views.NodeProgressBar;
import com.pelbelia.mall.R;

/**
 * Abstract so that the factory methods can return whatever concrete subclass the data binding
 * runtime creates for this layout, while callers work with this type.
 */
public abstract class ActivityBuyerrefundtBinding extends ViewDataBinding {
  /**
   * Each field below is filled once by the constructor and is non-null because its view exists in
   * the layout; a view removed from or added to the XML must be matched here and in the
   * constructor's parameter list.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBack1;

  @NonNull
  public final TextView btnCxOrder;

  @NonNull
  public final TextView btnKfjrOrder;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnWuliuChoose;

  @NonNull
  public final TextView btnXgsqOrder;

  @NonNull
  public final TextView ddbh;

  @NonNull
  public final TextView ddbhCp;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView fs;

  @NonNull
  public final TextView fwdh;

  @NonNull
  public final TextView fwdhCp;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecName;

  /**
   * RoundedImageView is an ImageView subclass from the makeramen library, so ordinary ImageView
   * calls such as setImageDrawable work on goodsThumb.
   */
  @NonNull
  public final RoundedImageView goodsThumb;

  /**
   * goodsTitle is an EditText, not a TextView, so its text can change through user input and
   * should be read with getText() when it is needed.
   */
  @NonNull
  public final EditText goodsTitle;

  @NonNull
  public final ImageView ivSys;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final LinearLayout linKd;

  /**
   * linKfjr is typed as a CardView, unlike the other lin-prefixed fields, which are all
   * LinearLayouts.
   */
  @NonNull
  public final CardView linKfjr;

  @NonNull
  public final LinearLayout linMjjc;

  @NonNull
  public final LinearLayout linMjsq;

  @NonNull
  public final LinearLayout linMjty;

  @NonNull
  public final LinearLayout linSpxx;

  @NonNull
  public final LinearLayout linTkcg;

  @NonNull
  public final LinearLayout linTksb;

  @NonNull
  public final LinearLayout linXsjl;

  @NonNull
  public final TextView mjjcAdd;

  @NonNull
  public final TextView mjjcDec;

  @NonNull
  public final LinearLayout mjjcKd;

  @NonNull
  public final TextView mjjcName;

  @NonNull
  public final TextView mjjcPhone;

  @NonNull
  public final TextView mjjcTi;

  @NonNull
  public final TextView mjsqDec;

  @NonNull
  public final TextView mjsqTi;

  @NonNull
  public final TextView mjtjAdd;

  @NonNull
  public final TextView mjtyDec;

  @NonNull
  public final TextView mjtyFzdz;

  @NonNull
  public final TextView mjtyName;

  @NonNull
  public final TextView mjtyPhone;

  @NonNull
  public final TextView mjtyTi;

  /**
   * none is a NodeProgressBar from com.belvito.common.views; the XML element must stay that type
   * or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final NodeProgressBar none;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shje;

  @NonNull
  public final TextView shlx;

  @NonNull
  public final TextView shyy;

  @NonNull
  public final TextView sqsj;

  @NonNull
  public final SwipeRefreshLayout swi;

  @NonNull
  public final TextView tccgDec;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tkcgPrice;

  @NonNull
  public final TextView tkcgTi;

  @NonNull
  public final TextView tksbDec;

  @NonNull
  public final TextView tksbTi;

  @NonNull
  public final TextView tksbYy;

  @NonNull
  public final TextView tvAs;

  @NonNull
  public final TextView tvBgtag;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvDf;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvZyyag;

  @NonNull
  public final TextView wuliuName;

  /**
   * wuliuOrderNum and goodsTitle are the only EditText fields in this binding, so they are the
   * only views here whose content comes from typing.
   */
  @NonNull
  public final EditText wuliuOrderNum;

  @NonNull
  public final RecyclerView xsjl;

  /**
   * Receives every view already located and cast by the concrete subclass, in alphabetical field
   * order rather than layout order. Two TextView arguments swapped in a call would still compile
   * and silently bind each name to the other view, so argument order must stay in step with the
   * field list.
   */
  protected ActivityBuyerrefundtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RelativeLayout bg, ImageView btnBack, ImageView btnBack1, TextView btnCxOrder,
      TextView btnKfjrOrder, ImageView btnRight, TextView btnSubmit, LinearLayout btnWuliuChoose,
      TextView btnXgsqOrder, TextView ddbh, TextView ddbhCp, FrameLayout flTop, TextView fs,
      TextView fwdh, TextView fwdhCp, TextView goodsName, TextView goodsNum, TextView goodsPrice,
      TextView goodsSpecName, RoundedImageView goodsThumb, EditText goodsTitle, ImageView ivSys,
      LinearLayout linBtn, LinearLayout linGoods, LinearLayout linKd, CardView linKfjr,
      LinearLayout linMjjc, LinearLayout linMjsq, LinearLayout linMjty, LinearLayout linSpxx,
      LinearLayout linTkcg, LinearLayout linTksb, LinearLayout linXsjl, TextView mjjcAdd,
      TextView mjjcDec, LinearLayout mjjcKd, TextView mjjcName, TextView mjjcPhone, TextView mjjcTi,
      TextView mjsqDec, TextView mjsqTi, TextView mjtjAdd, TextView mjtyDec, TextView mjtyFzdz,
      TextView mjtyName, TextView mjtyPhone, TextView mjtyTi, NodeProgressBar none,
      RecyclerView recyclerView, TextView shje, TextView shlx, TextView shyy, TextView sqsj,
      SwipeRefreshLayout swi, TextView tccgDec, TextView titleView, TextView tkcgPrice,
      TextView tkcgTi, TextView tksbDec, TextView tksbTi, TextView tksbYy, TextView tvAs,
      TextView tvBgtag, TextView tvDec, TextView tvDf, TextView tvRight, TextView tvZyyag,
      TextView wuliuName, EditText wuliuOrderNum, RecyclerView xsjl) {
    // The base class keeps the root view and sets up its per-field observer slots from
    // _localFieldCount, which the concrete subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bg = bg;
    this.btnBack = btnBack;
    this.btnBack1 = btnBack1;
    this.btnCxOrder = btnCxOrder;
    this.btnKfjrOrder = btnKfjrOrder;
    this.btnRight = btnRight;
    this.btnSubmit = btnSubmit;
    this.btnWuliuChoose = btnWuliuChoose;
    this.btnXgsqOrder = btnXgsqOrder;
    this.ddbh = ddbh;
    this.ddbhCp = ddbhCp;
    this.flTop = flTop;
    this.fs = fs;
    this.fwdh = fwdh;
    this.fwdhCp = fwdhCp;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecName = goodsSpecName;
    this.goodsThumb = goodsThumb;
    this.goodsTitle = goodsTitle;
    this.ivSys = ivSys;
    this.linBtn = linBtn;
    this.linGoods = linGoods;
    this.linKd = linKd;
    this.linKfjr = linKfjr;
    this.linMjjc = linMjjc;
    this.linMjsq = linMjsq;
    this.linMjty = linMjty;
    this.linSpxx = linSpxx;
    this.linTkcg = linTkcg;
    this.linTksb = linTksb;
    this.linXsjl = linXsjl;
    this.mjjcAdd = mjjcAdd;
    this.mjjcDec = mjjcDec;
    this.mjjcKd = mjjcKd;
    this.mjjcName = mjjcName;
    this.mjjcPhone = mjjcPhone;
    this.mjjcTi = mjjcTi;
    this.mjsqDec = mjsqDec;
    this.mjsqTi = mjsqTi;
    this.mjtjAdd = mjtjAdd;
    this.mjtyDec = mjtyDec;
    this.mjtyFzdz = mjtyFzdz;
    this.mjtyName = mjtyName;
    this.mjtyPhone = mjtyPhone;
    this.mjtyTi = mjtyTi;
    this.none = none;
    this.recyclerView = recyclerView;
    this.shje = shje;
    this.shlx = shlx;
    this.shyy = shyy;
    this.sqsj = sqsj;
    this.swi = swi;
    this.tccgDec = tccgDec;
    this.titleView = titleView;
    this.tkcgPrice = tkcgPrice;
    this.tkcgTi = tkcgTi;
    this.tksbDec = tksbDec;
    this.tksbTi = tksbTi;
    this.tksbYy = tksbYy;
    this.tvAs = tvAs;
    this.tvBgtag = tvBgtag;
    this.tvDec = tvDec;
    this.tvDf = tvDf;
    this.tvRight = tvRight;
    this.tvZyyag = tvZyyag;
    this.wuliuName = wuliuName;
    this.wuliuOrderNum = wuliuOrderNum;
    this.xsjl = xsjl;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, which is null unless
   * the app has set one, so callers need not pass a component.
   */
  @NonNull
  public static ActivityBuyerrefundtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerrefundtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_buyerrefundt into parent and attaches it only when attachToParent
    // is true; when it is false, the parent still supplies layout params for the root.
    return ViewDataBinding.<ActivityBuyerrefundtBinding>inflateInternal(inflater, R.layout.activity_buyerrefundt, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBuyerrefundtBinding inflate(@NonNull LayoutInflater inflater) {
    // For when no parent is known: delegates with the default component and ends in inflation with
    // a null parent, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerrefundtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, since parent is fixed to null and attachToParent to false.
    return ViewDataBinding.<ActivityBuyerrefundtBinding>inflateInternal(inflater, R.layout.activity_buyerrefundt, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_buyerrefundt, for example the tree set by
   * setContentView, instead of inflating a new one.
   */
  public static ActivityBuyerrefundtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyerrefundtBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper looks up the binding by layout id, so the view must come from
    // activity_buyerrefundt; the cast narrows the helper's ViewDataBinding return type to this
    // class.
    return (ActivityBuyerrefundtBinding)bind(component, view, R.layout.activity_buyerrefundt);
  }
}
