/*
 * Declares the single typed view field of the item_answer_sheet_child layout, an index text, and
 * the static factories that return it filled. inflate creates the tree from the layout resource,
 * bind wraps one that already exists, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it. Every path ends in inflateInternal or the
 * base bind with R.layout.item_answer_sheet_child.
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

public abstract class ItemAnswerSheetChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIndex;

  /**
   * Keeps the one view its subclass found by id; the final field is set here only.
   */
  protected ItemAnswerSheetChildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemAnswerSheetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerSheetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding to build, and the type argument fixes the return
    // type.
    return ViewDataBinding.<ItemAnswerSheetChildBinding>inflateInternal(inflater, R.layout.item_answer_sheet_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSheetChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and returns a detached
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerSheetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return ViewDataBinding.<ItemAnswerSheetChildBinding>inflateInternal(inflater, R.layout.item_answer_sheet_child, null, false, component);
  }

  public static ItemAnswerSheetChildBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerSheetChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_answer_sheet_child tree.
    return (ItemAnswerSheetChildBinding)bind(component, view, R.layout.item_answer_sheet_child);
  }
}
