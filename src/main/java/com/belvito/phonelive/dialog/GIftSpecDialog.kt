/*
 * Lets the user pick one label in each spec group of a gift goods item, choose a quantity capped
 * by stock, and report the choice to a host listener. The label groups of the injected
 * GiftDetailBean fill the adapter. initData then either preselects the first label of each group
 * or looks up a given spec id. Selected labels become "groupId:labelId" pairs joined by "_", and
 * lookUpGoodsInfo matches that string against each sku's indexes to update the spec id, name,
 * stock, quantity and the price and image views. Tag taps come back through onSpecClick, which
 * changes selection and enabled flags before running the same lookup. Closing or dismissing
 * reports name, count and spec id through onClosePageClick, while the give button reports the sku
 * id and count through sendGift.
 */
package com.belvito.phonelive.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.init
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.AppContext
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.GiftGoodsSpecAdapter
import com.belvito.phonelive.adapter.SpecTagAdapter
import com.belvito.phonelive.databinding.DialogGiftSpecBinding

class GIftSpecDialog : BaseDialogFragment<BaseViewModel, DialogGiftSpecBinding>(), View.OnClickListener,
    SpecTagAdapter.SpecClickListener {

    /**
     * Set by the host; while null, close and give events are not reported anywhere.
     */
    private var mOnClosePageListener: onClosePageListener? = null

    /**
     * Set by the close button so onDismiss does not report the same selection a second time;
     * cleared after every dismissal.
     */
    private var mCloseReported = false

    /**
     * Built lazily on first access, which happens in initView, with this dialog passed to the
     * adapter.
     */
    private val mAdapter by lazy {
        GiftGoodsSpecAdapter(this)
    }

    @JvmField  //商城的商品详情信息
    var mGiftDetailBean: GiftDetailBean? = null

    // 已选的规格描述，格式：分组id:标签id
    private val mSpecDescList: MutableList<String> = ArrayList()

    /**
     * Once a sku matches, lookUpGoodsInfo overwrites this with that sku's indexes string, so the
     * value the host receives is in the joined "groupId:labelId" form.
     */
    @JvmField //商城商品的规格id 如果空字符串 ，默认选取第一个商品
    var mSpecId = ""

    @JvmField
    var mButtonName = ""


    /**
     * Lowered by lookUpGoodsInfo when a matched sku has less stock, and the reduce button never
     * takes it below 1.
     */
    @JvmField  // 默认商品数量
    var mGoodsNum: Int = 1

    /**
     * The sku id, spec name and image stay empty until some sku matches, so sendGift can receive
     * "" and a thumbnail tap then does nothing.
     */
    private var mSkuId: String = ""
    private var mSpecName: String = ""
    private var mGoodsImg: String = ""

    // 库存
    private var mStockNum: Int = 99


    fun setOnClosePageListener(listener: onClosePageListener) {
        this.mOnClosePageListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener(this)
        mDatabind.btnReduce.setOnClickListener(this)
        mDatabind.btnAdd.setOnClickListener(this)
        mDatabind.tvGiveBtn.setOnClickListener(this)
        mDatabind.thumb.setOnClickListener(this)

        mDatabind.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        // The give button keeps its layout text unless a button name was passed in.
        if (!TextUtils.isEmpty(mButtonName)) {
            mDatabind.tvGiveBtn.text = mButtonName
        }
    }

    override fun initData() {
        super.initData()
        // Shows the label groups first, so the lookups below run against a filled adapter.
        mGiftDetailBean?.let {
            it.specialLabelCategoryDtos?.let {
                mAdapter.setList(it)
            }
        }


        if (mSpecId.isEmpty()) {
            //这个方法会调用lookUpGoodsInfo()方法
            selectFirstSpecGoods()
        } else {
            // With a given spec id no label is marked selected here; only the sku details are
            // looked up.
            mAdapter.setList(mGiftDetailBean?.specialLabelCategoryDtos)
            lookUpGoodsInfo(mSpecId)
        }

    }


    /**
     * 默认选中每个属性组的第一个标签，并显示对应商品的信息
     */
    private fun selectFirstSpecGoods() {
        // Clears pairs from any earlier call so that only the first label of each group is
        // recorded.
        mSpecDescList.clear()
        var selectSpecStr = ""
        mGiftDetailBean?.let {
            it.specialLabelCategoryDtos?.let {
                if (it.isNotEmpty()) {
                    for (specGroup in it) {
                        val dto = specGroup.labelDtos?.get(0)
                        dto?.let {
                            it.isSelected = true
//                            系统可能会设置为空的，为空的时候也需要默认选中第一个，但是与其他有关联时 mSpecDescList里面就不需要添加，重要的是要默认选中第一个
                            if (!TextUtils.isEmpty(it.id)) {
                                // For example, group id 3 and label id 7 add "3:7", the same pair
                                // format that sku indexes are split into in onSpecClick.
                                mSpecDescList.add("${specGroup.id}:${it.id}")
                            }
                            if (!it.name.isNullOrEmpty()) {
                                selectSpecStr += it.name + " "
                            }
                        }
                    }
                    mAdapter.setList(mGiftDetailBean?.specialLabelCategoryDtos)
                    getSelectSpecStr()
                }
            }
        }

    }


    /**
     * Joins the recorded pairs into a sku key: ["3:7", "5:2"] gives "_3:7_5:2", and stripping the
     * leading "_" leaves "3:7_5:2" for lookUpGoodsInfo. With no pairs recorded, nothing is looked
     * up.
     */
    private fun getSelectSpecStr() {
        var result = ""

        if (mSpecDescList.isNotEmpty()) {
            for (i in mSpecDescList) {
                result += "_$i"
            }

            if (result.isNotEmpty() && result.startsWith("_")) {
                result = result.substring(1)
                lookUpGoodsInfo(result)
            }
        }
    }

    /**
     * Scans the skus in order and acts only on the first whose indexes equal specId exactly; with
     * no match, the fields and views keep their previous values.
     */
    private fun lookUpGoodsInfo(specId: String) {
        if (specId.isNotEmpty()) {
            mGiftDetailBean?.let {
                it.skus?.let {
                    if (it.isNotEmpty()) {
                        for (specs in it) {
                            if (specId == specs.indexes) {
                                mSpecName = specs.labelsDes ?: ""
                                mSpecId = specId
                                specs.stockCount?.let {
                                    if (it.length > 0) {
                                        mStockNum = NumberUtils.string2Int(it)
                                    }
                                }
                                // Example: a count of 5 with stock 3 becomes 3, and with stock 0
                                // it becomes 1 because maxOf keeps at least one item.
                                if (mGoodsNum > mStockNum) {
                                    mGoodsNum = maxOf(mStockNum, 1)
                                    mDatabind.count.text = mGoodsNum.toString()
                                }
                                setGoodsInfo(specs)
                                break
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * Stores the cover image for the thumbnail viewer and the sku id for sendGift, then fills the
     * price, stock and selected-label texts.
     */
    private fun setGoodsInfo(specs: GiftDetailBean.Sku) {
        // 选中的产品图片
        mGoodsImg = specs.coverImage ?: ""
        mSkuId = specs.id ?: ""

        ImageUtil.display(
            mActivity,
            specs.coverImage,
            mDatabind.thumb
        )
        mDatabind.tvPrice.text = ("¥" + specs.priceDes)
        if (!specs.originalPriceDes.isNullOrEmpty()) {
            // The original price is struck through when present; otherwise its text is cleared.
            mDatabind.tvOprice.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            mDatabind.tvOprice.text = "¥" + specs.originalPriceDes
        } else {
            mDatabind.tvOprice.text = ""
        }
        mDatabind.goodsNum.text = ("库存: ${specs.stockCount}")
        mDatabind.goodsName.text = ("已选: ${specs.labelsDes}")


    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                // The report happens before dismiss, and the flag then stops onDismiss from
                // reporting again.
                mOnClosePageListener?.onClosePageClick(mSpecName, mGoodsNum, mSpecId)
                mCloseReported = true
                dismiss()
            }

            R.id.btn_reduce -> {
                if (mGoodsNum > 1) {
                    mGoodsNum -= 1
                    mDatabind.count.text = mGoodsNum.toString()

                } else {
                    // The count stays at 1, the minimum.
                    showToast("最少购买1件哦")
                }
            }
            R.id.btn_add -> {
                // mGoodsNum is capped at the stock of the last matched sku. Switching to a sku
                // with less stock lowers a count that is already set.
                if (mGoodsNum >= mStockNum) {
                    showToast("库存不足")
                    return
                }
                mGoodsNum += 1
                mDatabind.count.text = mGoodsNum.toString()

            }
            R.id.tv_give_btn -> {
                // Sends whatever sku id was last matched together with the current count.
                mOnClosePageListener?.sendGift(mSkuId, mGoodsNum)
                dismiss()
            }

            R.id.thumb -> {
                seeGoodsBigImg(mGoodsImg)

            }
        }
    }

    /**
     * 全屏查看商品大图
     * @param ingUrl 图片地址
     */
    private fun seeGoodsBigImg(ingUrl: String) {
        // The URL is empty while no sku has matched or the matched sku has no cover image.
        if (ingUrl.isEmpty()) {
            return
        }

        val intent = Intent(mActivity, FullScreenDisplayActivity::class.java)
        val bundle = Bundle()
        val imgUrlList = java.util.ArrayList<String>()
        imgUrlList.add(ingUrl)

        if (imgUrlList.size > 0) {
            // The single image goes in as a one-item list, opened at position 0.
            bundle.putStringArrayList("image_urls", imgUrlList)
            bundle.putInt("position", 0)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    /**
     * The host receives the spec name, count and joined spec id when the page closes, and the sku
     * id and count when the give button is pressed.
     */
    interface onClosePageListener {
        fun onClosePageClick(specName: String, goodsNum: Int, specIdStr: String)
        fun sendGift(skuId: String, goodsNum: Int)
    }

    /**
     * onClosePageClick also runs here, unless the close button has already reported the
     * selection or state was already saved. After the give button it still runs, since that is how
     * the host learns the spec.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when the dialog is torn down after state was saved, so it can be restored.
        if (isStateSaved) return
        if (!mCloseReported) {
            mOnClosePageListener?.onClosePageClick(mSpecName, mGoodsNum, mSpecId)
        }
        // Reset so that a later dismissal reports again.
        mCloseReported = false
        dismiss()
    }

    /**
     * Runs when a spec tag is tapped. A tag that is already selected or disabled leaves the state
     * unchanged. Otherwise it becomes the only selected tag in its group, tags in the other groups
     * stay enabled only if some sku containing it also contains this tag, and the page shows the
     * last such sku that also holds the tags selected in the other groups.
     */
    override fun onSpecClick(isSelected: Boolean, parentPosition: Int, pos: Int) {
        //先置空列表
        val selectedSpecGoodList = ArrayList<GiftDetailBean.Sku>()
        //只处理未选中且可用的标签
        if (mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.isSelected == false && mAdapter.data[parentPosition]?.labelDtos?.get(
                pos
            )?.isEnabled == true
        ) {
            // 先将该列表中的选中设置为不选中
            for (labelDto in mAdapter.data[parentPosition]?.labelDtos!!) {
                // Clears every label in the tapped group, so at most one label stays selected
                // there.
                labelDto.isSelected = false
            }
            mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.isSelected = true

            // 再去查找库存中符合当前tag的商品
            mGiftDetailBean?.let {
                for (item in it.skus!!) {
                    item.indexes?.let {
                        // Candidate skus are found by substring: any sku whose indexes string
                        // contains the tapped label's layKey is kept.
                        if (it.contains(
                                mAdapter.data[parentPosition]?.labelDtos?.get(pos)?.layKey ?: ""
                            )
                        ) {
                            selectedSpecGoodList.add(item)
                        }
                    }
                }

                // 再将其他属性组的标签全部设为不可用
                var i = 0
                // Disables every label outside the tapped group; the next loop re-enables only
                // those that appear together with the tapped label.
                for (group in mAdapter.data) {
                    if (i != parentPosition && group != null) {
                        if (!group.labelDtos.isNullOrEmpty()) {
                            for (label in group.labelDtos!!) {
                                label.isEnabled = false
                            }
                        }
                    }
                    i++
                }

                // 然后将符合的商品中存在的标签设为可用状态
                for (spec in selectedSpecGoodList) {
                    var j = 0
                    if (!mAdapter.data.isNullOrEmpty()) {
                        for (group in mAdapter.data) {
                            if (j != parentPosition && group != null) {
                                if (!group.labelDtos.isNullOrEmpty()) {
                                    for (label in group.labelDtos!!) {
                                        // A label in another group becomes enabled again when any
                                        // candidate sku's indexes contains its layKey.
                                        if (spec.indexes?.contains(label.layKey ?: "") == true) {
                                            label.isEnabled = true
                                        }
                                    }
                                }
                            }
                            j++
                        }
                    }
                }
            }

            // Redraws all groups, since selection and enabled flags can have changed in every
            // group.
            mAdapter.notifyDataSetChanged()

            if (!ListUtils.listIsEmpty(selectedSpecGoodList)) {
                AppContext.getInstance().postDelayed(Runnable {
                }, 200)

                //用与各组已选标签都符合的商品更新页面信息
                val matchedSku = selectedSpecGoodList.lastOrNull { sku ->
                    mAdapter.data.all { group ->
                        group?.labelDtos?.firstOrNull { it.isSelected && !it.id.isNullOrEmpty() }?.let { label ->
                            sku.indexes?.split("_")?.contains("${group.id}:${label.id}") == true
                        } ?: true
                    }
                } ?: selectedSpecGoodList.last()
                // Example: with "1:7" and "2:4" selected and candidates "1:7_2:3" and "1:7_2:4",
                // only the second holds both pairs after splitting, so it is looked up. Groups
                // without a selected label that has an id are skipped, and if no candidate
                // matches, the last candidate is used instead.
                matchedSku.indexes?.let { lookUpGoodsInfo(it) }
            }
        }
    }
}
