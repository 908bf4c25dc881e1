/*
 * Gives typed access to the activity_affinity_rules_explained layout, which exposes only its title
 * bar as a field. The inflate methods build that layout, and the bind methods wrap an existing
 * tree of it. Each of them returns an instance of a concrete subclass, which sets titleBar once
 * through the protected constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityAffinityRulesExplainedBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed data fields.
   */
  protected ActivityAffinityRulesExplainedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component. The root is added to the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAffinityRulesExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAffinityRulesExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses which tree is inflated and which binding is made for it.
    return ViewDataBinding.<ActivityAffinityRulesExplainedBinding>inflateInternal(inflater, R.layout.activity_affinity_rules_explained, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAffinityRulesExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAffinityRulesExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAffinityRulesExplainedBinding>inflateInternal(inflater, R.layout.activity_affinity_rules_explained, null, false, component);
  }

  /**
   * The view has to be the root of this layout, because the lookup is keyed by its layout id.
   */
  @NonNull
  public static ActivityAffinityRulesExplainedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityAffinityRulesExplainedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this type.
    return (ActivityAffinityRulesExplainedBinding)bind(component, view, R.layout.activity_affinity_rules_explained);
  }
}
