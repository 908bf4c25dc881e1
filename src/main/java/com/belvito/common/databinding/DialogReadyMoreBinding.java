/*
 * Holds final references to the views of the dialog_ready_more layout: btnClose, etPwd,
 * recyclerView, tvCompleteSetting, the type and room title/value text views, and a plain View.
 * Only the protected constructor sets these fields, once, from a subclass. The static inflate
 * overloads all funnel into inflateInternal with this layout id. Those without a component pass
 * the default from DataBindingUtil, and the one without a parent inflates detached. bind instead
 * wraps a tree that was already inflated.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogReadyMoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompleteSetting;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The nine views are assigned in this parameter order, so a subclass must match each argument to
   * the right view.
   */
  protected DialogReadyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatEditText etPwd, RecyclerView recyclerView,
      TextView tvCompleteSetting, AppCompatTextView tvRoom, TextView tvRoomTitle,
      AppCompatTextView tvType, TextView tvTypeTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etPwd = etPwd;
    this.recyclerView = recyclerView;
    this.tvCompleteSetting = tvCompleteSetting;
    this.tvRoom = tvRoom;
    this.tvRoomTitle = tvRoomTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.view = view;
  }

  @NonNull
  public static DialogReadyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DialogReadyMoreBinding>inflateInternal(inflater, R.layout.dialog_ready_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the tree.
    return ViewDataBinding.<DialogReadyMoreBinding>inflateInternal(inflater, R.layout.dialog_ready_more, null, false, component);
  }

  public static DialogReadyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (DialogReadyMoreBinding)bind(component, view, R.layout.dialog_ready_more);
  }
}
