/*
 * Keeps typed references to the five child views of the item_cardlist layout. It also offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in a ViewDataBinding call that produces the concrete subclass. The shorter
 * overloads only fill in DataBindingUtil's default component and pass everything else through.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ItemCardlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dhsj;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView kh;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView st;

  /**
   * Parameters follow the field names in alphabetical order, not layout order; the subclass casts
   * each view from its mapped slot before calling this.
   */
  protected ItemCardlistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dhsj, android.widget.ImageView iv, android.widget.TextView kh, android.widget.TextView name, android.widget.TextView st) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dhsj = dhsj;
    this.iv = iv;
    this.kh = kh;
    this.name = name;
    this.st = st;
  }

  @NonNull
  public static ItemCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lets the inflated layout resolve its layout params against that parent,
    // while attachToRoot false leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardlistBinding>inflateInternal(inflater, R.layout.item_cardlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardlistBinding>inflateInternal(inflater, R.layout.item_cardlist, null, false, component);
  }

  public static ItemCardlistBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from item_cardlist instead of inflating a second
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to R.layout.item_cardlist, so the returned binding is narrowed to this
    // type.
    return (ItemCardlistBinding)bind(component, view, R.layout.item_cardlist);
  }
}
