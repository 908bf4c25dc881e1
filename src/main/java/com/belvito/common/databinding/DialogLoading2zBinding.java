package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * This class provides references to all of the {@link View}s that have IDs in the layout so that developers
 * don't need to manually bind them using {@link View#findViewById(int)}.
 */
public abstract class DialogLoading2zBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final TextView textProgress;

  /**
   * Field order here must match the order the Impl constructor passes views in; a swapped argument
   * would compile only where the types agree and then bind the wrong view.
   */
  protected DialogLoading2zBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivLoading, LinearLayout layoutLoading, TextView textProgress
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.layoutLoading = layoutLoading;
    this.textProgress = textProgress;
  }

  // inflates the layout and optionally attaches it to the given root.
  @NonNull
  public static DialogLoading2zBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component, so both
    // overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate: 返回一个ViewDataBinding的实现类
   *
   * @param inflater     Layout inflater
   * @param root         The container view for viewgroup
   * @param attachToRoot Whether the inflated view is attach to the root view.
   * @param component    The DataBindingComponent of data binding library and its extensions.
   * @return The inflated binding instance
   */
  @Deprecated
  @NonNull
  public static DialogLoading2zBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the result has no parent LayoutParams; attachToRoot only has effect with a
    // non-null root.
    return ViewDataBinding.<DialogLoading2zBinding>inflateInternal(inflater,
        R.layout.dialog_loading_2z, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoading2zBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoading2zBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Always passes a null root and attachToRoot false, whatever component is given.
    return ViewDataBinding.<DialogLoading2zBinding>inflateInternal(inflater,
        R.layout.dialog_loading_2z, null, false, component);
  }

  @NonNull
  public static DialogLoading2zBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_loading_2z layout carrying the data binding root tag;
    // any other view fails the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view      The root view of the inflated layout. Note that,
   *                  it requires the root tag exits.
   * @param component The  DataBindingComponent of data binding library and its extensions.
   * @return The binding bound to the given view
   */
  @Deprecated
  @NonNull
  public static DialogLoading2zBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the layout id picks a DialogLoading2z binding; a different id
    // here would throw ClassCastException.
    return (DialogLoading2zBinding) bind(component, view, R.layout.dialog_loading_2z);
  }
}
