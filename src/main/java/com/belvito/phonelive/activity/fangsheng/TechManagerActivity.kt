/*
 * Shows a two-tab technician management screen, with "技师列表" as type "1" and "待审核" as type "2",
 * each a TechManagerFragment, plus a button that opens the add-technician dialog. initView binds
 * the pager to mFragments and the tab bar to mTitleList, then initData fills both lists and tells
 * the navigator and the adapter to refresh.
 */
package com.belvito.phonelive.activity.fangsheng

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.bindViewPagerTech
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.bean.AIUserListBean
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityTechManagerBinding
import com.belvito.phonelive.dialog.AddTechDialog
import com.belvito.phonelive.fragment.fangsheng.TechManagerFragment
import com.belvito.phonelive.viewmodel.TechManagerModel

/**
 * 技师管理页
 */
class TechManagerActivity : BaseActivity<TechManagerModel, ActivityTechManagerBinding>() {
    /**
     * The fragment at index i belongs to the title at index i in mTitleList.
     */
    private var mFragments = arrayListOf<Fragment>()
    private var mTitleList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("技师管理")
        mDatabind.vpRec.init(this, mFragments)
        mDatabind.tbRec.bindViewPagerTech(
            mDatabind.vpRec,
            mTitleList
        )
        initData()
    }

    private fun initData() {
        mTitleList.clear()
        mFragments.clear()
        mTitleList.add("技师列表")
        mTitleList.add("待审核")
        mFragments.add(TechManagerFragment.newInstance("1"))
        mFragments.add(TechManagerFragment.newInstance("2"))
        // The lists change after binding, so both the tab navigator and the pager adapter are told
        // to refresh.
        mDatabind.tbRec.navigator.notifyDataSetChanged()
        mDatabind.vpRec.adapter?.notifyDataSetChanged()
    }

    override fun onViewClicked() {
        // Only tvAddTech is registered, so the tv_add_tech branch is the only one reachable.
        setOnclickNoRepeat(mDatabind.tvAddTech) {
            when (it.id) {
                R.id.tv_add_tech -> {
                    //弹出添加技师对话框
                    showAddTechDialog()
                }
            }
        }
    }

    /**
     * 弹出添加技师对话框
     */
    private fun showAddTechDialog() {
        val dialog = AddTechDialog()
        dialog.setOnBtnClickListener(object : AddTechDialog.OnBtnClickListener {
            override fun onBtnClick(bean: AIUserListBean) {
                dialog.dismiss()
            }

        })
        // The dialog is shown through supportFragmentManager under the tag "AddTechDialog".
        dialog.show(supportFragmentManager, "AddTechDialog")
    }

}
