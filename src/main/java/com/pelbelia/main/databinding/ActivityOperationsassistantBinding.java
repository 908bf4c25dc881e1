/*
 * Exposes the views of the activity_operationsassistant layout as 31 public final fields, one per
 * view with an id, so a screen can read and change them without looking them up. The static
 * inflate and bind methods all end in inflateInternal or bind with this layout id. They return the
 * concrete subclass, which passes each view into the protected constructor in parameter order. The
 * fields mix TextViews, ImageViews, EditTexts, LinearLayouts, plain Views and two RecyclerViews.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Abstract, so instances come only from the factories below, which return the subclass that
 * supplies the views.
 */
public abstract class ActivityOperationsassistantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address1;

  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * Typed as a TextView, so click handling and text changes go through the TextView API.
   */
  @NonNull
  public final android.widget.TextView btnAdd;

  @NonNull
  public final android.widget.TextView btnDhcs;

  @NonNull
  public final android.widget.TextView btnName1;

  @NonNull
  public final android.widget.TextView btnSp;

  @NonNull
  public final android.widget.TextView btnUser;

  /**
   * edXx and keyEdit are the two EditText fields in the layout. Read user input from these.
   */
  @NonNull
  public final android.widget.EditText edXx;

  /**
   * Declared as a plain View, so only View methods such as setVisibility work without a cast.
   */
  @NonNull
  public final android.view.View groupAddress;

  /**
   * ivAddj, ivSex and avatar are the three ImageViews.
   */
  @NonNull
  public final android.widget.ImageView ivAddj;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final android.widget.EditText keyEdit;

  /**
   * linSbtip, linSub and linUserinfo are LinearLayouts. Toggling their visibility affects all of
   * their children at once.
   */
  @NonNull
  public final android.widget.LinearLayout linSbtip;

  @NonNull
  public final android.widget.LinearLayout linSub;

  @NonNull
  public final android.widget.LinearLayout linUserinfo;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView name1;

  @NonNull
  public final android.widget.TextView phone1;

  /**
   * One of the two RecyclerViews here; tvSop is the other. Each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The only RelativeLayout among the fields.
   */
  @NonNull
  public final android.widget.RelativeLayout rlS;

  @NonNull
  public final android.widget.TextView sqdq;

  /**
   * A plain View like groupAddress, next to the TextView sqdq.
   */
  @NonNull
  public final android.view.View sqdq1;

  @NonNull
  public final android.widget.TextView tvDhcs;

  @NonNull
  public final android.widget.TextView tvJlbl;

  @NonNull
  public final android.widget.TextView tvSbyy;

  @NonNull
  public final android.widget.TextView tvShop;

  @NonNull
  public final android.widget.TextView tvShoptip;

  /**
   * Despite the tv prefix, this field is a RecyclerView, not a TextView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tvSop;

  @NonNull
  public final android.widget.TextView tvSub;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvXyh;

  /**
   * The subclass must pass arguments in exactly this order. Many neighbours share the TextView
   * type, so a swapped pair still compiles and wires the wrong view to a field.
   */
  protected ActivityOperationsassistantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address1, android.widget.ImageView avatar, android.widget.TextView btnAdd, android.widget.TextView btnDhcs, android.widget.TextView btnName1, android.widget.TextView btnSp, android.widget.TextView btnUser, android.widget.EditText edXx, android.view.View groupAddress, android.widget.ImageView ivAddj, android.widget.ImageView ivSex, android.widget.EditText keyEdit, android.widget.LinearLayout linSbtip, android.widget.LinearLayout linSub, android.widget.LinearLayout linUserinfo, android.widget.TextView name, android.widget.TextView name1, android.widget.TextView phone1, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlS, android.widget.TextView sqdq, android.view.View sqdq1, android.widget.TextView tvDhcs, android.widget.TextView tvJlbl, android.widget.TextView tvSbyy, android.widget.TextView tvShop, android.widget.TextView tvShoptip, androidx.recyclerview.widget.RecyclerView tvSop, android.widget.TextView tvSub, android.widget.TextView tvTip, android.widget.TextView tvXyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.avatar = avatar;
    this.btnAdd = btnAdd;
    this.btnDhcs = btnDhcs;
    this.btnName1 = btnName1;
    this.btnSp = btnSp;
    this.btnUser = btnUser;
    this.edXx = edXx;
    this.groupAddress = groupAddress;
    this.ivAddj = ivAddj;
    this.ivSex = ivSex;
    this.keyEdit = keyEdit;
    this.linSbtip = linSbtip;
    this.linSub = linSub;
    this.linUserinfo = linUserinfo;
    this.name = name;
    this.name1 = name1;
    this.phone1 = phone1;
    this.recyclerView = recyclerView;
    this.rlS = rlS;
    this.sqdq = sqdq;
    this.sqdq1 = sqdq1;
    this.tvDhcs = tvDhcs;
    this.tvJlbl = tvJlbl;
    this.tvSbyy = tvSbyy;
    this.tvShop = tvShop;
    this.tvShoptip = tvShoptip;
    this.tvSop = tvSop;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
    this.tvXyh = tvXyh;
  }

  @NonNull
  public static ActivityOperationsassistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationsassistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_operationsassistant. With attachToRoot true the result is added
    // to root.
    return ViewDataBinding.<ActivityOperationsassistantBinding>inflateInternal(inflater, R.layout.activity_operationsassistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationsassistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationsassistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityOperationsassistantBinding>inflateInternal(inflater, R.layout.activity_operationsassistant, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_operationsassistant layout.
   */
  public static ActivityOperationsassistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationsassistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityOperationsassistantBinding)bind(component, view, R.layout.activity_operationsassistant);
  }
}
