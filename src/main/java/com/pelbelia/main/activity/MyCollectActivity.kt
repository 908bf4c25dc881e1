/*
 * Shows the user's collected goods in a two-column staggered grid backed by the paging view
 * `CommonRefreshView9`, with keyword search and a manage mode for batch-cancelling collections.
 * `main` wires the listeners and a `DataHelper`; each page request sends the page number and
 * `mKeyword` to `MainHttpUtil.getMyCollectData`, and `processData` turns the reply into list
 * items. Confirming a search, clearing or cancelling it, and a successful cancel request all call
 * `rv.initData()` again. Selection lives on each item's `isSelect` and `isEidt` flags, while
 * `tvSelect.isSelected` mirrors whether every item is selected.
 */
package com.pelbelia.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.MyCollectBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.ext.coverVerticalListData
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.pelbelia.main.R
import com.pelbelia.main.databinding.ActivityMyCollectBinding
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import com.pelbelia.mall.views.CommonRefreshView9
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MyCollectActivity : AbsBindActivity<ActivityMyCollectBinding>(), View.OnClickListener {

    /**
     * Assigned at the start of `main`, so `onClick` and the private helpers read views through it;
     * touching it before `main` runs throws because it is `lateinit`.
     */
    private lateinit var mViewBinding: ActivityMyCollectBinding
    private val mMyCollectAdapter by lazy { UniversalGoodsAdapter2(this) }
    /**
     * Kept in step with the search box by the `TextWatcher` and read on every page load, so a
     * reload after a change filters by the new text; an empty string is sent unchanged.
     */
    private var mKeyword: String = ""
    private lateinit var animatorShow: Animation
    private lateinit var animatorHide: Animation
    private lateinit var searchIconHide: Animation

    /**
     * True while manage mode is on; `managerGoods` flips it, and an empty refresh result forces it
     * back to false.
     */
    private var mIsShowSelect = false

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCollectActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_collect

    override fun main(mBinding: ActivityMyCollectBinding) {
        super.main(mBinding)
        mViewBinding = mBinding
        // Height equals the status bar height and is applied to `mBinding.view` below, so content
        // starts under the bar.
        val params =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                BarUtils.getStatusBarHeight()
            )
        // The state-list drawable lets `tvSelect` switch icons just by setting `isSelected`.
        mBinding.tvSelect.setImageDrawable(initStateListDrawable())

        mBinding.view.layoutParams = params
        mBinding.imgBack.setOnClickListener(this)
        mBinding.tvManagerGoods.setOnClickListener(this)
        mBinding.layoutAllSelect.setOnClickListener(this)
        mBinding.tvCancelCollect.setOnClickListener(this)
        mBinding.imgSearch.setOnClickListener(this)
        mBinding.imgDelete.setOnClickListener(this)
        mBinding.tvCancelSearch.setOnClickListener(this)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text becomes the keyword and shows the clear button; empty text resets
                // the keyword and hides it.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mBinding.imgDelete.visibility = View.VISIBLE
                } else {
                    mKeyword = ""
                    mBinding.imgDelete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Search, Go and Done are consumed (return true) even when the keyword is empty, which
        // only shows a toast; every other action returns false and falls through.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                if (mKeyword.isNotEmpty()) {
                    KeyboardUtils.hideSoftInput(v)
                    mBinding.rv.initData()
                } else showToast("请输入搜索内容")
                return@setOnEditorActionListener true
            }
            false
        }

        mMyCollectAdapter.apply {
            addChildClickViewIds(R.id.img_check1, R.id.rl_bg)
            // Tapping the checkbox or the item background flips that item's `isSelect`, redraws
            // just that row with the "manager" payload, then rescans the list to update the
            // select-all icon.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.img_check1 || view.id == R.id.rl_bg) {
                    getItem(position)?.apply {
                        isSelect = !isSelect
                        notifyItemChanged(position, "manager")
                        val list = data
                        if (list.isNotEmpty()) {
                            // Null items are skipped; for example, with three items of which two
                            // are selected, the scan hits the unselected one, stops, and
                            // `tvSelect` shows unselected.
                            var isAllSelect = true
                            for (t in list) {
                                if (t != null) {
                                    if (!t.isSelect) {
                                        isAllSelect = false
                                        break
                                    }
                                }
                            }
                            mViewBinding.tvSelect.isSelected = isAllSelect
                        }
                    }
                }
            }
        }

        mBinding.rv.setEmptyLayoutId(R.layout.view_no_data_goods_official)
        mBinding.rv.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        animatorShow = AnimationUtils.loadAnimation(this, R.anim.anim_search_show)
        animatorHide = AnimationUtils.loadAnimation(this, R.anim.anim_search_hidden)
        searchIconHide = AnimationUtils.loadAnimation(this, R.anim.anim_search_hide)

        mBinding.rv.setDataHelper(object : CommonRefreshView9.DataHelper<UniversalGoodsBean> {
            override fun getAdapter(): BaseQuickAdapter<UniversalGoodsBean?, out BaseViewHolder> =
                mMyCollectAdapter

            // `loadData` and `loadDatas` issue the same request, differing only in the page `p`
            // the view passes.
            override fun loadData(p: Int, callback: HttpCallback) {
                MainHttpUtil.getMyCollectData(p, mKeyword, callback)
            }

            override fun loadDatas(p: Int, callback: HttpCallback) {
                MainHttpUtil.getMyCollectData(p, mKeyword, callback)
            }

            // `contentToString` joins the strings as "[a, b]", so two JSON objects become a JSON
            // array that is parsed into `MyCollectBean` and converted by `coverVerticalListData`;
            // any parse exception returns null.
            override fun processData(info: Array<out String>): MutableList<UniversalGoodsBean>? {
                return try {
                    JSON.parseArray(info.contentToString(), MyCollectBean::class.java)
                        .coverVerticalListData()
                } catch (e: Exception) {
                    null
                }
            }

            override fun onRefreshSuccess(
                list: MutableList<UniversalGoodsBean>,
                listCount: Int
            ) {
                // An empty result leaves manage mode and hides the cancel bar; otherwise, if
                // manage mode is on, fresh items get `isEidt` so their checkboxes keep showing.
                if (list.isEmpty()) {
                    mIsShowSelect = false
                    mViewBinding.tvManagerGoods.text = "管理"
                    mViewBinding.layoutCancelCollect.visibility = View.GONE
                } else if (mIsShowSelect) {
                    list.forEach { it.isEidt = true }
                    mMyCollectAdapter.notifyDataSetChanged()
                }
                // Items from a refresh start unselected, so the select-all icon is cleared every
                // time.
                mViewBinding.tvSelect.isSelected = false
            }

            override fun onRefreshFailure() {

            }

            override fun onLoadMoreSuccess(
                loadItemList: MutableList<UniversalGoodsBean>,
                loadItemCount: Int
            ) {
                // Newly appended items are not selected, so select-all is cleared only when at
                // least one item arrived.
                if (loadItemCount != 0) mViewBinding.tvSelect.isSelected = false
            }

            override fun onLoadMoreFailure() {

            }

        })

        mBinding.rv.initData()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.tv_manager_goods -> {
                managerGoods()
            }
            R.id.layout_all_select -> {
                allSelect()
            }
            R.id.img_search -> {
                searchViewIsShow(true)
                mViewBinding.layoutSearch.startAnimation(animatorShow)
            }
            // Clears the keyword and the box, then reloads the unfiltered list.
            R.id.img_delete -> {
                mKeyword = ""
                mViewBinding.etSearch.setText("")
                mViewBinding.rv.initData()
            }
            // Hides the search bar and restores the title, then reloads without a keyword.
            R.id.tv_cancel_search -> {
                mViewBinding.layoutSearch.startAnimation(animatorHide)
                searchViewIsShow(false)
                mKeyword = ""
                mViewBinding.etSearch.setText("")
                mViewBinding.rv.initData()
            }
            R.id.tv_cancel_collect -> {
                // IDs are read once to reject an empty selection and read again inside the dialog
                // callback, so the request uses the selection at the moment of confirmation.
                val selectCollectId = getSelectCollectId()
                if (selectCollectId.isEmpty()) {
                    showToast("请选择要取消收藏的商品")
                    return
                }
                DialogUitl.showSimpleDialog(
                    mContext, "确认取消收藏吗?", "确认"
                ) { _, _ ->
                    cancelCollectGoods(getSelectCollectId())
                }
            }

        }
    }

    /**
     * Swaps the back button and title for the search bar and cancel button; on hide it also plays
     * `searchIconHide` on the back layout and the title.
     */
    private fun searchViewIsShow(isShow: Boolean) {
        if (isShow) {
            mViewBinding.layoutBack.visibility = View.GONE
            mViewBinding.title.visibility = View.GONE
            mViewBinding.tvCancelSearch.visibility = View.VISIBLE
            mViewBinding.layoutSearch.visibility = View.VISIBLE
        } else {
            mViewBinding.layoutBack.visibility = View.VISIBLE
            mViewBinding.title.visibility = View.VISIBLE
            mViewBinding.tvCancelSearch.visibility = View.GONE
            mViewBinding.layoutSearch.visibility = View.GONE
            mViewBinding.layoutBack.startAnimation(searchIconHide)
            mViewBinding.title.startAnimation(searchIconHide)
        }
    }

    /**
     * If every non-null item is selected, everything is deselected; otherwise everything is
     * selected. For example, two of three selected gives `isCheckAll` false, so all three become
     * selected and `tvSelect` shows selected.
     */
    private fun allSelect() {
        val list = mMyCollectAdapter.data
        if (list.isNotEmpty()) {
            var isCheckAll = true
            for (t in list) {
                if (t != null) {
                    if (!t.isSelect) {
                        isCheckAll = false
                        break
                    }
                }
            }
            list.forEach {
                it?.isSelect = !isCheckAll
            }
            mViewBinding.tvSelect.isSelected = !isCheckAll
        }
        // Runs even for an empty list, where it only redraws.
        mMyCollectAdapter.notifyDataSetChanged()
    }

    /**
     * Posts the comma-joined IDs under "id", subscribing on the IO scheduler and observing on the
     * main thread so callbacks can touch views; success reloads the list and errors show the
     * server message.
     */
    private fun cancelCollectGoods(collectId: String) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["id"] = collectId
        HttpCall.apiService.cancelCollect(ConverterParamUtils.postRequestMap(params)).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            object : CommonResponse<Any>() {

                override fun _OnSuccess(bean: Any?) {
                    mViewBinding.rv.initData()
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            }
        )
    }

    /**
     * Appends ",id" for each selected item and then drops the first character; for example,
     * selected IDs 5 and 9 give ",5,9" and then "5,9". With nothing selected it returns "".
     */
    private fun getSelectCollectId(): String {
        var result = ""
        val list = mMyCollectAdapter.data
        if (list.isNotEmpty()) {
            list.forEach {
                if (it?.isSelect == true) {
                    result = "$result,${it.id}"
                }
            }
        }
        if (result.isNotEmpty()) {
            result = result.substring(1, result.length)
        }
        return result
    }

    /**
     * Refuses to enter manage mode with no items, then toggles the mode, its label and the cancel
     * bar, and sets `isEidt` on every item; leaving the mode also clears each item's selection and
     * the select-all icon.
     */
    private fun managerGoods() {
        val list = mMyCollectAdapter.data
        if (list.isEmpty()) {
            showToast("暂无收藏商品")
            return
        }
        mIsShowSelect = !mIsShowSelect
        if (mIsShowSelect) {
            mViewBinding.tvManagerGoods.text = "完成"
            mViewBinding.layoutCancelCollect.visibility = View.VISIBLE
        } else {
            mViewBinding.tvManagerGoods.text = "管理"
            mViewBinding.layoutCancelCollect.visibility = View.GONE
        }
        if (list.isNotEmpty()) {
            list.forEach {
                it?.isEidt = mIsShowSelect
                mMyCollectAdapter.notifyDataSetChanged()

                if (!mIsShowSelect) {
                    it?.isSelect = false
                    mViewBinding.tvSelect.isSelected = false
                }
            }
        }
    }

    /**
     * The selected state maps to `ic_select` and the negated attribute (not selected) maps to
     * `ic_unselect`, so the icon follows the view's `isSelected`.
     */
    private fun initStateListDrawable(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_selected
            ),
            AppCompatResources.getDrawable(mContext, R.drawable.ic_select)
        )
        stateListDrawable.addState(
            intArrayOf(
                -android.R.attr.state_selected
            ),
            AppCompatResources.getDrawable(mContext, R.drawable.ic_unselect)
        )
        return stateListDrawable
    }
}
