/*
 * Abstract binding type for the dialog_video_comment layout, holding six of its views as public
 * final fields. The inflate overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call inflateInternal with this layout
 * id. Both bind overloads route through the base class's bind with the same id and cast the result
 * to this type.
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

public abstract class DialogVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final com.belvito.phonelive.view.MyInputView inputView;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final android.view.View view;

  /**
   * Stores the views in the order the concrete subclass passes them, which is its id slots 1 to 6.
   * _localFieldCount goes to the base class for observable-field tracking.
   */
  protected DialogVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClose, com.belvito.phonelive.view.MyInputView inputView, android.widget.LinearLayout layoutEmpty, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvComment, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.inputView = inputView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.view = view;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root together with attachToRoot true adds the inflated
    // view to root. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_video_comment, null, false, component);
  }

  public static DialogVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view. The result is cast to
    // this type.
    return (DialogVideoCommentBinding)bind(component, view, R.layout.dialog_video_comment);
  }
}
