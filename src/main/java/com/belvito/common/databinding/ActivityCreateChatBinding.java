/*
 * Data-binding entry points for R.layout.activity_create_chat, exposing eight views found by id
 * and no variables. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind, using the default component unless one is passed, and cast the result to this type.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.belvito.common.R;

/**
 * Binding for activity_create_chat (new group chat: search, picked members, member list).
 */
public abstract class ActivityCreateChatBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Two separate lists: recyclerView is the view with id recyclerView, recyclerView1 the one with
   * id recyclerView1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the views a subclass has already resolved; the order of the parameters, not the id
   * slots, decides which view goes into which field.
   */
  protected ActivityCreateChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClear, AppCompatEditText etSearch, AppCompatImageView imgSearch, MagicIndicator magicIndicator, RecyclerView recyclerView, RecyclerView recyclerView1, SmartRefreshLayout refreshLayout, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.refreshLayout = refreshLayout;
    this.tvRight = tvRight;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated overloads pass the
   * default one here.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChatBinding>inflateInternal(inflater, R.layout.activity_create_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it anywhere.
   */
  @NonNull
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChatBinding>inflateInternal(inflater, R.layout.activity_create_chat, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_create_chat, using the default component.
   */
  public static ActivityCreateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component, which may be null.
   */
  @Deprecated
  public static ActivityCreateChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateChatBinding)bind(component, view, R.layout.activity_create_chat);
  }
}
