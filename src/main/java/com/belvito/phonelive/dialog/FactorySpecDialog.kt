/*
 * Shows a dialog where the user picks one label in each spec category of a gift, sets a quantity,
 * and then either gives the gift or closes. initData gives each label a "categoryId:labelId" key
 * and enables the labels that appear in an in-stock sku. onSpecClick then narrows the other
 * categories to labels that share an in-stock sku with the tapped one. When the selection resolves
 * to one sku, lookUpGoodsInfo and setGoodsInfo fill in the price, stock, image and the mSkuId that
 * giving requires. Results leave through onClosePageListener: sendGift on give, and
 * onClosePageClick on close or any other dismissal.
 */
package com.belvito.phonelive.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.init
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.GiftGoodsSpecAdapter
import com.belvito.phonelive.adapter.SpecTagAdapter
import com.belvito.phonelive.databinding.DialogGiftSpecBinding

/**
 * 商品规格选择弹窗
 */
class FactorySpecDialog : BaseDialogFragment<BaseViewModel, DialogGiftSpecBinding>(), View.OnClickListener, SpecTagAdapter.SpecClickListener {

    //列表适配器
    private val mAdapter: GiftGoodsSpecAdapter by lazy { GiftGoodsSpecAdapter(this) }

    //存值用的,会调用接口,需要用下
    @JvmField
    var mGiftDetailBean: GiftDetailBean? = null

    /**
     * Holds a whole sku index string such as "1:2_3:4", not a single category id. It is matched
     * exactly against sku.indexes and handed back to the listener on close.
     */
    @JvmField
    var mSpecId: String = ""

    @JvmField
    var mButtonName: String = ""

    /**
     * The reduce button keeps this at 1 or more, and the add button caps it at mStockNum.
     */
    @JvmField
    var mGoodsNum: Int = 1

    /**
     * Stays null until setOnClosePageListener is called; every callback site uses ?., so results
     * are dropped when no listener is set.
     */
    private var mOnClosePageListener: onClosePageListener? = null

    //规格id
    private var mSkuId: String = ""

    //规格名称
    private var mSpecName: String = ""

    //规格图片
    private var mGoodsImg: String = ""

    //库存
    private var mStockNum: Int = 99

    fun setOnClosePageListener(listener: onClosePageListener) {
        this.mOnClosePageListener = listener
    }

    /**
     * onClosePageClick carries the spec name, the quantity and the index string; sendGift carries
     * the sku id and the quantity.
     */
    interface onClosePageListener {
        fun onClosePageClick(specName: String, goodsNum: Int, specIdStr: String)
        fun sendGift(skuId: String, goodsNum: Int) // 赠送礼物
    }

    /**
     * Starts with the selection prompt visible and the sku details hidden; setGoodsInfo swaps the
     * two once a sku matches.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener(this)
        mDatabind.ivBtnClose.setOnClickListener(this)
        mDatabind.btnReduce.setOnClickListener(this)
        mDatabind.btnAdd.setOnClickListener(this)
        mDatabind.tvGiveBtn.setOnClickListener(this)
        mDatabind.thumb.setOnClickListener(this)
        //列表
        mDatabind.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mDatabind.clShopInfo.visibility = View.GONE
        mDatabind.clSelectSpec.visibility = View.VISIBLE
        //使用按钮
        if (!TextUtils.isEmpty(mButtonName)) {
            mDatabind.tvGiveBtn.text = mButtonName
        }
    }

    override fun initData() {
        super.initData()
        //遍历数据源
        if (null != mGiftDetailBean) {
            val dtoList = mGiftDetailBean?.specialLabelCategoryDtos
            dtoList?.let { reqList ->
                for (dto: GiftDetailBean.SpecialLabelCategoryDto in reqList) {
                    if (null != dto.labelDtos) {
                        for (label: GiftDetailBean.LabelDto in dto.labelDtos!!) {
                            // Category 1 with label 2 gives "1:2", the same form that sku.indexes
                            // lists, joined by "_".
                            label.layKey = "${dto.id}:${label.id}"
                        }
                    }
                }
                // This pass only switches labels on, so a label whose isEnabled is already true
                // stays clickable even with no in-stock sku.
                for (dto: GiftDetailBean.SpecialLabelCategoryDto in reqList) {
                    if (null != dto.labelDtos) {
                        for (label: GiftDetailBean.LabelDto in dto.labelDtos!!) {
                            if (null != mGiftDetailBean?.skus) {
                                for (sku: GiftDetailBean.Sku in mGiftDetailBean!!.skus!!) {
                                    // For example, indexes "1:2_3:5" splits into ["1:2","3:5"], so
                                    // label "1:2" is enabled if that sku's stock converts to more
                                    // than 0.
                                    val skuFilter = sku.indexes?.split("_")?.contains(label.layKey ?: "") ?: false
                                    if (skuFilter && NumberUtils.string2Int(sku.stockCount) > 0) {
                                        label.isEnabled = true
                                    }
                                }
                            }
                        }
                    }
                }
                //设置默认选项
                mAdapter.setList(reqList)
            }


            // Restores a preselected sku: each label already marked selected triggers the same
            // lookup of mSpecId, which shows details only if it equals some sku's whole indexes
            // string.
            if (null != mGiftDetailBean) {
                val dtoList = mGiftDetailBean?.specialLabelCategoryDtos
                dtoList?.let { reqList ->
                    for (dto: GiftDetailBean.SpecialLabelCategoryDto in reqList) {
                        if (null != dto.labelDtos) {
                            for (label: GiftDetailBean.LabelDto in dto.labelDtos!!) {
                                if (label.isSelected) {
                                    lookUpGoodsInfo(mSpecId)
                                }
                            }
                        }
                    }
                }
            }
        }

        //显示值
        mDatabind.count.text = "$mGoodsNum"
    }


    /**
     * 查询该商品规格信息并展示
     * @param specId 规格组别id
     */
    private fun lookUpGoodsInfo(specId: String) {
        // An empty id means no full selection yet, so the current display is left as it is.
        if (specId.isEmpty()) {
            return
        }
        //刷新页面
        if (null != mGiftDetailBean?.skus && mGiftDetailBean?.skus!!.isNotEmpty()) {
            // Needs an exact match of the whole string, so "1:2" alone does not match a sku
            // indexed "1:2_3:4".
            val matchedSku = mGiftDetailBean?.skus?.firstOrNull {
                specId == it.indexes
            }
            matchedSku?.let { sku ->
                mSpecName = sku.labelsDes ?: ""
                if (!TextUtils.isEmpty(sku.stockCount)) {
                    // Stock is replaced only when the sku has a non-empty count; otherwise the
                    // previous value, initially 99, remains.
                    mStockNum = NumberUtils.string2Int(sku.stockCount)
                }
                mSpecId = specId
                setGoodsInfo(sku)
            }
            // No match clears mSkuId, which blocks giving, and shows the selection prompt again;
            // mSpecName and mSpecId keep their last values.
            if (matchedSku == null) {
                mSkuId = ""
                mDatabind.clShopInfo.visibility = View.GONE
                mDatabind.clSelectSpec.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 刷新规格展示信息
     */
    private fun setGoodsInfo(sku: GiftDetailBean.Sku) {
        mDatabind.clShopInfo.visibility = View.VISIBLE
        mDatabind.clSelectSpec.visibility = View.GONE
        //图片
        try {
            // Falls back to the first gallery image. If scrollImages is null or empty, the
            // exception is caught and mGoodsImg keeps its previous value, which Glide then loads.
            mGoodsImg = if (!TextUtils.isEmpty(sku.coverImage)) {
                sku.coverImage.toString()
            } else {
                mGiftDetailBean?.scrollImages!![0].toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //skuId
        mSkuId = sku.id ?: ""

        Glide.with(mActivity).load(mGoodsImg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mDatabind.thumb)
        //价格
        mDatabind.tvPrice.text = "¥" + sku.priceDes
        //判断并划线原价
        if (!TextUtils.isEmpty(sku.originalPriceDes)) {
            // Assigning the flags replaces every other paint flag with strike-through plus
            // anti-aliasing.
            mDatabind.tvOprice.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            mDatabind.tvOprice.text = "¥" + sku.originalPriceDes
        } else {
            mDatabind.tvOprice.text = ""
        }
        //库存
        mDatabind.goodsNum.text = "库存: " + sku.stockCount
        //规格描述
        mDatabind.goodsName.text = "已选: " + sku.labelsDes
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close, R.id.iv_btn_close -> {
                // Reports the current choice before closing, with mSpecId being the last matched
                // index string or the injected one.
                mOnClosePageListener?.onClosePageClick(mSpecName, mGoodsNum, mSpecId)
                dismiss()
            }

            R.id.btn_reduce -> {
                if (mGoodsNum > 1) {
                    mGoodsNum--
                    mDatabind.count.text = mGoodsNum.toString()
                } else {
                    showToast("最少购买1件哦")
                }
            }

            R.id.btn_add -> {
                // mStockNum stays 99 until a sku with a stock count is matched, so until then
                // adding is capped at 99.
                if (mGoodsNum >= mStockNum) {
                    showToast("库存不足")
                    return
                }
                mGoodsNum++
                mDatabind.count.text = mGoodsNum.toString()
            }

            R.id.thumb -> {
                //商品大图
                seeGoodsBigImg(mGoodsImg)
            }

            R.id.tv_give_btn -> {
                //库存判断
                if (mStockNum == 0 || mGoodsNum > mStockNum) {
                    showToast("库存不足")
                    return
                }
                //请选择规格
                if (TextUtils.isEmpty(mSkuId)) {
                    showToast("请选择规格")
                    return
                }
                //赠送商品
                mOnClosePageListener?.sendGift(mSkuId, mGoodsNum)
                dismiss()
            }
        }
    }


    /**
     * 查看商品大图
     */
    private fun seeGoodsBigImg(ingUrl: String) {
        // mGoodsImg stays empty until a sku is shown, so tapping the thumbnail before then does
        // nothing.
        if (ingUrl.isEmpty()) return
        val intent = Intent(mActivity, FullScreenDisplayActivity::class.java)
        //将图片地址放到bundle里，准备传递
        val bundle = Bundle()
        val picList: ArrayList<String> = ArrayList()
        picList.add(ingUrl)
        if (picList.size > 0) {
            // The viewer gets a one-item list opened at index 0.
            bundle.putStringArrayList("image_urls", picList)
            bundle.putInt("position", 0)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when the dialog is torn down after state was saved, so it can be restored.
        if (isStateSaved) return
        // Runs on every other dismissal, including taps outside and back presses, so the listener
        // always hears the last choice.
        mOnClosePageListener?.onClosePageClick(mSpecName, mGoodsNum, mSpecId)
        dismiss()
    }

    /**
     * The adapter passes the category index and the label index. A tap acts only on a label that
     * is enabled and not yet selected, so tapping a selected label never deselects it.
     */
    override fun onSpecClick(isSelected: Boolean, parentPosition: Int, pos: Int) {
        val matchedSkus: ArrayList<GiftDetailBean.Sku> = ArrayList()
        //只处理未选中且可点选的规格
        val isChooseTag = if (mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.isSelected == false) {
            mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.isEnabled
        } else {
            false
        }
        if (isChooseTag == true) {
            //取消其他的选中
            for (label: GiftDetailBean.LabelDto in mAdapter.data[parentPosition]?.labelDtos!!) {
                // Only one label can be selected within a category.
                label.isSelected = false
            }
            //将对应平台的规格设置为选中
            mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.isSelected = true
            // count ends as the number of selected labels in other categories. When several skus
            // match, a lookup is tried only if count is above 0.
            var count = 0
            if (null != mGiftDetailBean) {
                // Collects every sku whose indexes contain the tapped key, whatever its stock.
                for (sku: GiftDetailBean.Sku in mGiftDetailBean!!.skus!!) {
                    // Whole-key matching: a key such as "1:2" does not match inside "1:23".
                    val skuFilter = sku.indexes?.split("_")?.contains(mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.layKey ?: "") ?: false
                    if (skuFilter) {
                        matchedSkus.add(sku)
                    }
                }

                //统计其他组别中已选中的规格数量
                for ((index, data) in mAdapter.data.withIndex()) {
                    if (index != parentPosition && !ListUtils.listIsEmpty(data?.labelDtos)) {
                        for (label: GiftDetailBean.LabelDto in data?.labelDtos!!) {
                            if (label.isSelected) {
                                count++
                            }
                        }
                    }
                }

                //先对别的所有规格都改为不能点选状态
                for ((index, data) in mAdapter.data.withIndex()) {
                    if (index != parentPosition && !ListUtils.listIsEmpty(data?.labelDtos)) {
                        for (label: GiftDetailBean.LabelDto in data?.labelDtos!!) {
                            // Other categories are first disabled, then re-enabled below only
                            // where a label shares an in-stock sku with the tapped key. The tapped
                            // category's own labels keep their state.
                            label.isEnabled = false
                        }
                    }
                }

                //最后的list是所有的可以点击的规格
                if (matchedSkus.isNotEmpty()) {
                    for (sku: GiftDetailBean.Sku in matchedSkus) {
                        if (mAdapter.data.isNotEmpty()) {
                            // Always true, since matchedSkus holds only skus that already passed
                            // this filter.
                            val skuFilter = sku.indexes?.contains(mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.layKey ?: "") ?: false
                            if (skuFilter) {
                                for ((index, data) in mAdapter.data.withIndex()) {
                                    if (index != parentPosition && !ListUtils.listIsEmpty(data?.labelDtos)) {
                                        for (label: GiftDetailBean.LabelDto in data?.labelDtos!!) {
                                            val dataFilter = sku.indexes?.split("_")?.contains(label.layKey ?: "") ?: false
                                            // For example, tapping "1:2" with skus "1:2_3:4"
                                            // (stock 5) and "1:2_3:6" (stock 0) leaves only "3:4"
                                            // clickable in category 3.
                                            if (dataFilter && NumberUtils.string2Int(sku.stockCount) > 0) {
                                                label.isEnabled = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Redraws the whole list because enabled and selected flags changed across several
            // categories.
            mAdapter.notifyDataSetChanged()
            if (!ListUtils.listIsEmpty(matchedSkus)) {
                // With exactly one sku containing the tapped key, that sku is shown even if other
                // categories have nothing selected.
                if (matchedSkus.size == 1) {
                    val indexStr = matchedSkus[0].indexes
                    indexStr?.let { skusReq ->
                        lookUpGoodsInfo(skusReq)
                    }
                } else if (count > 0) {
                    // Joins the selected keys in adapter order, so "1:2_" plus "3:4_" is trimmed
                    // to "1:2_3:4". This matches only when sku.indexes lists its keys in the same
                    // category order.
                    val skuBuild: StringBuilder = StringBuilder()
                    //拼接sku
                    for (data: GiftDetailBean.SpecialLabelCategoryDto? in mAdapter.data) {
                        if (null != data?.labelDtos) {
                            for (label: GiftDetailBean.LabelDto in data.labelDtos!!) {
                                if (label.isSelected) {
                                    skuBuild.append(label.layKey).append("_")
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(skuBuild)) {
                        val specId = skuBuild.substring(0, skuBuild.length - 1)
                        lookUpGoodsInfo(specId)
                    }
                }
            }
        }
    }
}
