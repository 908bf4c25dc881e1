/*
 * Gives final, typed access to each view with an id in the activity_agent_home layout. The inflate
 * overloads create that view tree and the bind overloads wrap one already inflated. Every path
 * hands R.layout.activity_agent_home to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which produce the subclass that assigns the fields through the protected constructor. No binding
 * variables exist, so the class serves purely as a view holder.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class ActivityAgentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutAgentInventory;

  @NonNull
  public final LinearLayoutCompat layoutDistributingGoods;

  @NonNull
  public final LinearLayoutCompat layoutNotSigned;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgentInventory;

  @NonNull
  public final AppCompatTextView tvAgentTitle;

  @NonNull
  public final TextView tvDistributingGoodsNum;

  /**
   * A plain TextView rather than AppCompatTextView, as are tvAgentInventory and the two count
   * fields; only TextView methods are available through these references.
   */
  @NonNull
  public final TextView tvFuncTitle;

  @NonNull
  public final TextView tvNotSignedNum;

  /**
   * Parameters follow the fields in alphabetical order. Three LinearLayoutCompat and several
   * TextView parameters sit side by side, so passing them out of order compiles but binds the
   * wrong views.
   */
  protected ActivityAgentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutAgentInventory, LinearLayoutCompat layoutDistributingGoods,
      LinearLayoutCompat layoutNotSigned, SmartRefreshLayout refreshLayout, RecyclerView rvFunc,
      TitleBar titleBar, TextView tvAgentInventory, AppCompatTextView tvAgentTitle,
      TextView tvDistributingGoodsNum, TextView tvFuncTitle, TextView tvNotSignedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgentInventory = layoutAgentInventory;
    this.layoutDistributingGoods = layoutDistributingGoods;
    this.layoutNotSigned = layoutNotSigned;
    this.refreshLayout = refreshLayout;
    this.rvFunc = rvFunc;
    this.titleBar = titleBar;
    this.tvAgentInventory = tvAgentInventory;
    this.tvAgentTitle = tvAgentTitle;
    this.tvDistributingGoodsNum = tvDistributingGoodsNum;
    this.tvFuncTitle = tvFuncTitle;
    this.tvNotSignedNum = tvNotSignedNum;
  }

  @NonNull
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params, and attachToRoot decides whether the new tree is
    // added to it. The component is DataBindingUtil's default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentHomeBinding>inflateInternal(inflater, R.layout.activity_agent_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and must be attached
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false is what makes the one-argument form parentless.
    return ViewDataBinding.<ActivityAgentHomeBinding>inflateInternal(inflater, R.layout.activity_agent_home, null, false, component);
  }

  /**
   * The view passed in must be the root inflated from activity_agent_home.
   */
  public static ActivityAgentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns for this layout id.
    return (ActivityAgentHomeBinding)bind(component, view, R.layout.activity_agent_home);
  }
}
