/*
 * Bottom sheet that lists the user's coupons, requested with Status 1. The user picks one coupon
 * or none, and the choice goes out through OnBtnClickListener. The id passed in marks the matching
 * coupon as selected once the list arrives. Tapping a coupon marks only that one, reports its id
 * and amount, and closes the sheet. The bottom button reports two empty strings and closes.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.UserCouponVo
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryUserCouponListAdapter
import com.belvito.phonelive.databinding.DialogUserCouponListBinding
import com.belvito.phonelive.viewmodel.BossViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

/**
 * An empty id means no coupon is preselected.
 */
class FactoryUseCouponDialog(private val id: String) :
    BaseDialogFragment<BossViewModel, DialogUserCouponListBinding>() {

    private var adapter: FactoryUserCouponListAdapter? = null
    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = FactoryUserCouponListAdapter(mActivity)
        adapter?.setOnItemClickListener(object : FactoryUserCouponListAdapter.OnItemClickListener {
            override fun onItemClick(bean: UserCouponVo) {
                // Selection is by id equality, so if several coupons share an id, all of them are
                // marked.
                adapter?.list?.forEach {
                    bean?.let { bean ->
                        it.select = it.id == bean.id
                    }
                }
                // The redraw is triggered just before dismiss, so the caller learns the choice
                // only through onBtnClick.
                adapter?.notifyDataSetChanged()
                mOnBtnClickListener?.onBtnClick(bean?.id, bean?.amount)
                dismiss()
            }
        })
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = adapter
        // The request starts as soon as the views exist. It runs on the io scheduler and its
        // result is delivered on the main thread.
        requestCouponListData()


        mDatabind.ivCloseBtn.setOnClickListener {
            dismiss()
        }

        mDatabind.tvBottomBtn.setOnClickListener {
            // Empty strings tell the listener that no coupon was chosen.
            mOnBtnClickListener?.onBtnClick("", "")
            dismiss()
        }
    }

    private fun requestCouponListData() {
        val map: MutableMap<String, Int> = HashMap()
        // The request is filtered by Status 1.
        map["Status"] = 1
        HttpCallNew.getApiService().userCouponList(ApiUrlKeyConstants.apiUserCouponList, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UserCouponVo>>() {
                override fun _OnSuccess(bean: List<UserCouponVo>?) {
                    // Preselection is skipped when id is empty or the list is empty. For example,
                    // with id "7", only the coupon whose id is "7" gets select = true.
                    if (!TextUtils.isEmpty(id) && !ListUtils.listIsEmpty(bean)) {
                        bean?.forEach {
                            it.select = id == it.id
                        }
                    }
                    // The list is passed on even when it is null or empty; the empty view below
                    // covers that case.
                    adapter?.refreshData(bean)
                    if (ListUtils.listIsEmpty(bean)){
                        mDatabind.emptyView.visibility = View.VISIBLE
                    }else{
                        mDatabind.emptyView.visibility = View.GONE
                    }
                }

                // On error the empty view is shown and the error message is displayed.
                override fun onError(code: Int, msg: String) {
                    mDatabind.emptyView.visibility = View.VISIBLE
                    showToast(msg)
                }
            })
    }

    // 调整dialog宽度和高度
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        var attributes = window?.attributes
        // Subtracting 0dp leaves the full screen width. The height is half the screen, so a
        // 2400-pixel screen gives 1200, anchored at the bottom.
        attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0f)
        attributes?.height = ScreenUtils.getScreenHeight() / 2
        attributes?.gravity = Gravity.BOTTOM
        window?.attributes = attributes
    }

    interface OnBtnClickListener {
        fun onBtnClick(id: String?, amount: String?)
    }
}
