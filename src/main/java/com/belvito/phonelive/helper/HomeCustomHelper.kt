/*
 * Fills a LinearLayoutCompat with one home-page card per HomeContentBean and keeps the cards in
 * step across refreshes. reFreshData first adds or removes child views until their count matches
 * the list. It then binds each one: size, labels, icon, two three-column product grids and
 * click-through to the bean's path. Every bound card gets a Timer flipping its ViewAnimator.
 * countDownMap holds these timers by view hashCode, so a rebind or removal cancels the old timer
 * first.
 */
package com.belvito.phonelive.helper

import android.graphics.Color
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ViewAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvito.common.bean.HomeBean
import com.belvito.common.ext.init
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.HomeCustomAdapter
import java.util.Timer
import java.util.TimerTask

class HomeCustomHelper(private val activity: AppCompatActivity) {
    /**
     * Card width is half of the screen width less 12dp, with integer division; a 1080px screen at
     * density 3 gives (1080 - 36) / 2 = 522px.
     */
    private var mWidth: Int = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12f)) / 2)
    /**
     * Fixed height for each card's layout_rv. At 1080px and density 3: (1080 - 108) / 2 = 486,
     * minus 78 is 408, divided by 3 is 136, plus 54 is 190px.
     */
    private var mRvHeight =
        ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 2 - SizeUtils.dp2px(26f)) / 3 + SizeUtils.dp2px(
            18f
        )

    /**
     * One timer per card, keyed by the card view's hashCode; it is cancelled when that view is
     * bound again or removed.
     */
    private var countDownMap = SparseArray<Timer?>()

    fun reFreshData(dataList: List<HomeBean.HomeContentBean?>?, parentView: LinearLayoutCompat?) {
        if (dataList == null || dataList.isEmpty()) {
            parentView?.visibility = View.GONE
            return
        } else {
            parentView?.visibility = View.VISIBLE
        }
        if (parentView == null) {
            return
        }
        try {
            var itemView: View
            val childCount = parentView?.childCount ?: 0
            // Only the missing cards are inflated, so existing card views are reused. Inflating
            // with a null parent drops the XML root's layout params; addView supplies defaults,
            // and width and height are set below.
            if (dataList.size > childCount) {
                for (i in 0..<dataList.size - childCount) {
                    itemView = LayoutInflater.from(parentView?.context)
                        .inflate(R.layout.item_home_custom, null)
                    parentView?.addView(itemView)
                }
            } else {
                // drop surplus children so the child count matches the data size
                for (i in childCount - dataList.size - 1 downTo 0) {
                    // i runs from the surplus minus one down to 0, so the first children go and
                    // the later ones stay: 5 children and 3 beans removes index 1, then index 0.
                    // Each view's timer is cancelled before the view leaves.
                    parentView.getChildAt(i)?.let { countDownMap.get(it.hashCode())?.cancel() }
                    parentView?.removeView(parentView.getChildAt(i))
                }
            }
            // The child count now equals dataList.size, so dataList[i] is in range.
            for (i in 0..<(parentView?.childCount ?: 0)) {
                val bean = dataList[i]
                itemView = parentView!!.getChildAt(i)
                val layoutParam = itemView.layoutParams
                layoutParam.width = mWidth
                layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.layoutParams = layoutParam

                val tvTitle = itemView.findViewById(R.id.tv_title) as AppCompatTextView?
                val tvDesc = itemView.findViewById(R.id.tv_desc) as AppCompatTextView?
                val imgIcon = itemView.findViewById(R.id.img_icon) as AppCompatImageView?
                val rvCustomGoods2 = itemView.findViewById(R.id.rv_custom_goods) as RecyclerView?
                val rvCustomGoods3 = itemView.findViewById(R.id.rv_custom_goods1) as RecyclerView?
                val viewLayer = itemView.findViewById(R.id.view_layer) as View?
                val layoutRv = itemView.findViewById(R.id.layout_rv) as View
                val viewAnimator = itemView.findViewById(R.id.viewAnimator) as ViewAnimator
                // Stops the timer from this view's previous bind, so a reused card is never
                // flipped by two timers.
                countDownMap.get(itemView.hashCode())?.cancel()
                val timer = Timer()
                val adapter1 = HomeCustomAdapter()
                val adapter2 = HomeCustomAdapter()

                val lp = layoutRv.layoutParams
                lp.height = mRvHeight
                layoutRv.layoutParams = lp
                rvCustomGoods2?.init(
                    GridLayoutManager(
                        parentView.context,
                        3,
                        RecyclerView.VERTICAL,
                        false
                    ), adapter1
                )
                rvCustomGoods3?.init(
                    GridLayoutManager(
                        parentView.context,
                        3,
                        RecyclerView.VERTICAL,
                        false
                    ), adapter2
                )

                // Each flip fades the incoming child in and the outgoing one out over 500 ms.
                val animation1 = AlphaAnimation(0f, 1.0f)
                animation1.duration = 500
                val animation2 = AlphaAnimation(1.0f, 0f)
                animation2.duration = 500
                viewAnimator.inAnimation = animation1
                viewAnimator.outAnimation = animation2
                if (bean != null) {
                    tvTitle?.text = bean.title ?: ""
                    tvDesc?.text = bean.desc ?: ""
                    ImageUtil.display(parentView.context, bean.icon, imgIcon)
                    if (imgIcon != null) {
                        imgIcon.visibility =
                            if (bean.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                    // With more than three goods, each grid draws its own random three, so the two
                    // grids can differ; three or fewer are shown in their given order.
                    val list1 = arrayListOf<HomeBean.HomeContentBean.GoodsBean>()
                    list1.addAll(bean.goods)
                    if (list1.size > 3) {
                        adapter1.setList(list1.shuffled().take(3))
                    } else {
                        adapter1.setList(list1)
                    }

                    val list2 = arrayListOf<HomeBean.HomeContentBean.GoodsBean>()
                    list2.addAll(bean.goods)
                    if (list2.size > 3) {
                        adapter2.setList(list2.shuffled().take(3))
                    } else {
                        adapter2.setList(list2)
                    }

                    // Taps on the overlay and on the card act alike. They are ignored when
                    // isOnDoubleClick(500) returns true or path is null or empty, and otherwise
                    // passed to jumpTo.
                    viewLayer?.setOnClickListener {
                        if (DoubleClickHelper.isOnDoubleClick(500)) {
                            return@setOnClickListener
                        }
                        if (bean.path.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        FactoryShopHomeJumpUtils.jumpTo(activity, bean.path)
                    }
                    itemView.setOnClickListener {
                        if (DoubleClickHelper.isOnDoubleClick(500)) {
                            return@setOnClickListener
                        }
                        if (bean.path.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        FactoryShopHomeJumpUtils.jumpTo(activity, bean.path)
                    }

                    // Color.parseColor throws on a malformed string. Such a color is skipped and
                    // the text keeps its current color.
                    if (!bean.title_color.isNullOrEmpty() && tvTitle != null) {
                        runCatching { Color.parseColor(bean.title_color) }.getOrNull()?.let { tvTitle.setTextColor(it) }
                    }
                    // A null or empty color leaves the current text color, which on a reused card
                    // may come from an earlier bean.
                    if (!bean.desc_color.isNullOrEmpty() && tvDesc != null) {
                        runCatching { Color.parseColor(bean.desc_color) }.getOrNull()?.let { tvDesc.setTextColor(it) }
                    }
                    // flip the animator every 5 seconds on the UI thread
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the Timer's own thread, so the flip is posted to
                            // the main thread; a delay of 0 makes the first flip immediate.
                            ThreadUtils.runOnUiThread {
                                viewAnimator.showPrevious()
                            }
                        }
                    }, 0, 5000)
                    // Stored so the next bind of this view, or its removal, cancels it.
                    countDownMap?.put(itemView.hashCode(), timer)
                } else {
                    // With no bean, the new timer is discarded unscheduled and not stored, so the
                    // card stays still; its labels and listeners keep what an earlier bind set.
                    timer.cancel()
                }
            }
        } catch (e: Exception) {
            // An exception ends the loop and leaves later cards unbound for this call; only its
            // message is logged.
            Log.d("runOnUiThread==>", "" + e.message)
        }
    }
}
