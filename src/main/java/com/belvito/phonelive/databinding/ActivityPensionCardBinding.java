/*
 * Exposes the ten views of R.layout.activity_pension_card as final fields: a banner, a background
 * image, a nested scroll view, two title bars, three text views, a record list and a
 * pull-to-refresh container. Instances come from the inflate overloads or from bind. The short
 * overloads pass DataBindingUtil's default component to the ones taking a component, which hand
 * the layout ID to the base class. The fields are assigned once in the constructor and never
 * reassigned.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.views.bgabanner.BGABanner;
import com.belvito.phonelive.R;

/**
 * @description:养老卡
 */
public abstract class ActivityPensionCardBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner banner;
    @NonNull
    public final AppCompatImageView imgBg;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The layout holds two title bars, so callers must pick between titleBar and titleBar1; the
     * subclass fills them from separate slots.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TitleBar titleBar1;
    @NonNull
    public final AppCompatTextView tvCounter;
    @NonNull
    public final AppCompatTextView tvCounterTitle;
    @NonNull
    public final AppCompatTextView tvFrozenAmount;

    /**
     * Parameters are matched by position, and three of them share AppCompatTextView, so a reorder
     * here would silently swap tvCounter, tvCounterTitle and tvFrozenAmount.
     */
    protected ActivityPensionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         BGABanner banner, AppCompatImageView imgBg, SmartRefreshLayout refreshLayout,
                                         RecyclerView rvRecord, NestedScrollView scrollView, TitleBar titleBar,
                                         TitleBar titleBar1, AppCompatTextView tvCounter,
                                         AppCompatTextView tvCounterTitle, AppCompatTextView tvFrozenAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imgBg = imgBg;
        this.refreshLayout = refreshLayout;
        this.rvRecord = rvRecord;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.titleBar1 = titleBar1;
        this.tvCounter = tvCounter;
        this.tvCounterTitle = tvCounterTitle;
        this.tvFrozenAmount = tvFrozenAmount;
    }

    /**
     * attachToRoot true inserts the view into root; false uses root, which may be null, only for
     * layout parameters.
     */
    @NonNull
    public static ActivityPensionCardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPensionCardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPensionCardBinding>inflateInternal(inflater, R.layout.activity_pension_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching anywhere.
     */
    @NonNull
    public static ActivityPensionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPensionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPensionCardBinding>inflateInternal(inflater, R.layout.activity_pension_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityPensionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout ID is how the base class picks the binding; the cast assumes view is the root of
     * that layout.
     */
    @Deprecated
    public static ActivityPensionCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPensionCardBinding) bind(component, view, R.layout.activity_pension_card);
    }
}
