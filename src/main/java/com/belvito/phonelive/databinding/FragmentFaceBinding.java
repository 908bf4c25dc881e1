/*
 * Exposes eleven views of R.layout.fragment_face as public final fields, among them a
 * SmartRefreshLayout, a RecyclerView, several AppCompat images and texts, a LinearLayoutCompat and
 * two plain Views. A subclass locates these views in the inflated tree and passes them in through
 * the constructor. The static inflate and bind overloads route to inflateInternal or
 * ViewDataBinding.bind with this layout id. When the caller gives no component, they substitute
 * DataBindingUtil's default one.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.phonelive.R;

public abstract class FragmentFaceBinding extends ViewDataBinding {
  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in the matching position, because several parameters share a type. For example,
   * imgArrow, imgClose, imgEdit and imgLive are all AppCompatImageView, so a swap between them
   * would still compile.
   */
  protected FragmentFaceBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount
      , final AppCompatImageView imgArrow, final AppCompatImageView imgClose,
      final AppCompatImageView imgEdit, final AppCompatImageView imgLive,
      final LinearLayoutCompat layoutSkinTest, final View layoutTitle,
      final SmartRefreshLayout refreshLayout, final RecyclerView rv,
      final AppCompatTextView tvDay, final AppCompatTextView tvTitleName1, final View view1
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  this.imgArrow = imgArrow;
  this.imgClose = imgClose;
  this.imgEdit = imgEdit;
  this.imgLive = imgLive;
  this.layoutSkinTest = layoutSkinTest;
  this.layoutTitle = layoutTitle;
  this.refreshLayout = refreshLayout;
  this.rv = rv;
  this.tvDay = tvDay;
  this.tvTitleName1 = tvTitleName1;
  this.view1 = view1;
  }
  public final AppCompatImageView imgArrow;
  public final AppCompatImageView imgClose;
  public final AppCompatImageView imgEdit;
  public final AppCompatImageView imgLive;
  public final LinearLayoutCompat layoutSkinTest;
  /**
   * Typed as a plain View, so anything beyond View's own API needs a cast.
   */
  public final View layoutTitle;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView rv;
  public final AppCompatTextView tvDay;
  public final AppCompatTextView tvTitleName1;
  public final View view1;
  public static FragmentFaceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_face, root, attachToRoot, component);
  }
  /**
   * Inflates with a null parent and attachToRoot false, so the returned root belongs to no view
   * group until the caller adds it.
   */
  public static FragmentFaceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_face, null, false, component);
  }
  /**
   * The layout id passed on decides which binding is built, so the view should be a root inflated
   * from R.layout.fragment_face.
   */
  public static FragmentFaceBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentFaceBinding)bind(component, view, R.layout.fragment_face);
  }
}
