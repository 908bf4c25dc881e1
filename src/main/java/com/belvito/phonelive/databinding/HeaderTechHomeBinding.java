/*
 * Exposes the only id-bearing view of the header_tech_home layout, an image view named imgFace, as
 * a final non-null field. The static inflate and bind overloads all reach the ViewDataBinding base
 * class, which creates the concrete subclass. That subclass finds the view and passes it to the
 * constructor here.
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

public abstract class HeaderTechHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgFace;

  /**
   * imgFace must already be located by the subclass. _localFieldCount passes unchanged to the base
   * class.
   */
  protected HeaderTechHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFace = imgFace;
  }

  @NonNull
  public static HeaderTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need only the inflater and the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTechHomeBinding>inflateInternal(inflater, R.layout.header_tech_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTechHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout parameters of the root are not applied until the caller adds
    // the root to a container.
    return ViewDataBinding.<HeaderTechHomeBinding>inflateInternal(inflater, R.layout.header_tech_home, null, false, component);
  }

  public static HeaderTechHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTechHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated header_tech_home layout.
    return (HeaderTechHomeBinding)bind(component, view, R.layout.header_tech_home);
  }
}
