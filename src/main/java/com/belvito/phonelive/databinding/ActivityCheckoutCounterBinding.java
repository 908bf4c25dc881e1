/*
 * Holds typed references to seven views of the checkout counter layout and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. Every factory
 * path ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.activity_checkout_counter, so callers read these public fields instead of calling
 * findViewById. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take one explicitly.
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

public abstract class ActivityCheckoutCounterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutAddOrder;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReturnPension;

  /**
   * The subclass passes each view in already cast to its declared type. The fields are final, so
   * these references stay fixed for the life of the binding. _localFieldCount tells the superclass
   * how many observable objects it must track.
   */
  protected ActivityCheckoutCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutAddOrder, androidx.camera.view.PreviewView previewView, androidx.recyclerview.widget.RecyclerView rv, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvConfirm, androidx.appcompat.widget.AppCompatTextView tvOrderMoney, androidx.appcompat.widget.AppCompatTextView tvReturnPension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddOrder = layoutAddOrder;
    this.previewView = previewView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvOrderMoney = tvOrderMoney;
    this.tvReturnPension = tvReturnPension;
  }

  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
    // not null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutCounterBinding>inflateInternal(inflater, R.layout.activity_checkout_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutCounterBinding>inflateInternal(inflater, R.layout.activity_checkout_counter, null, false, component);
  }

  public static ActivityCheckoutCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_checkout_counter, so view must be the root of that
    // layout for the result to cast to this type.
    return (ActivityCheckoutCounterBinding)bind(component, view, R.layout.activity_checkout_counter);
  }
}
