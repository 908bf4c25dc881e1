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
 * Binding for item_incomegoodsfans; no view of it is bound by id yet.
 */
public abstract class ItemIncomegoodsfansBinding extends ViewDataBinding {

  protected ItemIncomegoodsfansBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomegoodsfansBinding>inflateInternal(inflater, R.layout.item_incomegoodsfans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomegoodsfansBinding>inflateInternal(inflater, R.layout.item_incomegoodsfans, null, false, component);
  }

  public static ItemIncomegoodsfansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomegoodsfansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIncomegoodsfansBinding)bind(component, view, R.layout.item_incomegoodsfans);
  }
}
