/*
 * Fills a shop information page from a ShopInfo. processArguments keeps the ShopInfo if it is the
 * first argument, init finds the views in view_store_info, and loadData writes the fields into
 * them. loadData needs init to have run and does its work on the first load only.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.common.ImgLoader;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.ShopInfo;

/**
 * 店铺详情的“店铺信息”页：店铺名、公司、地址、客服电话和营业资质图，取自构造时传入的 ShopInfo。
 */
public class StoreInfoViewHolder extends AbsShopDetailHolder {

    private ShopInfo mShopInfo;
    private TextView mName;
    private TextView mCompany;
    private TextView mAddress;
    private TextView mPhone;
    private ImageView mCertificate;

    public StoreInfoViewHolder(Context context, ViewGroup parentView, ShopInfo shopInfo) {
        super(context, parentView, shopInfo);
    }

    /**
     * Any value other than a ShopInfo in the first slot leaves mShopInfo null, and loadData then
     * leaves the views untouched.
     */
    @Override
    protected void processArguments(Object... args) {
        if (args.length > 0 && args[0] instanceof ShopInfo) {
            mShopInfo = (ShopInfo) args[0];
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_store_info;
    }

    @Override
    public void init() {
        mName = findViewById(R.id.tv_shop_name);
        mCompany = findViewById(R.id.tv_company_name);
        mAddress = findViewById(R.id.tv_shop_address);
        mPhone = findViewById(R.id.tv_service_phone);
        mCertificate = findViewById(R.id.img_certificate);
    }

    @Override
    public void loadData() {
        // The values come from a ShopInfo fixed at construction, so a later load would only write
        // the same text again.
        if (!isFirstLoadData() || mShopInfo == null) {
            return;
        }
        mName.setText(mShopInfo.getName());
        mCompany.setText(mShopInfo.getCompany_name());
        mAddress.setText(mShopInfo.address_format);
        mPhone.setText(mShopInfo.service_phone);
        // An empty or null certificate URL hides the image instead of leaving an empty slot. A
        // non-empty URL makes the image visible again before ImgLoader fills it.
        if (TextUtils.isEmpty(mShopInfo.certificate)) {
            mCertificate.setVisibility(View.GONE);
        } else {
            mCertificate.setVisibility(View.VISIBLE);
            ImgLoader.display(mContext, mShopInfo.certificate, mCertificate);
        }
    }
}
