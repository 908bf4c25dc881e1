/*
 * Gives typed access to the activity_classattribute layout, which has a RecyclerView and a
 * TextView named sub, and offers the ways to obtain it. The inflate overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which inflate the layout through inflateInternal. bind casts the binding found for an existing
 * view. The constructor is protected, so a concrete subclass supplies the two views and its local
 * field count.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class ActivityClassattributeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView sub;

  protected ActivityClassattributeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView sub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sub = sub;
  }

  @NonNull
  public static ActivityClassattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the binding is returned without adding the view to root, while root
    // still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassattributeBinding>inflateInternal(inflater, R.layout.activity_classattribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassattributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and its root layout
    // parameters are not resolved against one.
    return ViewDataBinding.<ActivityClassattributeBinding>inflateInternal(inflater, R.layout.activity_classattribute, null, false, component);
  }

  public static ActivityClassattributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassattributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassattributeBinding)bind(component, view, R.layout.activity_classattribute);
  }
}
