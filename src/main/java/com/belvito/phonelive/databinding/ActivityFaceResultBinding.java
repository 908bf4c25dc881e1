/*
 * Typed view holder for the activity_face_result layout. It exposes sixteen views of that layout
 * as final fields and offers static factories that either inflate the layout or wrap a view that
 * is already inflated. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_face_result, and those calls build the concrete subclass. The protected
 * constructor only stores views that subclass has already located. The undeprecated overloads fill
 * in DataBindingUtil.getDefaultComponent, so callers never need to pass a component.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.view.XCollapsingToolbarLayout;
import com.belvito.phonelive.R;

public abstract class ActivityFaceResultBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final XCollapsingToolbarLayout ctlHomeBar;

    @NonNull
    public final AppCompatImageView imgFace;

    @NonNull
    public final AppCompatImageView imgFaceResult;

    @NonNull
    public final AppCompatImageView imgMagnify;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvLeftDesc;

    @NonNull
    public final AppCompatTextView tvRightDesc;

    @NonNull
    public final AppCompatTextView tvTopDesc;

    @NonNull
    public final View viewLayer;

    /**
     * The subclass supplies views in exactly this parameter order. Several parameters share a type
     * (five AppCompatImageView, three AppCompatTextView), so a reordering would still compile but
     * store views in the wrong fields. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityFaceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, AppCompatImageView btnBack, XCollapsingToolbarLayout ctlHomeBar,
        AppCompatImageView imgFace, AppCompatImageView imgFaceResult, AppCompatImageView imgMagnify,
        AppCompatImageView imgShare, SmartRefreshLayout refreshLayout, RecyclerView rvRecommend,
        RecyclerView rvTab, TextView titleView, Toolbar toolbar, AppCompatTextView tvLeftDesc,
        AppCompatTextView tvRightDesc, AppCompatTextView tvTopDesc, View viewLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.ctlHomeBar = ctlHomeBar;
        this.imgFace = imgFace;
        this.imgFaceResult = imgFaceResult;
        this.imgMagnify = imgMagnify;
        this.imgShare = imgShare;
        this.refreshLayout = refreshLayout;
        this.rvRecommend = rvRecommend;
        this.rvTab = rvTab;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvLeftDesc = tvLeftDesc;
        this.tvRightDesc = tvRightDesc;
        this.tvTopDesc = tvTopDesc;
        this.viewLayer = viewLayer;
    }

    /**
     * With attachToRoot true, the inflated root is added to root. With false, root only lends
     * layout params, and the caller attaches the view later.
     */
    @NonNull
    public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component. inflateInternal inflates the layout and builds
     * the binding in one call.
     */
    @NonNull
    @Deprecated
    public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceResultBinding>inflateInternal(inflater, R.layout.activity_face_result, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the root view carries no parent layout params until it is attached
     * somewhere, for example by setContentView.
     */
    @NonNull
    public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the root-taking overload, with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceResultBinding>inflateInternal(inflater, R.layout.activity_face_result, null, false, component);
    }

    /**
     * view must be the root of an already inflated activity_face_result layout.
     */
    public static ActivityFaceResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is given this class's own layout id.
        return (ActivityFaceResultBinding)bind(component, view, R.layout.activity_face_result);
    }
}
