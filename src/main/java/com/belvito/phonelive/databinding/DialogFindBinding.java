/*
 * Gives typed access to the five views of the dialog_find layout: a close image, a recycler view
 * and three text views. Callers either inflate the layout through this class or bind an existing
 * tree, and the data binding library returns the concrete subclass in both cases. Once set, the
 * fields stay fixed for the life of the binding.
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

public abstract class DialogFindBinding extends ViewDataBinding {
  /**
   * Every field is non-null after construction, because each matching view carries an ID in the
   * layout and mapBindings finds it.
   */
  @NonNull
  public final android.widget.ImageView ivCloseBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvOpenLive;

  @NonNull
  public final android.widget.TextView tvPublishPicture;

  @NonNull
  public final android.widget.TextView tvPublishVideo;

  /**
   * The local field count from the implementation is 0, since this layout observes nothing.
   */
  protected DialogFindBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCloseBtn, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvOpenLive, android.widget.TextView tvPublishPicture, android.widget.TextView tvPublishVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBtn = ivCloseBtn;
    this.recyclerView = recyclerView;
    this.tvOpenLive = tvOpenLive;
    this.tvPublishPicture = tvPublishPicture;
    this.tvPublishVideo = tvPublishVideo;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to root
   * at once.
   */
  @NonNull
  public static DialogFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the dialog_find layout ID with the given component to the library's shared inflate
   * routine.
   */
  @Deprecated
  @NonNull
  public static DialogFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFindBinding>inflateInternal(inflater, R.layout.dialog_find, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the returned root has no container layout parameters yet.
   */
  @Deprecated
  @NonNull
  public static DialogFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFindBinding>inflateInternal(inflater, R.layout.dialog_find, null, false, component);
  }

  /**
   * For a tree that has already been inflated; the root of that tree must be passed.
   */
  public static DialogFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFindBinding)bind(component, view, R.layout.dialog_find);
  }
}
