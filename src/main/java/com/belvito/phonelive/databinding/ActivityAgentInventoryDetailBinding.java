/*
 * Exposes the eight views of the activity_agent_inventory_detail layout as typed, final fields: a
 * RecyclerView, a TitleBar and six text views. Callers obtain the binding from inflate, which
 * creates a new tree, or from bind, which wraps a tree that already exists. Each overload forwards
 * to a ViewDataBinding helper keyed by this layout's id. The concrete subclass picks the views out
 * of the tree and passes them to the constructor.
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

public abstract class ActivityAgentInventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInventoryName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInventoryPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInventoryRemark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInventoryTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInventoryTotalNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRemark;

  /**
   * The six text views share one type, so their position in this list alone decides which field
   * each fills. The order follows the field names, with tvInventoryRemark before tvInventoryTime,
   * not their order on screen. Any caller must match it exactly.
   */
  protected ActivityAgentInventoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvInventoryName, androidx.appcompat.widget.AppCompatTextView tvInventoryPhone, androidx.appcompat.widget.AppCompatTextView tvInventoryRemark, androidx.appcompat.widget.AppCompatTextView tvInventoryTime, androidx.appcompat.widget.AppCompatTextView tvInventoryTotalNumber, androidx.appcompat.widget.AppCompatTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvInventoryName = tvInventoryName;
    this.tvInventoryPhone = tvInventoryPhone;
    this.tvInventoryRemark = tvInventoryRemark;
    this.tvInventoryTime = tvInventoryTime;
    this.tvInventoryTotalNumber = tvInventoryTotalNumber;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityAgentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<ActivityAgentInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_agent_inventory_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached and no parent supplies layout parameters, so the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ActivityAgentInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_agent_inventory_detail, null, false, component);
  }

  public static ActivityAgentInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentInventoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view using this layout id and casts it to this
    // type.
    return (ActivityAgentInventoryDetailBinding)bind(component, view, R.layout.activity_agent_inventory_detail);
  }
}
