/*
 * Abstract binding type for the fragment_ai_search_person layout, exposing twelve of its views as
 * public final fields set once in the constructor. The views include three RadioButtons, a
 * RangeSeekBar from the common views package and five TextViews. Static inflate overloads reach
 * inflateInternal with this layout id, and bind attaches to an already inflated view. Overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class FragmentAiSearchPersonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final android.widget.ImageView gifMatch;

  @NonNull
  public final android.widget.RadioButton rbAll;

  @NonNull
  public final android.widget.RadioButton rbMan;

  @NonNull
  public final android.widget.RadioButton rbWomen;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final com.belvito.common.views.seekbar.RangeSeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvConstellation;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvJob;

  @NonNull
  public final android.widget.TextView tvMatch;

  /**
   * The three RadioButton parameters share a type, as do the five TextView parameters. Passing any
   * of them out of order still compiles but wires fields to the wrong views. The concrete subclass
   * fills RadioButtons from slots 3 to 5 and TextViews from slots 8 to 12, in this parameter
   * order.
   */
  protected FragmentAiSearchPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, android.widget.ImageView gifMatch, android.widget.RadioButton rbAll, android.widget.RadioButton rbMan, android.widget.RadioButton rbWomen, android.widget.RadioGroup rg, com.belvito.common.views.seekbar.RangeSeekBar seekBar, android.widget.TextView tvAddress, android.widget.TextView tvConstellation, android.widget.TextView tvHome, android.widget.TextView tvJob, android.widget.TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.gifMatch = gifMatch;
    this.rbAll = rbAll;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rg = rg;
    this.seekBar = seekBar;
    this.tvAddress = tvAddress;
    this.tvConstellation = tvConstellation;
    this.tvHome = tvHome;
    this.tvJob = tvJob;
    this.tvMatch = tvMatch;
  }

  @NonNull
  public static FragmentAiSearchPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiSearchPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only supplies layout params.
    return ViewDataBinding.<FragmentAiSearchPersonBinding>inflateInternal(inflater, R.layout.fragment_ai_search_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiSearchPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentAiSearchPersonBinding>inflateInternal(inflater, R.layout.fragment_ai_search_person, null, false, component);
  }

  public static FragmentAiSearchPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSearchPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (FragmentAiSearchPersonBinding)bind(component, view, R.layout.fragment_ai_search_person);
  }
}
