/*
 * Holds direct references to the eleven views of the fragment_tech_mine layout that carry ids, and
 * provides static factories that return an instance. Callers either inflate the layout with one of
 * the inflate overloads or wrap an already inflated view with bind. Both routes go through
 * ViewDataBinding, which builds the concrete subclass for this layout id and fills these fields
 * through the protected constructor. The fields are final, so each one refers to the same view for
 * the life of the binding.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.ScanAttachButton;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

/**
 * Abstract, so it is never built directly. A subclass supplies the views, and this class adds no
 * state beyond the view fields and what ViewDataBinding keeps.
 */
public abstract class FragmentTechMineBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgLevel;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * The pull-to-refresh container. In this layout it is a child view, not the root, so it is
   * reached through its own id slot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScanAttachButton scanView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Called only by subclasses, which pass views already found in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected FragmentTechMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView imgAvatar, AppCompatImageView imgLevel,
      AppCompatImageView imgStatus, AppCompatImageView imgVip, ConstraintLayout layoutBg,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, ScanAttachButton scanView,
      TitleBar titleBar, AppCompatTextView tvCode, AppCompatTextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgLevel = imgLevel;
    this.imgStatus = imgStatus;
    this.imgVip = imgVip;
    this.layoutBg = layoutBg;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scanView = scanView;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FragmentTechMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was installed through
    // DataBindingUtil.setDefaultComponent. That is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tech_mine, using root for layout params and
    // adding the view to root only when attachToRoot is true, then returns the binding made for
    // the new tree.
    return ViewDataBinding.<FragmentTechMineBinding>inflateInternal(inflater, R.layout.fragment_tech_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated standalone. The caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTechMineBinding>inflateInternal(inflater, R.layout.fragment_tech_mine, null, false, component);
  }

  @NonNull
  public static FragmentTechMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding.bind builds for view, so view must
    // be the root of a fragment_tech_mine inflation for the cast to match.
    return (FragmentTechMineBinding)bind(component, view, R.layout.fragment_tech_mine);
  }
}
