/*
 * Provides the abstract binding that callers use to reach the activity_goodfriend views, together
 * with the static ways to get one. inflate either creates the view tree, with or without a parent,
 * or bind wraps a tree that already exists. Both paths pass a component, by default the one from
 * DataBindingUtil, to the base class along with this layout's id. The protected constructor stores
 * each view once in a final field.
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
 * Typed view handles for the activity_goodfriend layout.
 */
public abstract class ActivityGoodfriendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView btnClear;

  @NonNull
  public final android.widget.ImageView btnRight;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView commonrefreshview;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final android.widget.ImageView ivAvc;

  @NonNull
  public final android.widget.ImageView ivClean;

  /**
   * Typed as LinearLayoutCompat from AppCompat, unlike the plain LinearLayout handles.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer;

  @NonNull
  public final android.widget.LinearLayout layoutTag;

  @NonNull
  public final android.widget.LinearLayout linSeach;

  @NonNull
  public final android.widget.LinearLayout linUserinfo;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView tvSeach;

  /**
   * tvSeachtext is an EditText, so it accepts input despite the tv prefix.
   */
  @NonNull
  public final android.widget.EditText tvSeachtext;

  @NonNull
  public final android.widget.TextView tvXyh;


  /**
   * There are sixteen view arguments, several of the same type (five ImageViews, two EditTexts,
   * three TextViews), so their order must match the fields exactly; a swap compiles but misassigns
   * them.
   */
  protected ActivityGoodfriendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, android.widget.ImageView btnClear, android.widget.ImageView btnRight, com.belvito.common.custom.CommonRefreshView commonrefreshview, android.widget.EditText etSearch, android.widget.ImageView imgSearch, android.widget.ImageView ivAvc, android.widget.ImageView ivClean, androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer, android.widget.LinearLayout layoutTag, android.widget.LinearLayout linSeach, android.widget.LinearLayout linUserinfo, android.widget.TextView name, android.widget.TextView tvSeach, android.widget.EditText tvSeachtext, android.widget.TextView tvXyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnRight = btnRight;
    this.commonrefreshview = commonrefreshview;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.ivAvc = ivAvc;
    this.ivClean = ivClean;
    this.layoutActiveContainer = layoutActiveContainer;
    this.layoutTag = layoutTag;
    this.linSeach = linSeach;
    this.linUserinfo = linUserinfo;
    this.name = name;
    this.tvSeach = tvSeach;
    this.tvSeachtext = tvSeachtext;
    this.tvXyh = tvXyh;
  }

  @NonNull
  public static ActivityGoodfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_goodfriend into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGoodfriendBinding>inflateInternal(inflater, R.layout.activity_goodfriend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityGoodfriendBinding>inflateInternal(inflater, R.layout.activity_goodfriend, null, false, component);
  }

  public static ActivityGoodfriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view with this layout's id and casts it, so view should come from
    // activity_goodfriend.
    return (ActivityGoodfriendBinding)bind(component, view, R.layout.activity_goodfriend);
  }
}
