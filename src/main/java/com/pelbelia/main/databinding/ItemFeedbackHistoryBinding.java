/*
 * Keeps typed references to thirteen child views of the item_feedback_history layout, split into a
 * main entry and a reply block. The reply side uses a ConstraintLayout Group named gpReply, whose
 * visibility applies to every view it references. Static factories inflate the layout or wrap an
 * existing view through ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class ItemFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView avatarReply;

  /**
   * A ConstraintLayout Group has no content of its own; it lets one visibility change cover all
   * the views it lists.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gpReply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReply;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDescReply;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvNicknameReply;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeReply;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Typed as ActiveVoiceLayout from com.belvito.common.custom, so the cast in the subclass needs
   * that class on the classpath.
   */
  @NonNull
  public final com.belvito.common.custom.ActiveVoiceLayout voiceLayout;

  /**
   * Thirteen views arrive in alphabetical order of field name. This is not the order of their
   * slots, so ItemFeedbackHistoryBindingImpl passes scattered indexes; for example, avatarReply
   * comes from bindings[9].
   */
  protected ItemFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView avatarReply, androidx.constraintlayout.widget.Group gpReply, androidx.recyclerview.widget.RecyclerView rv, androidx.recyclerview.widget.RecyclerView rvReply, android.widget.TextView tvDesc, android.widget.TextView tvDescReply, android.widget.TextView tvNickname, android.widget.TextView tvNicknameReply, android.widget.TextView tvTime, android.widget.TextView tvTimeReply, android.widget.TextView tvType, com.belvito.common.custom.ActiveVoiceLayout voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarReply = avatarReply;
    this.gpReply = gpReply;
    this.rv = rv;
    this.rvReply = rvReply;
    this.tvDesc = tvDesc;
    this.tvDescReply = tvDescReply;
    this.tvNickname = tvNickname;
    this.tvNicknameReply = tvNicknameReply;
    this.tvTime = tvTime;
    this.tvTimeReply = tvTimeReply;
    this.tvType = tvType;
    this.voiceLayout = voiceLayout;
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false returns the item detached, with root used only to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_feedback_history and forwards the component unchanged.
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params on the layout root are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false means the view is returned unattached.
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, null, false, component);
  }

  public static ItemFeedbackHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated item_feedback_history view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup names R.layout.item_feedback_history, so the returned binding is narrowed to this
    // type.
    return (ItemFeedbackHistoryBinding)bind(component, view, R.layout.item_feedback_history);
  }
}
