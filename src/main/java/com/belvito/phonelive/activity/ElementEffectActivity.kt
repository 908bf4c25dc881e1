/*
 * Shows a product's ingredient effects in three parts: a horizontal tab row with one tab per
 * entry, a header with the selected entry's image, name, filing number and factory, and a vertical
 * list of that entry's ingredients. getGoodsElement runs once from initView and fetches all
 * entries for mGoodsId; the first entry is preselected and fills the header and list. Tapping a
 * tab moves the selection flag, refreshes the header and list and scrolls the tab row, while
 * tapping an ingredient opens a dialog with its name and remark. The isSelect flag on each entry
 * is the selection state that the tab handlers and the tab adapter share.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.GoodsElementEffectBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.dialog.ElementEffectDialog
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ElementEffectAdapter
import com.belvito.phonelive.adapter.ElementEffectTabAdapter
import com.belvito.phonelive.databinding.ActivityElementEffectBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 成分功效、
 */
class ElementEffectActivity : BaseActivity<BaseViewModel, ActivityElementEffectBinding>() {

    private val mTabAdapter: ElementEffectTabAdapter by lazy { ElementEffectTabAdapter() }

    private val mAdapter: ElementEffectAdapter by lazy { ElementEffectAdapter() }

    // Filled from the "goodsId" intent extra by the ARouter syringe
    @JvmField
    var mGoodsId = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        val manager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.rvTab.init(manager, mTabAdapter)
        // Exactly one entry keeps isSelect set: all flags are cleared, then the tapped one is
        // marked, and notifyDataSetChanged redraws every tab so the old highlight disappears.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            //点击显示当前的元素功效
            for (item in mTabAdapter.data) {
                item?.isSelect = false
            }
            val item = mTabAdapter.data[position]
            if (item != null) {
                item.isSelect = true
                setGoodsInfo(item)
                mAdapter.setList(item.ingredient)
            }
            mTabAdapter.notifyDataSetChanged()
            // Smoothly scrolls the tab row to the tapped position through the custom layout
            // manager.
            manager.smoothScrollToPosition(mDatabind.rvTab, RecyclerView.State(), position)
        }
        mDatabind.rvElement.init(object :
            LinearLayoutManager(this@ElementEffectActivity, RecyclerView.VERTICAL, false) {
            // Vertical scrolling is always reported as allowed for the ingredient list.
            override fun canScrollVertically(): Boolean {
                return true
            }
        }, mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //点击显示更多信息
            val item = mAdapter.data[position]
            if (item != null) {
                // A null name or remark reaches the dialog as an empty string.
                ElementEffectDialog(item.name ?: "", item.remark ?: "").show(
                    supportFragmentManager,
                    "ElementEffectDialog"
                )
            }
        }

        getGoodsElement()
    }

    private fun getGoodsElement() {
        showLoading()
        val dataMap = mutableMapOf<String, Any>()
        // The request key is lower-case goodsid, while the intent extra is goodsId; the map passes
        // through ConverterParamUtils.postRequestMap before it is sent.
        dataMap["goodsid"] = mGoodsId
        HttpCall.getApiService().getGoodsElement(ConverterParamUtils.postRequestMap(dataMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<GoodsElementEffectBean>>() {
                override fun _OnSuccess(bean: List<GoodsElementEffectBean>?) {
                    dismissLoading()
                    // A null or empty reply leaves the tabs and the list untouched; only the
                    // loading dialog is closed.
                    if (!bean.isNullOrEmpty()) {
                        val item = bean[0]
                        if (item != null) {
                            item.isSelect = true
                            setGoodsInfo(item)
                        }
                        mTabAdapter.setList(bean)
                        // bean[0] again supplies the first entry's ingredients, which matches the
                        // preselected tab.
                        mAdapter.setList(bean[0]?.ingredient)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }

            })
    }

    private fun setGoodsInfo(item: GoodsElementEffectBean) {
        ImageUtil.display(this, item.image ?: "", mDatabind.imgThumb)
        mDatabind.tvGoodsName.text = item.name ?: ""
        // Each label is a fixed Chinese prefix; a null field shows the prefix alone.
        mDatabind.tvCaseNumber.text = "备案号：${item.internet_content ?: ""}"
        mDatabind.tvFactory.text = "生产工厂：${item.manufacturers ?: ""}"
    }

}
