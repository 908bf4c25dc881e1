/*
 * Declares the two typed view fields of the item_answer_sheet layout, a title text and an options
 * list, along with static factories that return them filled. inflate creates the tree from the
 * layout resource, bind wraps an existing one, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it. Every path ends in
 * inflateInternal or the base bind with R.layout.item_answer_sheet.
 */
package com.belvito.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.study.R;

public abstract class ItemAnswerSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the two views in parameter order; the subclass must pass the list first and the title
   * second.
   */
  protected ItemAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvOptions, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false, root only lends layout parameters
    // to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, and the type argument fixes the
    // returned type.
    return ViewDataBinding.<ItemAnswerSheetBinding>inflateInternal(inflater, R.layout.item_answer_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the tree is inflated with no parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemAnswerSheetBinding>inflateInternal(inflater, R.layout.item_answer_sheet, null, false, component);
  }

  public static ItemAnswerSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_answer_sheet tree.
    return (ItemAnswerSheetBinding)bind(component, view, R.layout.item_answer_sheet);
  }
}
