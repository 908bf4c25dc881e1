/*
 * Offers a non-scrolling list of LiveSDKBean options, either live modes or room types depending on
 * isLiveType, which also picks the title. initData marks the entry whose id equals typeId, or
 * falls back to one default entry when no data was passed. initView wires the list, a divider and
 * the close button. Clicking a row that has both a name and an id reports it to the listener with
 * the mode flag and closes the dialog. The listener should be set before the dialog is shown,
 * because clicks made without one still dismiss the dialog.
 */
package com.belvito.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.R
import com.belvito.common.adapter.SelectRoomTypeAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.LiveSDKBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.databinding.DialogReasonReturnBinding
import com.belvito.common.ext.init

/**
 * @Description: 直播方式选择弹窗
 */
class SelectRoomTypeDialog(
        private var isLiveType: Boolean = true, //true 直播方式   false房间类型
        private var typeId: String? = "",
        private var mData: MutableList<LiveSDKBean>? = ArrayList()
) : BaseDialogFragment<BaseViewModel, DialogReasonReturnBinding>(), View.OnClickListener {

    //选择监听
    private var mChooseListener: OnChooseListener? = null

    //适配器
    private val mAdapter: SelectRoomTypeAdapter by lazy { SelectRoomTypeAdapter() }

    /**
     * 设置选择监听
     */
    fun setOnChooseListener(listener: OnChooseListener) {
        mChooseListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvTitle.text = if (isLiveType) "选择直播方式" else "选择房间类型"
        mDatabind.btnClose.setOnClickListener(this)
        mDatabind.recyclerView
                .init(object : LinearLayoutManager(mActivity, VERTICAL, false) {
                    // Vertical scrolling is turned off, so the list does not scroll and every
                    // option must fit in the space the dialog gives it.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }, mAdapter).apply {
                    addItemDecoration(ItemDecoration(mActivity, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f).apply { setOnlySetItemOffsetsButNoDraw(false) })
                }
        // Rows missing a name or an id are ignored; otherwise the name and id go to the listener
        // as description and type, and the dialog closes even when no listener is set.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mAdapter.data[position]?.name.isNullOrEmpty() && !mAdapter.data[position]?.id.isNullOrEmpty()) {
                mChooseListener?.onChooseListener(isLiveType, mAdapter.data[position]?.name, mAdapter.data[position]?.id)
                dismiss()
            }
        }
    }

    override fun initData() {
        mData.takeIf { !it.isNullOrEmpty() }?.let { list ->
            list.forEach {
                // An item is selected exactly when its id equals typeId, e.g. typeId "1" selects
                // the entry with id "1" and clears the rest; a typeId matching no id leaves
                // nothing selected.
                it?.isSelect = (it?.id == typeId)
            }
            mAdapter.setList(list)
        } ?: let {
            val list: MutableList<LiveSDKBean> = ArrayList()
            if (isLiveType) {
                list.add(LiveSDKBean().apply {
                    isSelect = true
                    id = "1"
                    name = "手机直播"
                })
            } else {
                list.add(LiveSDKBean().apply {
                    isSelect = true
                    id = "0"
                    name = "普通房间"
                })
            }
            mAdapter.setList(list)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    /**
     * Implementers receive the clicked item's name as description and its id as type, along with
     * the mode flag the dialog was built with.
     */
    interface OnChooseListener {
        fun onChooseListener(isLiveType: Boolean, description: String? = "", type: String? = "")
    }

}
