/*
 * Builds a popup with publish-picture, publish-video, open-live and close buttons above a list of
 * recommended packages. The init block inflates the layout and registers the four buttons with the
 * base builder's click handling. It then sets up the list and fills it with ten fixed entries.
 * onClick maps each button to a method of OnListener. The listener is optional and is set through
 * setListener, which returns the builder for chaining.
 */
package com.belvito.phonelive.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.app.BasePopupWindow
import com.belvito.common.bean.customize.CustomizePackageRecommendList
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.RecommendPackageListAdapter

/**
 *    desc   : 发布动态弹窗
 */
class ReleaseDynamicPopup {
    class Builder(context: Context) : BasePopupWindow.Builder<Builder?>(context) {
        private var mListener: OnListener? = null

        /**
         * The view is looked up lazily, only at its first use in init, after setContentView has
         * set the layout. This property and mAdapter sit above init because Kotlin runs
         * initializers in declaration order.
         */
        private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

        private val mAdapter: RecommendPackageListAdapter by lazy { RecommendPackageListAdapter() }

        // 设置点击监听器的方法
        fun setListener(listener: OnListener?): Builder {
            mListener = listener
            return this
        }

        init {
            // 生成视图
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_find, null)

            // 设置动画样式
            setAnimStyle(0)

            // 设置内容视图
            setContentView(view)

            // 设置点击监听器
            setOnClickListener(R.id.tv_publish_picture, R.id.tv_publish_video, R.id.tv_open_live, R.id.iv_close_btn)

            // If the layout has no view with this id, the safe calls skip the layout manager,
            // adapter and divider setup.
            recyclerView?.init(LinearLayoutManager(context), mAdapter)?.addItemDecoration(
                ItemDecoration(
                    context,
                    Color.parseColor("#FFFFFF"),
                    ScreenUtils.getScreenWidth(),
                    6f
                ).apply {
                    setOnlySetItemOffsetsButNoDraw(false)
                })

            val list = mutableListOf<CustomizePackageRecommendList>()
            list.add(CustomizePackageRecommendList("瘦肚子包瘦肚子包瘦肚子包瘦肚子包包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            list.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
            mAdapter.setList(list)

        }

        /**
         * Each registered button runs its callback if a listener is set. The final dismiss then
         * closes the popup, so no tap leaves it open.
         */
        override fun onClick(v: View) {
            if (v.id == R.id.tv_publish_picture) {
                mListener?.onReleasePicture()
            }
            if (v.id == R.id.tv_publish_video) {
                mListener?.onReleaseVideo()
            }
            if (v.id == R.id.tv_open_live) {
                mListener?.onOpenLive()
            }
            if (v.id == R.id.iv_close_btn) {
                dismiss()
            }
            dismiss() // 自动关闭
        }
    }

    // 定义一个接口用于传递点击事件
    interface OnListener {
        // 发布图片
        fun onReleasePicture()
        // 发布视频
        fun onReleaseVideo()
        // 开启直播
        fun onOpenLive()
    }
}
