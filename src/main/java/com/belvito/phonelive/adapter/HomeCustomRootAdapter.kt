/*
 * Shows home content blocks, each with a title, description, optional icon and a ViewAnimator
 * holding two three-column goods grids. A full bind creates new HomeCustomAdapter instances for
 * both grids, records them in two SparseArrays keyed by the grids' hashCode, and fills each with
 * up to three randomly picked goods. A partial bind with the "refreshGoods" payload looks those
 * adapters up again, refills both grids with new random picks, and flips the ViewAnimator to its
 * next child with a one-second fade. The refresh path needs a prior full bind of the same views
 * for the lookups to find adapters.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.util.SparseArray
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ViewAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.HomeBean
import com.belvito.common.ext.init
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class HomeCustomRootAdapter :
    BaseQuickAdapter<HomeBean.HomeContentBean, BaseViewHolderEx>(
        R.layout.item_home_custom
    ) {
    /**
     * Both animations are single instances shared by every row; their 1000 ms durations are set in
     * init.
     */
    private val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
    private val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
    /**
     * Keyed by the RecyclerView's hashCode, so rebinding the same view replaces its entry instead
     * of adding another.
     */
    private var mAdapterMap1 = SparseArray<HomeCustomAdapter>()
    private var mAdapterMap2 = SparseArray<HomeCustomAdapter>()
    /**
     * Same cell size as HomeCustomAdapter plus 18 dp, sized for one row of three cells and the
     * price line; with the 1080 px example, 136 + 54 = 190 px.
     */
    private var mRvHeight =
        ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0f)) / 2 - SizeUtils.dp2px(26.0f)) / 3 + SizeUtils.dp2px(
            18.0f
        )

    init {
        fadeIn.duration = 1000
        fadeOut.duration = 1000
    }

    override fun convert(holder: BaseViewHolderEx, item: HomeBean.HomeContentBean) {
        cancelMap()
        val rvGoods1 = holder.getView<RecyclerView>(R.id.rv_custom_goods)
        val rvGoods2 = holder.getView<RecyclerView>(R.id.rv_custom_goods1)
        item?.let {
            ImageUtil.display(
                context,
                item.icon ?: "",
                holder.getView(R.id.img_icon)
            )
            // The icon view is hidden when the icon is null or empty.
            holder.setText(R.id.tv_title, it.title ?: "")
                .setGone(R.id.img_icon, it.icon.isNullOrEmpty())
                .setText(R.id.tv_desc, it.desc ?: "")
                .setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                .setTextColor(R.id.tv_desc, Color.parseColor("#999999"))
            // Color.parseColor throws on a string it cannot read. Empty, null or unreadable
            // colours are skipped, so the layout's default colours set above stay.
            if (!(it.title_color.isNullOrEmpty())) {
                runCatching { Color.parseColor(it.title_color) }.getOrNull()?.let { color -> holder.setTextColor(R.id.tv_title, color) }
            }
            if (!(it.desc_color.isNullOrEmpty())) {
                runCatching { Color.parseColor(it.desc_color) }.getOrNull()?.let { color -> holder.setTextColor(R.id.tv_desc, color) }
            }
            // Fixing the animator's height keeps both grids the same size, so switching children
            // does not resize the row.
            val viewAnimator =  holder.getView<ViewAnimator>(R.id.viewAnimator)
            val viewAnimatorLayoutParam = viewAnimator.layoutParams
            viewAnimatorLayoutParam.height = mRvHeight
            viewAnimator.layoutParams = viewAnimatorLayoutParam
            // Fresh child adapters are made on every full bind and only reachable later through
            // the two maps.
            val mAdapter1 = HomeCustomAdapter()
            val mAdapter2 = HomeCustomAdapter()
            rvGoods1.init(
                GridLayoutManager(context, 3, RecyclerView.VERTICAL, false),
                mAdapter1
            )
            rvGoods2.init(
                GridLayoutManager(context, 3, RecyclerView.VERTICAL, false),
                mAdapter2
            )
            mAdapterMap1.put(rvGoods1.hashCode(), mAdapter1)
            mAdapterMap2.put(rvGoods2.hashCode(), mAdapter2)
            // More than three goods picks three at random; five goods give three random ones, two
            // goods show both in their given order.
            val goods = mutableListOf<HomeBean.HomeContentBean.GoodsBean>()
            if (!(it.goods.isNullOrEmpty())) {
                goods.addAll(it.goods)
            }
            if (goods.size > 3) {
                mAdapter1.setList(goods.shuffled().take(3))
            } else {
                mAdapter1.setList(goods)
            }
            // The second grid shuffles independently, so the two panels usually show different
            // picks from the same goods.
            val goods2 = mutableListOf<HomeBean.HomeContentBean.GoodsBean>()
            if (!(it.goods.isNullOrEmpty())) {
                goods2.addAll(it.goods)
            }
            if (goods2.size > 3) {
                mAdapter2.setList(goods2.shuffled().take(3))
            } else {
                mAdapter2.setList(goods2)
            }
        }
    }

    /**
     * Partial rebind: an empty payload list does nothing here, and only a first payload equal to
     * "refreshGoods" is acted on.
     */
    override fun convert(
        holder: BaseViewHolderEx,
        item: HomeBean.HomeContentBean,
        payloads: List<Any>
    ) {
        item?.let {
            if (payloads.isEmpty()) {
                return@let
            }
            val params = payloads[0]
            if (params is String && params == "refreshGoods") {
                val rvGoods1 = holder.getView<RecyclerView>(R.id.rv_custom_goods)
                val rvGoods2 = holder.getView<RecyclerView>(R.id.rv_custom_goods1)
                val viewAnimator =  holder.getView<ViewAnimator>(R.id.viewAnimator)
                // The fade animations are only attached on refresh, so the first showNext for a
                // row is the first animated switch.
                viewAnimator.inAnimation = fadeIn
                viewAnimator.outAnimation = fadeOut
                val viewAnimatorLayoutParam = viewAnimator.layoutParams
                viewAnimatorLayoutParam.height = mRvHeight
                viewAnimator.layoutParams = viewAnimatorLayoutParam
                try {
                    // A missing entry gives null and the safe calls skip that grid; any exception
                    // while refilling is swallowed and the animator still flips.
                    val mAdapter1 = mAdapterMap1[rvGoods1.hashCode()]
                    val goods = mutableListOf<HomeBean.HomeContentBean.GoodsBean>()
                    if (!(it.goods.isNullOrEmpty())) {
                        goods.addAll(it.goods)
                    }
                    if (goods.size > 3) {
                        mAdapter1?.setList(goods.shuffled().take(3))
                    } else {
                        mAdapter1?.setList(goods)
                    }

                    val mAdapter2 = mAdapterMap2[rvGoods2.hashCode()]
                    val goods2 = mutableListOf<HomeBean.HomeContentBean.GoodsBean>()
                    if (!(it.goods.isNullOrEmpty())) {
                        goods2.addAll(it.goods)
                    }
                    if (goods2.size > 3) {
                        mAdapter2?.setList(goods2.shuffled().take(3))
                    } else {
                        mAdapter2?.setList(goods2)
                    }
                } catch (e: Exception) {

                }
                // Both grids were refilled first, so whichever child comes in shows a new random
                // pick.
                viewAnimator.showNext()
            }
        }
    }

    /**
     * Reads every entry of both maps without changing them; any exception is printed and
     * swallowed.
     */
    fun cancelMap() {
        try {
            for (i in 0 until mAdapterMap1.size()) {
                val data = mAdapterMap1[mAdapterMap1.keyAt(i)]
            }
            for (i in 0 until mAdapterMap2.size()) {
                val data = mAdapterMap2[mAdapterMap2.keyAt(i)]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
