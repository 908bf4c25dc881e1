/*
 * Gives typed access to seven views of the create-party-room layout: an edit text, two
 * RecyclerViews, a title bar, a text view, a loading layout and a ConstraintLayout. It also
 * provides static methods that inflate or bind that layout. Every path resolves against
 * R.layout.activity_create_party_room, and overloads without a component use DataBindingUtil's
 * default.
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

public abstract class ActivityCreatePartyRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etInputTopic;

  @NonNull
  public final com.belvito.common.view.LoadingLayout loadingLayout;

  /**
   * This is the ConstraintLayout with id root_view at slot 1, not the outer LinearLayout at slot 0
   * that the binding treats as its root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChooseRoomType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopTopic;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreateParty;

  /**
   * Assigns each final field from a view the subclass has cast. The order here must match the
   * subclass's argument order, because rvChooseRoomType and rvTopTopic share a type and swapping
   * them would still compile.
   */
  protected ActivityCreatePartyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etInputTopic, com.belvito.common.view.LoadingLayout loadingLayout, androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView rvChooseRoomType, androidx.recyclerview.widget.RecyclerView rvTopTopic, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvCreateParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputTopic = etInputTopic;
    this.loadingLayout = loadingLayout;
    this.rootView = rootView;
    this.rvChooseRoomType = rvChooseRoomType;
    this.rvTopTopic = rvTopTopic;
    this.titleBar = titleBar;
    this.tvCreateParty = tvCreateParty;
  }

  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated tree to root when attachToRoot is true. Otherwise root, if not null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePartyRoomBinding>inflateInternal(inflater, R.layout.activity_create_party_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityCreatePartyRoomBinding>inflateInternal(inflater, R.layout.activity_create_party_room, null, false, component);
  }

  public static ActivityCreatePartyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePartyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of this layout, because the lookup is keyed by its
    // layout id.
    return (ActivityCreatePartyRoomBinding)bind(component, view, R.layout.activity_create_party_room);
  }
}
