/*
 * Holds the sixteen id-bearing views of the header_wallet layout. They are an image view, two
 * LinearLayouts (dividend and fail), a plain View divider named lineRecommend, four RecyclerViews
 * (balance, function, middle, point) and eight text views for dividend, name, reason, package,
 * verify status and plan text. The static inflate and bind overloads end in the ViewDataBinding
 * base class, which builds the concrete subclass and fills every field once through this
 * constructor. Each field is final and non-null, so screen code can fill the text views and attach
 * adapters to the four lists right after inflation.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class HeaderWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgWatch;

  @NonNull
  public final android.widget.LinearLayout layoutDividend;

  @NonNull
  public final android.widget.LinearLayout layoutFail;

  /**
   * Declared as a plain View, so only View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final android.view.View lineRecommend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBalance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMiddle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPoint;

  @NonNull
  public final android.widget.TextView tvDividendDesc;

  @NonNull
  public final android.widget.TextView tvDividendMoney;

  @NonNull
  public final android.widget.TextView tvDividendTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvRecommendPackage;

  @NonNull
  public final android.widget.TextView tvVerifyStatus;

  @NonNull
  public final android.widget.TextView tvViewPlan;

  /**
   * The sixteen views come in alphabetical order of field name, not layout order. Each must
   * already be located by the subclass. _localFieldCount passes unchanged to the base class.
   */
  protected HeaderWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgWatch, android.widget.LinearLayout layoutDividend, android.widget.LinearLayout layoutFail, android.view.View lineRecommend, androidx.recyclerview.widget.RecyclerView rvBalance, androidx.recyclerview.widget.RecyclerView rvFunction, androidx.recyclerview.widget.RecyclerView rvMiddle, androidx.recyclerview.widget.RecyclerView rvPoint, android.widget.TextView tvDividendDesc, android.widget.TextView tvDividendMoney, android.widget.TextView tvDividendTitle, android.widget.TextView tvName, android.widget.TextView tvReason, android.widget.TextView tvRecommendPackage, android.widget.TextView tvVerifyStatus, android.widget.TextView tvViewPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWatch = imgWatch;
    this.layoutDividend = layoutDividend;
    this.layoutFail = layoutFail;
    this.lineRecommend = lineRecommend;
    this.rvBalance = rvBalance;
    this.rvFunction = rvFunction;
    this.rvMiddle = rvMiddle;
    this.rvPoint = rvPoint;
    this.tvDividendDesc = tvDividendDesc;
    this.tvDividendMoney = tvDividendMoney;
    this.tvDividendTitle = tvDividendTitle;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvRecommendPackage = tvRecommendPackage;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvViewPlan = tvViewPlan;
  }

  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated path that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is used only to create the layout
    // parameters of the inflated root.
    return ViewDataBinding.<HeaderWalletBinding>inflateInternal(inflater, R.layout.header_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the XML layout parameters of the root are not applied until the caller
    // adds it to a container.
    return ViewDataBinding.<HeaderWalletBinding>inflateInternal(inflater, R.layout.header_wallet, null, false, component);
  }

  public static HeaderWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated header_wallet layout.
    return (HeaderWalletBinding)bind(component, view, R.layout.header_wallet);
  }
}
