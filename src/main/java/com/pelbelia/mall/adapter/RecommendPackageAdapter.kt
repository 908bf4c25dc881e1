/*
 * Binds each recommended package into a list row with cover, labelled name, shop name, pension
 * amount, sales text and prices. Tapping the shop name opens that shop's home page. Texts are set
 * before visibility, so hidden views still hold the item's values.
 */
package com.pelbelia.mall.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.customize.PackageDetailBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R
import com.pelbelia.mall.activity.NewShopHomeActivity

class RecommendPackageAdapter : BaseQuickAdapter<PackageDetailBean.RecommendPackageList, BaseViewHolderEx>(R.layout.item_recommend_package_list) {
    override fun convert(holder: BaseViewHolderEx, item: PackageDetailBean.RecommendPackageList) {
        item?.run {
            ImageUtil.display(context,cover_image,holder.getView<ImageView>(R.id.img_package),false)
            setDrawableText(context, label_row, holder.getView<TextView>(R.id.tv_package_name), name?:"")
            // The love price is hidden when discounts_price is empty or parses to zero or less,
            // and the pension follows the same rule for xfyl_money. So "0" hides each of them,
            // while "9.9" shows "¥9.9".
            holder.setText(R.id.tv_shop_name, shop_name?:"")
                .setText(R.id.tv_pension,"养¥${xfyl_money?:""}")
                .setText(R.id.tv_sale_num, sale_format?:"")
                .setText(R.id.tv_package_price, renderBalanceText(price,12f))
                .setText(R.id.tv_love_price, "¥${discounts_price?:""}")
                .setGone(R.id.layout_love_price, discounts_price.isNullOrEmpty()|| NumberUtils.string2Double(discounts_price)<=0)
                .setGone(R.id.tv_shop_name, shop_name.isNullOrEmpty())
                .setGone(R.id.tv_pension, xfyl_money.isNullOrEmpty() || NumberUtils.string2Float(xfyl_money)<=0)
            // A new listener replaces the previous one on every bind. A logged-in user with a
            // shopUid goes to the shop, a logged-out user goes to the login route, and a logged-in
            // user without a shopUid gets no action.
            holder.getView<AppCompatTextView>(R.id.tv_shop_name).setOnClickListener {
                if(CacheUtil.isLogin()){
                    if(!shopUid.isNullOrEmpty()){
                        NewShopHomeActivity.forward(context,shopUid)
                    }
                }else{
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                }
            }
        }
    }
}
