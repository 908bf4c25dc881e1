/*
 * Exposes seven id-tagged views of the activity_browse_user layout: three LinearLayoutCompat
 * containers, three text views and a ViewPager2. It also provides the static factories that
 * produce the binding. Inflate overloads without a component go through DataBindingUtil's default
 * component into inflateInternal with this layout id. bind wraps a view tree that has already been
 * inflated.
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

public abstract class ActivityBrowseUserBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutOne;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutThree;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTwo;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it from code.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical field order: layoutOne, layoutThree, layoutTwo, then tvOne,
   * tvThree, tvTwo. This is not the one-two-three order, so a subclass must follow this sequence
   * or the fields get the wrong views.
   */
  protected ActivityBrowseUserBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutOne, androidx.appcompat.widget.LinearLayoutCompat layoutThree, androidx.appcompat.widget.LinearLayoutCompat layoutTwo, androidx.appcompat.widget.AppCompatTextView tvOne, androidx.appcompat.widget.AppCompatTextView tvThree, androidx.appcompat.widget.AppCompatTextView tvTwo, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewPager = viewPager;
  }

  /**
   * Uses the caller's parent and the default component; when attachToRoot is true, the tree is
   * added to root.
   */
  @NonNull
  public static ActivityBrowseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with a caller-chosen component; it passes the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseUserBinding>inflateInternal(inflater, R.layout.activity_browse_user, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static ActivityBrowseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseUserBinding>inflateInternal(inflater, R.layout.activity_browse_user, null, false, component);
  }

  /**
   * Wraps an existing view from this layout with the default component.
   */
  public static ActivityBrowseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityBrowseUserBinding)bind(component, view, R.layout.activity_browse_user);
  }
}
