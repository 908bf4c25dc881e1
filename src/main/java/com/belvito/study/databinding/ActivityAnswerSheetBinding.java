/*
 * Typed access to the five views of the activity_answer_sheet layout: a refresh layout, an answer
 * RecyclerView, a TitleBar and two text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_answer_sheet, differing only in parent,
 * attach flag and binding component; the bind overloads wrap a view that is already inflated. Both
 * paths are resolved by DataBinderMapperImpl, which builds ActivityAnswerSheetBindingImpl only
 * when the root carries the tag "layout/activity_answer_sheet_0".
 */
package com.belvito.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.study.R;

public abstract class ActivityAnswerSheetBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvHandPaper;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and each is stored once in a
   * final field.
   */
  protected ActivityAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvAnswer, TitleBar titleBar,
      AppCompatTextView tvAnswer, AppCompatTextView tvHandPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAnswer = rvAnswer;
    this.titleBar = titleBar;
    this.tvAnswer = tvAnswer;
    this.tvHandPaper = tvHandPaper;
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerSheetBinding>inflateInternal(inflater, R.layout.activity_answer_sheet, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the returned root is detached and must be added by the
   * caller.
   */
  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerSheetBinding>inflateInternal(inflater, R.layout.activity_answer_sheet, null, false, component);
  }

  public static ActivityAnswerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.activity_answer_sheet makes the cast safe only because the mapper returns
   * ActivityAnswerSheetBindingImpl for that id, or throws on a wrong tag.
   */
  @Deprecated
  public static ActivityAnswerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerSheetBinding)bind(component, view, R.layout.activity_answer_sheet);
  }
}
