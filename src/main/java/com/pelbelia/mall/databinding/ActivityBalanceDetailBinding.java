/*
 * Holds typed, final references to twenty-six views of the activity_balance_detail layout, and
 * offers static factories that inflate that layout or wrap a view tree already inflated from it.
 * Every inflate ends in ViewDataBinding.inflateInternal and every bind in ViewDataBinding.bind,
 * both with R.layout.activity_balance_detail. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass constructor finds each
 * view and hands it to the constructor here, and the fields never change after that.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

/**
 * 余额 详情页
 */
public abstract class ActivityBalanceDetailBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so it
     * shows or hides a whole set of views with one call.
     */
    @NonNull
    public final Group gpOrder;
    @NonNull
    public final Group gpOther;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RoundedImageView imgAvatar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayoutCompat layoutOrder;
    @NonNull
    public final LinearLayoutCompat layoutOther;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAccountValue;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceValue;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoods;
    @NonNull
    public final TextView tvGoodsValue;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeValue;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeValue;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final View view;

    /**
     * Receives the views already found in the inflated tree. The subclass must pass them in
     * exactly this parameter order, so adding, removing or retyping a view means changing both
     * lists together. _localFieldCount is the number of observable local fields the base class
     * tracks.
     */
    protected ActivityBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group gpOrder, Group gpOther, Guideline guideline, RoundedImageView imgAvatar
        , ImageView imgBack, LinearLayoutCompat layoutOrder, LinearLayoutCompat layoutOther
        , LinearLayout layoutTitle, TextView tvAccount, TextView tvAccountValue, TextView tvBalance
        , TextView tvBalanceValue, TextView tvCode, TextView tvDesc, TextView tvGoods
        , TextView tvGoodsValue, TextView tvMoney, TextView tvNickname, TextView tvOrderNum
        , TextView tvOrderPrice, TextView tvTime, TextView tvTimeValue, TextView tvType
        , TextView tvTypeValue, TextView tvUser, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpOrder = gpOrder;
        this.gpOther = gpOther;
        this.guideline = guideline;
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.layoutOrder = layoutOrder;
        this.layoutOther = layoutOther;
        this.layoutTitle = layoutTitle;
        this.tvAccount = tvAccount;
        this.tvAccountValue = tvAccountValue;
        this.tvBalance = tvBalance;
        this.tvBalanceValue = tvBalanceValue;
        this.tvCode = tvCode;
        this.tvDesc = tvDesc;
        this.tvGoods = tvGoods;
        this.tvGoodsValue = tvGoodsValue;
        this.tvMoney = tvMoney;
        this.tvNickname = tvNickname;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
        this.tvType = tvType;
        this.tvTypeValue = tvTypeValue;
        this.tvUser = tvUser;
        this.view = view;
    }

    /**
     * Follows LayoutInflater rules: a non-null root lends its layout parameters to the inflated
     * root, and attachToRoot true also adds the tree to it.
     */
    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overload above forwards DataBindingUtil.getDefaultComponent() here, so both inflate the
     * same layout and differ only in the component given to the binding.
     */
    @NonNull
    @Deprecated
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent because the overload below passes a null root and false, so the
     * caller must attach binding.getRoot() itself, for example through setContentView.
     */
    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, null, false, component);
    }

    /**
     * Use this for a tree that was already inflated from activity_balance_detail, instead of
     * inflating a new one.
     */
    public static ActivityBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBalanceDetailBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast here; the layout id
        // tells it which binding to create for the view.
        return (ActivityBalanceDetailBinding)bind(component, view, R.layout.activity_balance_detail);
    }
}
