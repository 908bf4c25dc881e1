/*
 * Holds typed references to the views of the fragment_making_friends layout, together with one
 * bindable property: a MakingFriendsFragment.ProxyClick handler held in mClick. The static inflate
 * and bind methods all pass R.layout.fragment_making_friends to ViewDataBinding, so the library
 * builds the concrete binding for that layout. A caller inflates or binds first, then passes a
 * handler to setClick. getClick reads back the handler stored in mClick, which stays null until
 * something assigns it.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.view.CirclePercentView;
import com.belvito.common.views.circlerecyclerview.CircleRecyclerView;
import com.belvito.phonelive.R;
import com.belvito.phonelive.ui.home.MakingFriendsFragment;

/**
 * Unlike the two home bindings, this class carries a variable as well as views, so its concrete
 * subclass must implement setClick.
 */
public abstract class FragmentMakingFriendsBinding extends ViewDataBinding {
  @NonNull
  public final CirclePercentView circlePercentProgress;

  @NonNull
  public final ConstraintLayout clGreetLayout;

  @NonNull
  public final RoundedImageView ivDynamicImage;

  @NonNull
  public final RoundedImageView ivGreetAvatar;

  @NonNull
  public final AppCompatImageView ivMatchingBg;

  @NonNull
  public final AppCompatImageView ivPartyBtn;

  @NonNull
  public final AppCompatImageView ivUploadError;

  @NonNull
  public final LinearLayoutCompat layoutNotice;

  @NonNull
  public final CircleRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGreetContent;

  @NonNull
  public final AppCompatTextView tvGreetNickname;

  @NonNull
  public final AppCompatTextView tvMatchingCount;

  @NonNull
  public final ViewFlipper vfLayout;

  @NonNull
  public final View viewUploadError;

  @Bindable
  protected MakingFriendsFragment.ProxyClick mClick;

  /**
   * Arguments are assigned by position, so the subclass must pass views in exactly this order. The
   * two RoundedImageView parameters, the three AppCompatImageView parameters and the three
   * AppCompatTextView parameters would each accept their siblings without a compile error.
   */
  protected FragmentMakingFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePercentView circlePercentProgress, ConstraintLayout clGreetLayout,
      RoundedImageView ivDynamicImage, RoundedImageView ivGreetAvatar,
      AppCompatImageView ivMatchingBg, AppCompatImageView ivPartyBtn,
      AppCompatImageView ivUploadError, LinearLayoutCompat layoutNotice,
      CircleRecyclerView recyclerView, AppCompatTextView tvGreetContent,
      AppCompatTextView tvGreetNickname, AppCompatTextView tvMatchingCount, ViewFlipper vfLayout,
      View viewUploadError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePercentProgress = circlePercentProgress;
    this.clGreetLayout = clGreetLayout;
    this.ivDynamicImage = ivDynamicImage;
    this.ivGreetAvatar = ivGreetAvatar;
    this.ivMatchingBg = ivMatchingBg;
    this.ivPartyBtn = ivPartyBtn;
    this.ivUploadError = ivUploadError;
    this.layoutNotice = layoutNotice;
    this.recyclerView = recyclerView;
    this.tvGreetContent = tvGreetContent;
    this.tvGreetNickname = tvGreetNickname;
    this.tvMatchingCount = tvMatchingCount;
    this.vfLayout = vfLayout;
    this.viewUploadError = viewUploadError;
  }

  /**
   * Abstract, so the concrete subclass decides how a new handler is stored and how a rebind is
   * requested. A null argument is allowed by the annotation.
   */
  public abstract void setClick(@Nullable MakingFriendsFragment.ProxyClick Click);

  @Nullable
  public MakingFriendsFragment.ProxyClick getClick() {
    // Returns mClick as it stands, so the result is null until a handler has been assigned.
    return mClick;
  }

  @NonNull
  public static FragmentMakingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set with setDefaultComponent
    // reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_making_friends as LayoutInflater.inflate would. Passing attachToRoot false
    // with a non-null root only borrows layout parameters from root.
    return ViewDataBinding.<FragmentMakingFriendsBinding>inflateInternal(inflater, R.layout.fragment_making_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakingFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, with no parent layout parameters on its top
    // view.
    return ViewDataBinding.<FragmentMakingFriendsBinding>inflateInternal(inflater, R.layout.fragment_making_friends, null, false, component);
  }

  public static FragmentMakingFriendsBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from fragment_making_friends instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakingFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates, so the cast holds for a view from
    // this layout.
    return (FragmentMakingFriendsBinding)bind(component, view, R.layout.fragment_making_friends);
  }
}
