/*
 * Holds typed references to twenty-six views of the activity_domain_goods_detail layout: text
 * views, clickable LinearLayoutCompat rows, two RecyclerViews, a ViewPager, a NestedScrollView, a
 * ConstraintLayout and a TitleBar. The static inflate methods reduce to
 * ViewDataBinding.inflateInternal with R.layout.activity_domain_goods_detail. The bind methods
 * reduce to ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates each view in the inflated
 * tree and hands all twenty-six to the protected constructor, which copies them into final fields.
 * Callers read these fields directly and never look views up by id.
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

/**
 * The class keeps no state besides the view references; dirty tracking is handled by the
 * implementation class.
 */
public abstract class ActivityDomainGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBuyNow;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat btnChooseSpec;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat btnService;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat btnSx;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.TextView goodsPostage;

  @NonNull
  public final android.widget.TextView goodsPrice;

  @NonNull
  public final android.widget.TextView goodsPricePlus;

  @NonNull
  public final android.widget.TextView goodsSaleNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutElement;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linFh;

  @NonNull
  public final android.widget.TextView linJsfh;

  @NonNull
  public final android.widget.TextView pageIndex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvElement;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvBgtag;

  @NonNull
  public final android.widget.TextView tvDomainDesc;

  @NonNull
  public final android.widget.TextView tvDown;

  @NonNull
  public final android.widget.TextView tvFamin;

  @NonNull
  public final android.widget.TextView tvGg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvService;

  @NonNull
  public final android.widget.TextView tvSx;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * All twenty-six views come in alphabetical field order. Because the implementation passes them
   * positionally, adding or renaming a field shifts every later argument. _localFieldCount sizes
   * ViewDataBinding's observer table.
   */
  protected ActivityDomainGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBuyNow, androidx.appcompat.widget.LinearLayoutCompat btnChooseSpec, androidx.appcompat.widget.LinearLayoutCompat btnService, androidx.appcompat.widget.LinearLayoutCompat btnSx, android.widget.TextView goodsName, android.widget.TextView goodsPostage, android.widget.TextView goodsPrice, android.widget.TextView goodsPricePlus, android.widget.TextView goodsSaleNum, androidx.constraintlayout.widget.ConstraintLayout layoutElement, androidx.appcompat.widget.LinearLayoutCompat linFh, android.widget.TextView linJsfh, android.widget.TextView pageIndex, androidx.recyclerview.widget.RecyclerView recyclerViewDetail, androidx.recyclerview.widget.RecyclerView rvElement, androidx.core.widget.NestedScrollView scrollView, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvBgtag, android.widget.TextView tvDomainDesc, android.widget.TextView tvDown, android.widget.TextView tvFamin, android.widget.TextView tvGg, androidx.appcompat.widget.AppCompatTextView tvPrice1, android.widget.TextView tvService, android.widget.TextView tvSx, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.btnChooseSpec = btnChooseSpec;
    this.btnService = btnService;
    this.btnSx = btnSx;
    this.goodsName = goodsName;
    this.goodsPostage = goodsPostage;
    this.goodsPrice = goodsPrice;
    this.goodsPricePlus = goodsPricePlus;
    this.goodsSaleNum = goodsSaleNum;
    this.layoutElement = layoutElement;
    this.linFh = linFh;
    this.linJsfh = linJsfh;
    this.pageIndex = pageIndex;
    this.recyclerViewDetail = recyclerViewDetail;
    this.rvElement = rvElement;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBgtag = tvBgtag;
    this.tvDomainDesc = tvDomainDesc;
    this.tvDown = tvDown;
    this.tvFamin = tvFamin;
    this.tvGg = tvGg;
    this.tvPrice1 = tvPrice1;
    this.tvService = tvService;
    this.tvSx = tvSx;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDomainGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes the returned binding an ActivityDomainGoodsDetailBinding.
    return ViewDataBinding.<ActivityDomainGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_domain_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomainGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so binding.getRoot() is detached and carries no
    // container layout parameters.
    return ViewDataBinding.<ActivityDomainGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_domain_goods_detail, null, false, component);
  }

  public static ActivityDomainGoodsDetailBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_domain_goods_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout; the layout id passed here decides
    // which binding is created.
    return (ActivityDomainGoodsDetailBinding)bind(component, view, R.layout.activity_domain_goods_detail);
  }
}
