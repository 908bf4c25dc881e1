/*
 * Holds the typed view fields for the operation housekeeper application screen, including an
 * avatar, a progress bar, a list and an image area with a clear control, and offers static
 * factories tied to the activity_apply_operation_housekeeper layout. The inflate methods create a
 * fresh view tree. The bind methods attach to a tree that already exists. Both routes resolve the
 * concrete subclass, which passes the found views into the protected constructor in its fixed
 * order.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityApplyOperationHousekeeperBinding extends ViewDataBinding {

    /**
     * The views are public and final, set once during construction. Each type must match the view
     * the layout declares under the matching id, or the subclass's cast fails.
     */
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivGifBg;
    public final AppCompatImageView ivGifImage;
    public final RoundedImageView ivUserAvatar;
    public final ConstraintLayout llGifLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvUserName;
    /**
     * Parameter order is the contract with the subclass. _localFieldCount is forwarded so the
     * parent knows how many observable fields it tracks.
     */
    protected ActivityApplyOperationHousekeeperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivClear, AppCompatImageView ivGifBg, AppCompatImageView ivGifImage
        , RoundedImageView ivUserAvatar, ConstraintLayout llGifLayout, ProgressBar progressBar
        , RecyclerView recyclerView, TitleBar titleBar, AppCompatTextView tvDesc, AppCompatTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.ivGifBg = ivGifBg;
        this.ivGifImage = ivGifImage;
        this.ivUserAvatar = ivUserAvatar;
        this.llGifLayout = llGifLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDesc = tvDesc;
        this.tvUserName = tvUserName;
    }

    /**
     * Delegates with the default component. The view is added to root only when attachToRoot is
     * true.
     */
    public static ActivityApplyOperationHousekeeperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyOperationHousekeeperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id fixed here decides which view tree is inflated and which binding type
        // comes back.
        return ViewDataBinding.<ActivityApplyOperationHousekeeperBinding>inflateInternal(inflater, R.layout.activity_apply_operation_housekeeper, root, attachToRoot, component);
    }
    public static ActivityApplyOperationHousekeeperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyOperationHousekeeperBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent: the root is null and the tree is not attached, so the caller
        // must add the returned root view itself.
        return ViewDataBinding.<ActivityApplyOperationHousekeeperBinding>inflateInternal(inflater, R.layout.activity_apply_operation_housekeeper, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component instead of inflating a new tree.
     */
    public static ActivityApplyOperationHousekeeperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyOperationHousekeeperBinding bind(View view, Object component) {
        // The cast to this type relies on the view coming from
        // activity_apply_operation_housekeeper, whose id is passed alongside it.
        return (ActivityApplyOperationHousekeeperBinding)bind(component, view, R.layout.activity_apply_operation_housekeeper);
    }
}
