/*
 * Shows a popup listing goods and, when there are any, a giveaway section below the list. Both
 * lists come in through the constructor. initView caps the list container at 70% of the screen
 * height, binds the goods to GoodsListPackAdapter and hands the giveaway list to GiveawayHelper.
 * It also wires the confirm button and the close icon to dismiss, and tapping a goods row opens
 * that goods' detail page.
 */
package com.pelbelia.mall.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BuyerGoodsBean
import com.belvito.common.bean.GiveawayBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.util.RouteUtil
import com.belvito.common.views.GiveawayHelper
import com.pelbelia.mall.adapter.GoodsListPackAdapter
import com.pelbelia.mall.databinding.DialogGoodsListBinding

//清单弹框
class GoodsListDialog(
    private var goodsData: MutableList<BuyerGoodsBean>?,
    private var subGoodsData: MutableList<GiveawayBean>?,
    private var isFromDetail: Boolean = false
) : BaseDialogFragment<BaseViewModel, DialogGoodsListBinding>() {

    private val mAdapter: GoodsListPackAdapter by lazy {
        GoodsListPackAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

//        将弹框高度修改为屏幕70%
        val params = mDatabind.layoutRv.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.7).toInt()
        mDatabind.layoutRv.layoutParams = params

        // This layout manager refuses vertical scrolling, so the RecyclerView never scrolls its
        // own rows, even once the container reaches the 70% cap.
        mDatabind.recyclerView.init(object : LinearLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter).addItemDecoration(
            ItemDecoration(
                mActivity,
                Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(), 1f
            ).also {
                // This dialog passes false with a 1f argument, while PackActiveDialog passes true
                // with 10f, so the two lists configure the same decoration class differently.
                it.setOnlySetItemOffsetsButNoDraw(false)
            }
        )

        mAdapter.setList(goodsData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data.get(position)
            // Rows whose goodsid is null or empty are ignored rather than routed.
            if (!item?.goodsid.isNullOrEmpty()) {
                RouteUtil.forwardGoodsDetail(item?.goodsid, false)
            }

        }


        // isDetail comes from the constructor flag, which defaults to false, and isClick is always
        // true here.
        GiveawayHelper.reFreshData(
            mActivity,
            subGoodsData,
            mDatabind.layoutGiveaway,
            isDetail = isFromDetail,
            isClick = true
        )

        // A null list and an empty list both hide the section. This runs after the helper call, so
        // it is the last visibility set for the section in this method.
        mDatabind.layoutGiveaway.visibility =
            if (subGoodsData.isNullOrEmpty()) View.GONE else View.VISIBLE

        mDatabind.btnConfirm.setOnClickListener {
            dismiss()
        }
        mDatabind.imgClose.setOnClickListener {
            dismiss()
        }
    }

}
