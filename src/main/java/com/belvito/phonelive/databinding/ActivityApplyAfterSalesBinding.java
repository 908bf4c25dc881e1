/*
 * Gives typed access to the views of the activity_apply_after_sales layout: a title bar, an edit
 * field, an image view, two lists, a bottom container and several text views. Static inflate and
 * bind methods produce instances, and each overload without a component argument adds
 * DataBindingUtil's default component and defers to a deprecated variant that calls
 * ViewDataBinding. The abstract class only stores the views it is handed. A subclass finds them in
 * the view tree and passes them to the constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityApplyAfterSalesBinding extends ViewDataBinding {
  /**
   * Text typed here comes back from getText() as an Editable, not a String.
   */
  @NonNull
  public final AppCompatEditText etQuestionDesc;

  @NonNull
  public final AppCompatImageView imgChooseUpload;

  /**
   * Typed as ConstraintLayout, so any child added in code needs ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Two separate RecyclerViews, each needing its own adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOnlyRefund;

  @NonNull
  public final AppCompatTextView tvReasonReturn;

  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final AppCompatTextView tvRefunds;

  @NonNull
  public final AppCompatTextView tvReturnDesc;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Parameters follow alphabetical field order, not layout order; many share the AppCompatTextView
   * type, so swapping two of them still compiles but points the fields at the wrong views.
   */
  protected ActivityApplyAfterSalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etQuestionDesc, AppCompatImageView imgChooseUpload,
      ConstraintLayout layoutBottom, RecyclerView rv, RecyclerView rvCertificate,
      TitleBar titleBar, AppCompatTextView tvConfirm, AppCompatTextView tvNum,
      AppCompatTextView tvOnlyRefund, AppCompatTextView tvReasonReturn,
      AppCompatTextView tvRefundAmount, AppCompatTextView tvRefunds,
      AppCompatTextView tvReturnDesc, AppCompatTextView tvUnit) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is written only here; @NonNull is not checked at runtime, so a null passed
    // in stays null.
    this.etQuestionDesc = etQuestionDesc;
    this.imgChooseUpload = imgChooseUpload;
    this.layoutBottom = layoutBottom;
    this.rv = rv;
    this.rvCertificate = rvCertificate;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvOnlyRefund = tvOnlyRefund;
    this.tvReasonReturn = tvReasonReturn;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefunds = tvRefunds;
    this.tvReturnDesc = tvReturnDesc;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, or null when the app set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument deprecated form, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the result detached, so the caller must add its root view to a
    // container.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, null, false, component);
  }

  public static ActivityApplyAfterSalesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView, returns a
    // binding around it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAfterSalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts ViewDataBinding's generic result; the layout id selects which binding class it builds.
    return (ActivityApplyAfterSalesBinding)bind(component, view, R.layout.activity_apply_after_sales);
  }
}
