/*
 * Exposes the views of the live_dialog_guard_buy layout (a radio group, three radio buttons, a
 * recycler view and three text views) as typed final fields. Instances come from the static
 * inflate and bind factories, which all pass R.layout.live_dialog_guard_buy to ViewDataBinding so
 * the library builds the matching subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which take the
 * component explicitly. The subclass resolves each view by id and hands them to the protected
 * constructor in its parameter order.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.live.R;

public abstract class LiveDialogGuardBuyBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbDay;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbYear;

  @NonNull
  public final RecyclerView rvGuardBuy;

  @NonNull
  public final AppCompatTextView tvGuardBuy;

  @NonNull
  public final AppCompatTextView tvGuardCoin;

  @NonNull
  public final AppCompatTextView tvGuardCoinName;

  /**
   * Stores views in parameter order. Three arguments are radio buttons and three are text views,
   * so swapping two of the same type would still compile but wire the wrong view to a field.
   */
  protected LiveDialogGuardBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, AppCompatRadioButton rbDay, AppCompatRadioButton rbMonth,
      AppCompatRadioButton rbYear, RecyclerView rvGuardBuy, AppCompatTextView tvGuardBuy,
      AppCompatTextView tvGuardCoin, AppCompatTextView tvGuardCoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.rvGuardBuy = rvGuardBuy;
    this.tvGuardBuy = tvGuardBuy;
    this.tvGuardCoin = tvGuardCoin;
    this.tvGuardCoinName = tvGuardCoinName;
  }

  /**
   * Lets the caller pick the parent and whether to attach; a parent given with attachToRoot false
   * still provides layout params for the root.
   */
  @NonNull
  public static LiveDialogGuardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through unchanged; the non-deprecated overload above supplies
   * the default one.
   */
  @NonNull
  @Deprecated
  public static LiveDialogGuardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDialogGuardBuyBinding>inflateInternal(inflater, R.layout.live_dialog_guard_buy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root is left detached and without
   * container layout params.
   */
  @NonNull
  public static LiveDialogGuardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogGuardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDialogGuardBuyBinding>inflateInternal(inflater, R.layout.live_dialog_guard_buy, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new one.
   */
  public static LiveDialogGuardBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogGuardBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDialogGuardBuyBinding)bind(component, view, R.layout.live_dialog_guard_buy);
  }
}
