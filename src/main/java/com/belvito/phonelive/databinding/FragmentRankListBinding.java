/*
 * Abstract binding for R.layout.fragment_rank_list: it exposes the layout's 23 id-bearing views as
 * public final fields and offers static inflate and bind factories. Each factory funnels into a
 * ViewDataBinding helper together with the layout id. The concrete FragmentRankListBindingImpl
 * resolves the views and passes them into this constructor exactly once. The fields never change
 * after construction, so callers can read them from the returned object without further lookups.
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

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar1;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar2;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar3;

  @NonNull
  public final android.widget.LinearLayout layout1;

  @NonNull
  public final android.widget.LinearLayout layout2;

  @NonNull
  public final android.widget.LinearLayout layout3;

  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final android.widget.LinearLayout layoutSelf;

  @NonNull
  public final android.widget.LinearLayout layoutTop;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIncome1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIncome2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIncome3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickname1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickname2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickname3;

  /**
   * Takes the views in alphabetical order of field name; 12 of them are AppCompatTextView and 6
   * are LinearLayout, so a caller that swaps two arguments of the same type still compiles and
   * silently wires the wrong view.
   */
  protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgAvatar, com.makeramen.roundedimageview.RoundedImageView imgAvatar1, com.makeramen.roundedimageview.RoundedImageView imgAvatar2, com.makeramen.roundedimageview.RoundedImageView imgAvatar3, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.LinearLayout layoutContainer, android.widget.LinearLayout layoutSelf, android.widget.LinearLayout layoutTop, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvCode, androidx.appcompat.widget.AppCompatTextView tvCode1, androidx.appcompat.widget.AppCompatTextView tvCode2, androidx.appcompat.widget.AppCompatTextView tvCode3, androidx.appcompat.widget.AppCompatTextView tvIncome1, androidx.appcompat.widget.AppCompatTextView tvIncome2, androidx.appcompat.widget.AppCompatTextView tvIncome3, androidx.appcompat.widget.AppCompatTextView tvMoney, androidx.appcompat.widget.AppCompatTextView tvNickname, androidx.appcompat.widget.AppCompatTextView tvNickname1, androidx.appcompat.widget.AppCompatTextView tvNickname2, androidx.appcompat.widget.AppCompatTextView tvNickname3) {
    // _localFieldCount is how many observable fields the superclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutContainer = layoutContainer;
    this.layoutSelf = layoutSelf;
    this.layoutTop = layoutTop;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvIncome1 = tvIncome1;
    this.tvIncome2 = tvIncome2;
    this.tvIncome3 = tvIncome3;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. The component arrives as Object and is cast to DataBindingComponent
    // inside the library.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  public static FragmentRankListBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating; view is expected to be the root of a
    // fragment_rank_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, hence the cast to this class.
    return (FragmentRankListBinding)bind(component, view, R.layout.fragment_rank_list);
  }
}
