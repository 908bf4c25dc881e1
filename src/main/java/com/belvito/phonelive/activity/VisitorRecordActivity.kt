/*
 * Shows a paged list of visitor records for the type held in mType, which is filled from the
 * "type" route extra and defaults to "1". Type "1" shows the add-visitor button and a title action
 * that opens this same screen with type "2". Any other type hides the button and clears the action
 * text. initView sets up the list and its refresh and load-more handlers, then requests the first
 * page. The LiveData observer delivers each result to the adapter and the refresh layout through
 * loadListData. After the first result has arrived, every resume reloads page one.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.VisitorRecordAdapter
import com.belvito.phonelive.databinding.ActivityVisitorRecordBinding
import com.belvito.phonelive.viewmodel.BlackListViewModel

class VisitorRecordActivity : BaseActivity<BlackListViewModel, ActivityVisitorRecordBinding>() {

    @JvmField
    @Autowired
    var mType: String = "1"

    /**
     * Set only when the first result is delivered, so the onResume that follows creation does not
     * send a second request while the initial load is still pending.
     */
    private var mIsInitData = false

    private val mAdapter by lazy { VisitorRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        if (mType == "1") {
            mDatabind.tvAddVisitor.visibility = View.VISIBLE
            mDatabind.titleBar.setRightActionText("我的到访")
            //添加右侧点击事件
            mDatabind.titleBar.setRightOnClickListener(object :
                TitleBar.rightOnClickListener {
                override fun rightOnClick() {
                    // Ignores a tap that comes within 800 ms of the previous one, so quick double
                    // taps cannot stack several copies of the screen.
                    if (DoubleClickHelper.isOnDoubleClick(800)) {
                        return
                    }
                    // This opens another instance of this activity. With type "2" it takes the
                    // else branch below, so that page has no add button and no right action.
                    RouteUtil.startVisitorRecord("2")
                }

            })
        } else {
            mDatabind.tvAddVisitor.visibility = View.GONE
            mDatabind.titleBar.setRightActionText("")

        }

        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.TRANSPARENT, 12f, 10f).apply {
                // The transparent colour and this flag mean the decoration only reserves the
                // spacing around each item and draws nothing.
                this.setOnlySetItemOffsetsButNoDraw(true)
            }
        )
        mDatabind.refreshLayout.setOnRefreshListener {
            // The pull indicator is closed straight away instead of staying up until the reload
            // finishes.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            // true asks for page one again, and false below asks for the following page.
            mViewModel.getVisitorRecordList(mType, true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getVisitorRecordList(mType, false)
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getVisitorRecordList(mType, true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.visitorRecordState.observeInActivity(this) {
            mIsInitData = true
            dismissLoading()
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        }

    }

    override fun onResume() {
        super.onResume()
        // This lets the list show records added on the registration screen when the user returns
        // to it.
        if (mIsInitData) {
            mViewModel.getVisitorRecordList(mType, true)
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvAddVisitor) {
            when (it.id) {


                R.id.tv_add_visitor -> {
                    //添加来访登记

                    RouteUtil.startVisitorRegistration()

                }


            }
        }
    }


}
