package com.belvito.bear.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvito.bear.databinding.BearActivityMyReserveBinding
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.bindViewPagerBear
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.FactoryShopHomeJumpUtils

/**
 * The zone's tabbed list screens (my reserve orders, reserve records, technician management): one
 * tab per status, each a list fragment; the fragments post their per-status counts under
 * [numEventCode] with the keys of [tabNumKeys], and the tab titles show them.
 */
abstract class BearTabActivity : BaseActivity<BaseViewModel, BearActivityMyReserveBinding>() {

    abstract val pageTitle: String
    abstract val tabNames: List<String>
    /** The bundle key of each tab's count in the [numEventCode] event. */
    abstract val tabNumKeys: List<String>
    abstract val numEventCode: Int
    abstract fun createFragment(index: Int): Fragment

    private val mFragments: ArrayList<Fragment> = ArrayList()
    private val mTitleList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle(pageTitle)
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                DialogUitl.showSimpleDialog(this@BearTabActivity, "确认退出该专区？", "确认") { _, _ ->
                    EventBusUtil.postEvent(2000)
                    finish()
                }
            }
        })
        mTitleList.addAll(tabNames)
        tabNames.indices.forEach { mFragments.add(createFragment(it)) }
        mDatabind.vpRec.init(this, mFragments)
        mDatabind.tbRec.bindViewPagerBear(mDatabind.vpRec, mTitleList)
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgMessage) {
            // 专区客服会话
            FactoryShopHomeJumpUtils.jumpTo(this, "xiuyuanlive://hxx/chat")
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            2000, 2001 -> finish()
            numEventCode -> {
                // A tab without a count (empty string) shows its plain name.
                tabNames.forEachIndexed { index, name ->
                    val num = bundle?.getString(tabNumKeys[index]) ?: ""
                    mTitleList[index] = if (num.isEmpty()) name else "$name($num)"
                }
                mDatabind.tbRec.navigator.notifyDataSetChanged()
            }
        }
    }
}
