/*
 * Declares the views of the activity_my_wallet layout and the static inflate and bind entry points
 * that produce them. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_my_wallet, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * The constructor only stores the views a subclass located, and the final fields keep those views
 * for the binding's life.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.view.WrapRecyclerView;
import com.pelbelia.main.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEyes;

  @NonNull
  public final LinearLayoutCompat layoutAd;

  @NonNull
  public final ConstraintLayout layoutAsset;

  @NonNull
  public final LinearLayoutCompat layoutCard;

  @NonNull
  public final LinearLayoutCompat layoutDiamonds;

  @NonNull
  public final LinearLayoutCompat layoutExchangeNum;

  @NonNull
  public final LinearLayoutCompat layoutSettlement;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WrapRecyclerView rvRecommendShopList;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vXxline;

  @NonNull
  public final View view;

  /**
   * Twenty-two views arrive by position, sorted by field name, and a subclass must pass them in
   * exactly this order. Several neighbouring parameters share a type: six are LinearLayoutCompat
   * and seven are plain TextView. A swap among them still type-checks and silently binds the wrong
   * view.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, AppCompatImageView imgEyes, LinearLayoutCompat layoutAd,
      ConstraintLayout layoutAsset, LinearLayoutCompat layoutCard,
      LinearLayoutCompat layoutDiamonds, LinearLayoutCompat layoutExchangeNum,
      LinearLayoutCompat layoutSettlement, LinearLayoutCompat layoutTitle,
      SmartRefreshLayout refreshLayout, RecyclerView rv, WrapRecyclerView rvRecommendShopList,
      TextView tvCardNum, TextView tvDiamonds, TextView tvExchangeNum, TextView tvMyProfile,
      AppCompatTextView tvProfile, TextView tvRecommend, TextView tvSettlement, TextView tvTitle,
      View vXxline, View view) {
    // Passes the component, root and observable-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgEyes = imgEyes;
    this.layoutAd = layoutAd;
    this.layoutAsset = layoutAsset;
    this.layoutCard = layoutCard;
    this.layoutDiamonds = layoutDiamonds;
    this.layoutExchangeNum = layoutExchangeNum;
    this.layoutSettlement = layoutSettlement;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvRecommendShopList = rvRecommendShopList;
    this.tvCardNum = tvCardNum;
    this.tvDiamonds = tvDiamonds;
    this.tvExchangeNum = tvExchangeNum;
    this.tvMyProfile = tvMyProfile;
    this.tvProfile = tvProfile;
    this.tvRecommend = tvRecommend;
    this.tvSettlement = tvSettlement;
    this.tvTitle = tvTitle;
    this.vXxline = vXxline;
    this.view = view;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The three-argument overload above
   * forwards here.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_wallet, using the default component.
   */
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for this layout.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
