/*
 * Shows four rating scores from a ShopInfo on the view_store_rating page. processArguments keeps
 * the ShopInfo passed as the first argument, and init finds the four text views. loadData writes
 * each score through points, on the first load only.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.ShopInfo;

/**
 * 店铺详情的“店铺评分”页：综合、商品质量、服务态度、物流服务四项评分，取自构造时传入的 ShopInfo。
 */
public class StoreRatingViewHolder extends AbsShopDetailHolder {

    private ShopInfo mShopInfo;
    private TextView mComposite;
    private TextView mQuality;
    private TextView mService;
    private TextView mExpress;

    public StoreRatingViewHolder(Context context, ViewGroup parentView, ShopInfo shopInfo) {
        super(context, parentView, shopInfo);
    }

    @Override
    protected void processArguments(Object... args) {
        if (args.length > 0 && args[0] instanceof ShopInfo) {
            mShopInfo = (ShopInfo) args[0];
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_store_rating;
    }

    @Override
    public void init() {
        mComposite = findViewById(R.id.tv_composite_points);
        mQuality = findViewById(R.id.tv_quality_points);
        mService = findViewById(R.id.tv_service_points);
        mExpress = findViewById(R.id.tv_express_points);
    }

    @Override
    public void loadData() {
        // Later loads and a missing ShopInfo are skipped, so the text views keep whatever the
        // layout or the first load put there.
        if (!isFirstLoadData() || mShopInfo == null) {
            return;
        }
        mComposite.setText(points(mShopInfo.composite_points));
        mQuality.setText(points(mShopInfo.quality_points));
        mService.setText(points(mShopInfo.service_points));
        mExpress.setText(points(mShopInfo.express_points));
    }

    /**
     * A null or empty score shows "--" so that an unrated field is not blank. Any other string is
     * shown as it is; for example, "4.8" stays "4.8".
     */
    private static String points(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }
}
