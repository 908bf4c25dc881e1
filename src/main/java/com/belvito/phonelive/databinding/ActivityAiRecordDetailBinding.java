/*
 * Exposes seventeen non-null view references for R.layout.activity_ai_record_detail, including an
 * AppBarLayout, an XCollapsingToolbarLayout and a ViewPager2 alongside text and layout views. It
 * also provides static inflate and bind factories. Every factory resolves through ViewDataBinding
 * using that single layout id, and the library returns a concrete subclass whose constructor
 * passes the mapped views into the protected constructor here. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), while those that take one are deprecated.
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

public abstract class ActivityAiRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;

    @NonNull
    public final com.belvito.common.view.XCollapsingToolbarLayout ctlHomeBar;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPlan;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutReport;

    @NonNull
    public final com.belvito.common.custom.TitleBar titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlan;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReport;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSex;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPage;

    /**
     * viewPlan and viewReport are typed as plain View, so callers get no widget-specific methods
     * on them.
     */
    @NonNull
    public final View viewPlan;

    @NonNull
    public final View viewReport;


    /**
     * Parameter order is alphabetical by field name and differs from the slot order of the mapped
     * ids, so subclasses must keep each cast paired with its slot.
     */
    protected ActivityAiRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , com.belvito.common.view.XCollapsingToolbarLayout ctlHomeBar
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imgTop
        , androidx.constraintlayout.widget.ConstraintLayout layoutPlan
        , androidx.constraintlayout.widget.ConstraintLayout layoutReport
        , com.belvito.common.custom.TitleBar titleBar
        , androidx.appcompat.widget.AppCompatTextView tvCode
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvPlan
        , androidx.appcompat.widget.AppCompatTextView tvReport
        , androidx.appcompat.widget.AppCompatTextView tvSex
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.viewpager2.widget.ViewPager2 viewPage
        , View viewPlan
        , View viewReport
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields;
        // ActivityAiRecordDetailBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatar = avatar;
        this.ctlHomeBar = ctlHomeBar;
        this.guideline = guideline;
        this.imgTop = imgTop;
        this.layoutPlan = layoutPlan;
        this.layoutReport = layoutReport;
        this.titleBar = titleBar;
        this.tvCode = tvCode;
        this.tvNickname = tvNickname;
        this.tvPlan = tvPlan;
        this.tvReport = tvReport;
        this.tvSex = tvSex;
        this.tvTime = tvTime;
        this.viewPage = viewPage;
        this.viewPlan = viewPlan;
        this.viewReport = viewReport;
    }

    /**
     * Main inflate entry: root supplies layout parameters, and attachToRoot decides whether the
     * tree is added to it.
     */
    @NonNull
    public static ActivityAiRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload; the component, which may be null, reaches inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityAiRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiRecordDetailBinding>inflateInternal(inflater, R.layout.activity_ai_record_detail, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityAiRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiRecordDetailBinding>inflateInternal(inflater, R.layout.activity_ai_record_detail, null, false, component);
    }
    /**
     * Binds to an existing view instead of inflating a new one.
     */
    @NonNull
    public static ActivityAiRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the layout id mapping to this binding type.
     */
    @Deprecated
    public static ActivityAiRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiRecordDetailBinding)bind(component, view, R.layout.activity_ai_record_detail);
    }
}
