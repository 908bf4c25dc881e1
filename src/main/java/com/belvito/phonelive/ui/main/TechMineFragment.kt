/*
 * Shows a member profile screen: a header with avatar, nickname, code, tier styling and status,
 * plus a list of entries that open a destination by path when tapped. `initView` wires up the
 * title, pull-to-refresh, the list with its divider, item taps and the scan button. `initData`,
 * pull-to-refresh and `onResume` all ask `TechHomeModel` for the data. The `mineData` observer
 * then ends loading and refreshing, fills the adapter and passes the result to `setUserData` to
 * style the header.
 */
package com.belvito.phonelive.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.fang.TechMineBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.ScanAttachButton
import com.belvito.common.ext.init
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.fangsheng.FangQCodeCaptureActivity
import com.belvito.phonelive.adapter.TechMineAdapter
import com.belvito.phonelive.databinding.FragmentTechMineBinding
import com.belvito.phonelive.viewmodel.TechHomeModel

class TechMineFragment : BaseFragment<TechHomeModel, FragmentTechMineBinding>() {

    companion object {
        /**
         * Stores the title under the "title" key, turning null into an empty string; `initView`
         * reads it back from that key.
         */
        fun newInstance(
            title: String?
        ): TechMineFragment {
            val args = Bundle()
            args.putString("title", title ?: "")
            val fragment = TechMineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mTitle = ""

    /**
     * Lazy, so the adapter is built on first use in `initView`; the observer later calls `setList`
     * on this same instance.
     */
    private val mAdapter by lazy { TechMineAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        mTitle = arguments?.getString("title", "") ?: ""
        mDatabind?.titleBar?.setTitle(mTitle)
        // A pull runs `initData` again; the observer is what ends the refresh animation.
        mDatabind?.refreshLayout?.setOnRefreshListener { initData() }
        mDatabind?.rvList?.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )?.apply {
            // The third argument is the screen width converted from pixels to dp, minus 48. For
            // example, a 1080 px screen at density 3 gives 360 − 48 = 312.
            val decor = ItemDecoration(
                mActivity,
                Color.parseColor("#F6F7FA"),
                SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat() - 48f,
                1f
            )
            decor.setOnlySetItemOffsetsButNoDraw(false)
            addItemDecoration(decor)
        }
        //点击条目跳转
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //两次点击按钮之间的点击间隔不能少于800毫秒
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            // `position` indexes the adapter's current list; an entry with a null or empty path
            // does nothing on tap.
            val dataBean = mAdapter.data[position]
            if (dataBean != null) {
                if (!dataBean.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(mActivity, dataBean.path)
                }
            }
        }

        mDatabind?.scanView?.setOnBtnClickListener(object : ScanAttachButton.OnBtnClickListener {
            override fun onBtnClick() {
                //两次点击按钮之间的点击间隔不能少于800毫秒
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return
                }
                FangQCodeCaptureActivity.start(mActivity, 1)
            }
        })

    }

    override fun initData() {
        // Paired with `dismissLoading` in the observer, which runs on both success and failure.
        showLoading()
        //获取当前用户信息
        mViewModel.getTechMineData()
    }

    override fun createObserver() {

        //用戶信息
        mViewModel.mineData.observeInFragment(this@TechMineFragment, Observer {
            try {
                dismissLoading()
                // Only ends the refresh when one is running, so loads started from `onResume` or
                // `initData` leave the refresh layout alone.
                if (mDatabind?.refreshLayout?.isRefreshing == true) {
                    mDatabind?.refreshLayout?.finishRefresh()
                }
                if (it.isSuccess) {
                    it.data?.let { data ->
                        mAdapter.setList(data.content)

                        // A null or empty list hides the list entirely, leaving only the header
                        // visible.
                        val empty = data.content.isNullOrEmpty()
                        mDatabind?.rvList.apply {
                            if (!empty) {
                                this?.visibility = View.VISIBLE
                            } else {
                                this?.visibility = View.GONE
                            }
                        }
                        // The header is only updated on success with non-null data; on failure the
                        // toast shows and the previous contents stay on screen.
                        setUserData(data)
                    }
                } else {
                    showToast(it.errorMsg)
                }
            } catch (e: Exception) {

            }

        })
    }


    private fun setUserData(data: TechMineBean) {
        try {
            ImageUtil.display(
                mActivity,
                mDatabind?.imgAvatar,
                data.avatar ?: ""
            )

            mDatabind?.tvNickname?.text = data.user_nicename ?: ""
            mDatabind?.tvCode?.text = "秀员号：${data.xycode ?: ""}"

            // A `fang_vip` of "1" or "2" selects the second or third set of colours and images.
            // Any other value, including null, falls back to the first set.
            val fangVip = data.fang_vip ?: ""
            if (fangVip == "1") {
                mDatabind?.tvNickname?.setTextColor(Color.parseColor("#C97E15"))
                mDatabind?.tvCode?.setTextColor(Color.parseColor("#C97E15"))

                mDatabind?.imgVip?.setImageResource(R.mipmap.img_fang_2)
                mDatabind?.imgLevel?.setImageResource(R.mipmap.icon_fang_2)
                mDatabind?.layoutBg?.setBackgroundResource(R.mipmap.bg_fang_2)

            } else if (fangVip == "2") {
                mDatabind?.tvNickname?.setTextColor(Color.parseColor("#FFFFFF"))
                mDatabind?.tvCode?.setTextColor(Color.parseColor("#FFFFFF"))

                mDatabind?.imgVip?.setImageResource(R.mipmap.img_fang_3)
                mDatabind?.imgLevel?.setImageResource(R.mipmap.icon_fang_3)
                mDatabind?.layoutBg?.setBackgroundResource(R.mipmap.bg_fang_3)
            } else {
                mDatabind?.tvNickname?.setTextColor(Color.parseColor("#A1A8B3"))
                mDatabind?.tvCode?.setTextColor(Color.parseColor("#A1A8B3"))

                mDatabind?.imgVip?.setImageResource(R.mipmap.img_fang_1)
                mDatabind?.imgLevel?.setImageResource(R.mipmap.icon_fang_1)
                mDatabind?.layoutBg?.setBackgroundResource(R.mipmap.bg_fang_1)
            }
            // A status of "1" shows both the badge and the scan button. Otherwise the badge is
            // INVISIBLE and keeps its space, while the scan button is GONE and frees it.
            mDatabind?.imgStatus?.visibility =
                if ("1" == data.status) View.VISIBLE else View.INVISIBLE
            mDatabind?.scanView?.visibility =
                if ("1" == data.status) View.VISIBLE else View.GONE
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again without `showLoading`, so the data is reloaded each time the fragment
        // resumes.
        mViewModel.getTechMineData()
    }

    fun setTitle(title: String?) {
        // Changes only the title bar, not `mTitle`, and has no effect while the binding is null.
        mDatabind?.titleBar?.setTitle(title ?: "")
    }
}
