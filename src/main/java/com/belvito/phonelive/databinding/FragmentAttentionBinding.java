/*
 * Holds six views as public final fields, set once in the constructor. Callers create it through
 * the static inflate overloads, which reach inflateInternal with the fragment_attention layout id,
 * or through bind on a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.phonelive.R;

/**
 * Binding for fragment_attention: the followed users' feed, and when it is empty the recommended
 * users strip and the hot feed (layoutHot), each list inside one refresh container.
 */
public abstract class FragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAttention;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * The three RecyclerView parameters and the two LinearLayout parameters share types. Argument
   * order alone ties each field to its view, so swapping two of them compiles but misroutes the
   * lists.
   */
  protected FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, LinearLayout layoutHot, SmartRefreshLayout refreshLayout, RecyclerView rvAttention, RecyclerView rvHot, RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutHot = layoutHot;
    this.refreshLayout = refreshLayout;
    this.rvAttention = rvAttention;
    this.rvHot = rvHot;
    this.rvUser = rvUser;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated view. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
  }

  public static FragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (FragmentAttentionBinding)bind(component, view, R.layout.fragment_attention);
  }
}
