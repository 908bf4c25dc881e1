/*
 * Holds final references to the twenty-one id-tagged views of the activity_ai_assistant layout:
 * five edit fields, three image views, a guideline, a constraint container, a title bar, nine text
 * views and one plain View. It also supplies static factories that create the binding. Every
 * inflate path ends in inflateInternal with this layout id, and the overloads without a component
 * substitute DataBindingUtil's default one. Because the fields are set once in the constructor,
 * callers read views straight from the binding instead of looking them up by id.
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

public abstract class ActivityAiAssistantBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etHeight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etWeight;

  /**
   * A Guideline draws nothing and only anchors constraints, so moving it in code moves every view
   * constrained to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgScan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTip;

  /**
   * The only container exposed here. Changing its visibility affects all of its children together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAgeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvChooseUser;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCodeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFemale;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMale;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNameTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSexTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewBgCode;

  /**
   * Parameters are in alphabetical field order. A subclass must pass each view in its matching
   * position: because many parameters share a type, for example two AppCompatTextViews swapped
   * here would still compile and wire the wrong views.
   */
  protected ActivityAiAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etAge, androidx.appcompat.widget.AppCompatEditText etCode, androidx.appcompat.widget.AppCompatEditText etHeight, androidx.appcompat.widget.AppCompatEditText etName, androidx.appcompat.widget.AppCompatEditText etWeight, androidx.constraintlayout.widget.Guideline guideLine, androidx.appcompat.widget.AppCompatImageView imgAvatar, androidx.appcompat.widget.AppCompatImageView imgScan, androidx.appcompat.widget.AppCompatImageView imgTip, androidx.constraintlayout.widget.ConstraintLayout layoutInfo, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvAgeTitle, androidx.appcompat.widget.AppCompatTextView tvChooseUser, androidx.appcompat.widget.AppCompatTextView tvCodeTitle, androidx.appcompat.widget.AppCompatTextView tvFemale, androidx.appcompat.widget.AppCompatTextView tvHeightTitle, androidx.appcompat.widget.AppCompatTextView tvMale, androidx.appcompat.widget.AppCompatTextView tvNameTitle, androidx.appcompat.widget.AppCompatTextView tvNext, androidx.appcompat.widget.AppCompatTextView tvSexTitle, android.view.View viewBgCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAge = etAge;
    this.etCode = etCode;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etWeight = etWeight;
    this.guideLine = guideLine;
    this.imgAvatar = imgAvatar;
    this.imgScan = imgScan;
    this.imgTip = imgTip;
    this.layoutInfo = layoutInfo;
    this.titleBar = titleBar;
    this.tvAgeTitle = tvAgeTitle;
    this.tvChooseUser = tvChooseUser;
    this.tvCodeTitle = tvCodeTitle;
    this.tvFemale = tvFemale;
    this.tvHeightTitle = tvHeightTitle;
    this.tvMale = tvMale;
    this.tvNameTitle = tvNameTitle;
    this.tvNext = tvNext;
    this.tvSexTitle = tvSexTitle;
    this.viewBgCode = viewBgCode;
  }

  /**
   * Uses the given parent and the default component; when attachToRoot is true, the view tree is
   * added to root.
   */
  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the component; the overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAssistantBinding>inflateInternal(inflater, R.layout.activity_ai_assistant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAssistantBinding>inflateInternal(inflater, R.layout.activity_ai_assistant, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static ActivityAiAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id with the view and component to ViewDataBinding.bind; the returned
   * binding is cast to this type.
   */
  @Deprecated
  public static ActivityAiAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiAssistantBinding)bind(component, view, R.layout.activity_ai_assistant);
  }
}
