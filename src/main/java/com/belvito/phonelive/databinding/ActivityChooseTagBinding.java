/*
 * Gives typed access to the eight views of the R.layout.activity_choose_tag layout, and gives the
 * ways to create that access. A caller either inflates the layout with one of the inflate
 * overloads or wraps an already inflated tree with bind. Both routes go through the
 * ViewDataBinding base and end in a subclass constructor. That constructor fills every view field
 * once. The fields are final, so each reference stays the same for the life of the binding.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityChooseTagBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView rvSelectTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNoTag;

  @NonNull
  public final TextView tvSelectTagNum;

  @NonNull
  public final TextView tvTagCounter;

  /**
   * Only subclasses call this. _localFieldCount is passed unchanged to the base and tells it how
   * many observable fields the subclass watches. Each view argument is stored as is in the final
   * field of the same name.
   */
  protected ActivityChooseTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, RecyclerView rvSelectTag, RecyclerView rvTag, TitleBar titleBar,
      TextView tvComplete, TextView tvNoTag, TextView tvSelectTagNum, TextView tvTagCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rvSelectTag = rvSelectTag;
    this.rvTag = rvTag;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvNoTag = tvNoTag;
    this.tvSelectTagNum = tvSelectTagNum;
    this.tvTagCounter = tvTagCounter;
  }

  /**
   * Supplies the process-wide default binding component, so callers need not pass one.
   * attachToRoot keeps the usual LayoutInflater meaning: when true, the new tree is added to root;
   * when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. component may be null and goes straight to inflateInternal
   * along with the fixed layout resource.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseTagBinding>inflateInternal(inflater, R.layout.activity_choose_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseTagBinding>inflateInternal(inflater, R.layout.activity_choose_tag, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_choose_tag tree, using the default
   * component.
   */
  public static ActivityChooseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from activity_choose_tag, because the base bind resolves
   * the binding by that layout id.
   */
  @Deprecated
  public static ActivityChooseTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseTagBinding)bind(component, view, R.layout.activity_choose_tag);
  }
}
