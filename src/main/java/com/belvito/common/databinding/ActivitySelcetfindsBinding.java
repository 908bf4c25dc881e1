/*
 * Gives typed access to thirteen views of the activity_selcetfinds layout. These include a top bar
 * with back and right actions, a search field with a clear button, three RecyclerViews and several
 * text views. The static inflate overloads create the tree from the layout id, while bind wraps a
 * view tree that already exists. Both paths end in the data binding library, which returns the
 * concrete subclass. That subclass passes the located views to the protected constructor, which
 * stores each one in its field. Overloads that omit the component use DataBindingUtil's default
 * one.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

/**
 * The fields are final and set once in the constructor. Each one points at a view in the tree
 * under getRoot for the life of the binding.
 */
public abstract class ActivitySelcetfindsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RelativeLayout memberContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView tvCreateChat;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameters are matched by position. The three RecyclerView and three TextView parameters share
   * types, so swapping two of them at the call site would still compile but would wire the wrong
   * views.
   */
  protected ActivitySelcetfindsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ImageView btnClear, AppCompatEditText etSearch,
      FrameLayout flTop, AppCompatImageView imgSearch, RelativeLayout memberContent,
      RecyclerView recyclerView, RecyclerView recyclerView1, RecyclerView rvForward,
      TextView titleView, AppCompatTextView tvCreateChat, TextView tvForward, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.flTop = flTop;
    this.imgSearch = imgSearch;
    this.memberContent = memberContent;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rvForward = rvForward;
    this.titleView = titleView;
    this.tvCreateChat = tvCreateChat;
    this.tvForward = tvForward;
    this.tvRight = tvRight;
  }

  /**
   * The parent is required here, so the root's layout params come from it and attachToRoot
   * controls whether the root is added to it.
   */
  @NonNull
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_selcetfinds and returns the binding the library creates for it,
    // with the given component.
    return ViewDataBinding.<ActivitySelcetfindsBinding>inflateInternal(inflater, R.layout.activity_selcetfinds, root, attachToRoot, component);
  }

  /**
   * With no parent argument, this overload inflates unattached and leaves the caller to add the
   * root view to a container.
   */
  @NonNull
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned root has no parent.
    return ViewDataBinding.<ActivitySelcetfindsBinding>inflateInternal(inflater, R.layout.activity_selcetfinds, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The view must come from activity_selcetfinds,
   * because the library selects the binding by that layout id.
   */
  public static ActivitySelcetfindsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelcetfindsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding the library creates for this layout id extends this
    // class.
    return (ActivitySelcetfindsBinding)bind(component, view, R.layout.activity_selcetfinds);
  }
}
