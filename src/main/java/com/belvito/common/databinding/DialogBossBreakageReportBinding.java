/*
 * Holds typed references to the twenty-four views of the dialog_boss_breakage_report layout, its
 * root included. Static factories inflate that layout or attach to an existing tree of it by
 * passing R.layout.dialog_boss_breakage_report to ViewDataBinding.inflateInternal or bind. The
 * runtime returns a DialogBossBreakageReportBindingImpl, which hands every view to the constructor
 * here in parameter order. There are no bindable variables, so anything the dialog shows or reads,
 * such as the typed description, the radio selection or the checkbox state, is handled by callers
 * through these fields.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

public abstract class DialogBossBreakageReportBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group breakageGroup;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * An editable field; read what the user entered with getText.
   */
  @NonNull
  public final AppCompatEditText etQuestionDesc;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  /**
   * The layout's root view: the concrete binding fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayoutCompat layoutReturnOnline;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llPhysicalDistribution;

  /**
   * Through the RadioGroup API, getCheckedRadioButtonId returns the id of the checked button, or
   * -1 when none is checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An AppCompatCheckBox, so isChecked gives its current state.
   */
  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final AppCompatTextView tvBreakageCount;

  @NonNull
  public final AppCompatTextView tvConsigneeAddress;

  @NonNull
  public final AppCompatTextView tvConsigneeName;

  @NonNull
  public final AppCompatTextView tvConsigneePhone;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvLogisticsCompany1;

  /**
   * An editable field despite its tv prefix; read the entered text with getText.
   */
  @NonNull
  public final AppCompatEditText tvShipmentNumber1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the twenty-four views in declaration order. The concrete binding must pass them in
   * exactly this order, because many share a type and a swap would still compile.
   */
  protected DialogBossBreakageReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group breakageGroup, AppCompatTextView btnCancel,
      AppCompatTextView btnConfirm, AppCompatEditText etQuestionDesc, AppCompatImageView imgScan,
      AppCompatImageView ivCloseBtn, ConstraintLayout layoutCard,
      LinearLayoutCompat layoutReturnOnline, View line, LinearLayoutCompat llPhysicalDistribution,
      RadioGroup radioGroup, RadioButton radiobutton1, RadioButton radiobutton2,
      RecyclerView rvCertificate, NestedScrollView scrollView, AppCompatCheckBox selectCheckbox,
      AppCompatTextView tvBreakageCount, AppCompatTextView tvConsigneeAddress,
      AppCompatTextView tvConsigneeName, AppCompatTextView tvConsigneePhone,
      AppCompatTextView tvCopy, AppCompatTextView tvLogisticsCompany1,
      AppCompatEditText tvShipmentNumber1, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakageGroup = breakageGroup;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etQuestionDesc = etQuestionDesc;
    this.imgScan = imgScan;
    this.ivCloseBtn = ivCloseBtn;
    this.layoutCard = layoutCard;
    this.layoutReturnOnline = layoutReturnOnline;
    this.line = line;
    this.llPhysicalDistribution = llPhysicalDistribution;
    this.radioGroup = radioGroup;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.rvCertificate = rvCertificate;
    this.scrollView = scrollView;
    this.selectCheckbox = selectCheckbox;
    this.tvBreakageCount = tvBreakageCount;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvCopy = tvCopy;
    this.tvLogisticsCompany1 = tvLogisticsCompany1;
    this.tvShipmentNumber1 = tvShipmentNumber1;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogBossBreakageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBossBreakageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBossBreakageReportBinding>inflateInternal(inflater, R.layout.dialog_boss_breakage_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root to a container or
   * dialog.
   */
  @NonNull
  public static DialogBossBreakageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the non-deprecated overloads pass the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DialogBossBreakageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBossBreakageReportBinding>inflateInternal(inflater, R.layout.dialog_boss_breakage_report, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from dialog_boss_breakage_report and casts the result to
   * this type.
   */
  public static DialogBossBreakageReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBossBreakageReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBossBreakageReportBinding)bind(component, view, R.layout.dialog_boss_breakage_report);
  }
}
