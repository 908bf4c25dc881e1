/*
 * Exposes the five views of fragment_tech_recommend that carry ids, together with static factories
 * that produce the binding. inflate builds the view tree from the layout, and bind attaches to an
 * existing tree. Both return the concrete subclass that ViewDataBinding selects for this layout
 * id, and that subclass sets the final fields once through the protected constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.phonelive.R;

/**
 * Abstract: the view fields are its only state beyond ViewDataBinding.
 */
public abstract class FragmentTechRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Only subclasses call this, with views already found in the tree. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentTechRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClear, AppCompatEditText etSearch,
      AppCompatImageView imgSearch, SmartRefreshLayout refreshLayout, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragmentTechRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component installed through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tech_recommend with root as the layout-params parent, adding the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTechRecommendBinding>inflateInternal(inflater, R.layout.fragment_tech_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach. The caller must place getRoot() into a
    // container itself.
    return ViewDataBinding.<FragmentTechRecommendBinding>inflateInternal(inflater, R.layout.fragment_tech_recommend, null, false, component);
  }

  @NonNull
  public static FragmentTechRecommendBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, so view must be the root of a
    // fragment_tech_recommend inflation for the cast to match.
    return (FragmentTechRecommendBinding)bind(component, view, R.layout.fragment_tech_recommend);
  }
}
