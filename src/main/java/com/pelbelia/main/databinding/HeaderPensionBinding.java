/*
 * Exposes the eighteen id'd views of the header_pension layout as typed, non-null fields, plus
 * static factories that create or attach a binding. The inflate overloads that take a component
 * call inflateInternal with R.layout.header_pension. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to them, and bind casts the binding for an
 * existing view of that layout. HeaderPensionBindingImpl locates the views and passes them to the
 * protected constructor, which assigns them one by one.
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

public abstract class HeaderPensionBinding extends ViewDataBinding {
  /**
   * The fields are in name order, not in the order the views appear in the layout. Each is final
   * and set only by the constructor.
   */
  @NonNull
  public final android.widget.ImageView imgBg;

  @NonNull
  public final android.widget.LinearLayout layoutAccept;

  @NonNull
  public final android.widget.LinearLayout layoutAccount;

  @NonNull
  public final android.widget.LinearLayout layoutAccountNo;

  /**
   * layoutAd is the only container typed as LinearLayoutCompat, while the other layout fields are
   * plain LinearLayouts.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutAd;

  @NonNull
  public final android.widget.LinearLayout layoutReceive;

  @NonNull
  public final android.widget.LinearLayout layoutSettled;

  /**
   * The text fields from here on are TextViews, whether they show values such as tvTotal or act as
   * tappable labels such as tvInvite.
   */
  @NonNull
  public final android.widget.TextView tvAccept;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvOpenAccount;

  @NonNull
  public final android.widget.TextView tvPensionTip;

  @NonNull
  public final android.widget.TextView tvReceive;

  @NonNull
  public final android.widget.TextView tvRecommend;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final android.widget.TextView tvReview;

  @NonNull
  public final android.widget.TextView tvServer;

  @NonNull
  public final android.widget.TextView tvSettled;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * The parameters follow the field order, so HeaderPensionBindingImpl has to pick array slots out
   * of sequence to fill them. _localFieldCount is the count of observed fields, and it is 0 here.
   */
  protected HeaderPensionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBg, android.widget.LinearLayout layoutAccept, android.widget.LinearLayout layoutAccount, android.widget.LinearLayout layoutAccountNo, androidx.appcompat.widget.LinearLayoutCompat layoutAd, android.widget.LinearLayout layoutReceive, android.widget.LinearLayout layoutSettled, android.widget.TextView tvAccept, android.widget.TextView tvInvite, android.widget.TextView tvOpenAccount, android.widget.TextView tvPensionTip, android.widget.TextView tvReceive, android.widget.TextView tvRecommend, android.widget.TextView tvRecord, android.widget.TextView tvReview, android.widget.TextView tvServer, android.widget.TextView tvSettled, android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.layoutAccept = layoutAccept;
    this.layoutAccount = layoutAccount;
    this.layoutAccountNo = layoutAccountNo;
    this.layoutAd = layoutAd;
    this.layoutReceive = layoutReceive;
    this.layoutSettled = layoutSettled;
    this.tvAccept = tvAccept;
    this.tvInvite = tvInvite;
    this.tvOpenAccount = tvOpenAccount;
    this.tvPensionTip = tvPensionTip;
    this.tvReceive = tvReceive;
    this.tvRecommend = tvRecommend;
    this.tvRecord = tvRecord;
    this.tvReview = tvReview;
    this.tvServer = tvServer;
    this.tvSettled = tvSettled;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static HeaderPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and hands off to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the header is added to root. With false, root only provides layout
    // params, and passing a null root is allowed.
    return ViewDataBinding.<HeaderPensionBinding>inflateInternal(inflater, R.layout.header_pension, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the default component, so the header is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both parent and attachToRoot are unset, so the header view is returned detached and without
    // parent layout params.
    return ViewDataBinding.<HeaderPensionBinding>inflateInternal(inflater, R.layout.header_pension, null, false, component);
  }

  public static HeaderPensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPensionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view or creates one for it. The view must be the
    // root of a header_pension layout.
    return (HeaderPensionBinding)bind(component, view, R.layout.header_pension);
  }
}
