/*
 * Shows a paged, searchable list loaded through TechRecommendModel.getRecommendTechData, using the
 * "type" argument and the last submitted keyword. newInstance puts the type into the arguments,
 * and initView copies it into mFrom before wiring the search box, the list, the row clicks and
 * pull-to-refresh. lazyLoadData starts the first load. The search button and the keyboard action
 * both trim the box text into mKeyword and reload with true, while load-more passes false. Every
 * result arrives through the observer set in createObserver, which ends the refresh, hides the
 * loading view and hands the state to loadListData.
 */
package com.belvito.phonelive.fragment.fangsheng

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TechRecommendAdapter
import com.belvito.phonelive.databinding.FragmentTechRecommendBinding
import com.belvito.phonelive.viewmodel.TechRecommendModel

/**
 * 描述：技师搜索列表
 */
class TechRecommendFragment :BaseFragment<TechRecommendModel, FragmentTechRecommendBinding>(),
    TextView.OnEditorActionListener{

    companion object{
        /**技师推荐用户**/
        const val FROM_RECOMMEND_USER = "1"
        /**技师推荐技师**/
        const val FROM_COMMEND_TECH = "2"
        /**
         * Stores the value under the "type" key that initView reads back; any string is accepted,
         * not just the two constants.
         */
        fun newInstance(type : String): TechRecommendFragment {
            val bundle=Bundle()
            bundle.putString("type",type)
            val fragment= TechRecommendFragment()
            fragment.arguments=bundle
            return fragment
        }
    }

    private val mAdapter : TechRecommendAdapter by lazy { TechRecommendAdapter() }
    /**
     * The fallback of "1" in initView equals this default, so a missing "type" keeps the user
     * mode.
     */
    private var mFrom : String = FROM_RECOMMEND_USER
    /**
     * Holds the last submitted query, not the live box text, so refresh and load-more keep paging
     * the same query even after the user edits the box.
     */
    private var mKeyword : String=""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            mFrom = this.getString("type","1")
        }
        // Only empties the box; it neither reloads the list nor resets mKeyword.
        mDatabind?.btnClear?.setOnClickListener {
            mDatabind?.etSearch?.setText("")
        }

        mDatabind?.etSearch?.addTextChangedListener (object: TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Hides the clear button whenever the box is empty, including after the clear
                // button itself empties it.
                if (s.isNullOrEmpty()){
                    mDatabind?.btnClear?.visibility = View.GONE
                }else{
                    mDatabind?.btnClear?.visibility = View.VISIBLE
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun afterTextChanged(s: Editable?) {

            }

        })

        mDatabind?.etSearch?.hint = "输入用户信息搜索"
        mDatabind?.rvRecord?.init(LinearLayoutManager(mActivity),mAdapter)

        // The width argument is the screen width in dp minus 48; for example, 1080 px at density 3
        // gives 360 − 48 = 312.
        val itemDecoration = ItemDecoration(
            mActivity, Color.parseColor("#F6F7FA"),
            SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat() - 48F, 1f
        )
        itemDecoration.setOnlySetItemOffsetsButNoDraw(false)
        mDatabind?.rvRecord?.addItemDecoration(itemDecoration)

        mDatabind?.etSearch?.setOnEditorActionListener(this)

        mAdapter.apply {
            //item点击监听
            setOnItemClickListener { _, _, position ->
                //此处做了防止重复点击
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemClickListener
                }
                // A null item or a null or empty uid does nothing.
                data[position]?.let { item ->
                    //点击跳转到用户详情
                    if (!item.uid.isNullOrEmpty()){
                        RouteUtil.forwardUserHome(mActivity, item.uid)
                    }
                }
            }
            // The child listener below fires for layout_tag only because it is registered here; it
            // opens the same user page as a row tap.
            addChildClickViewIds(R.id.layout_tag)
            //item子view点击监听
            setOnItemChildClickListener { _, view, position ->
                //此处做了防止重复点击
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.layout_tag -> {
                        data[position]?.let { item ->
                            //点击跳转到用户详情
                            if (!item.uid.isNullOrEmpty()){
                                RouteUtil.forwardUserHome(mActivity, item.uid)
                            }
                        }
                    }
                }
            }
        }

        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh reloads with the current mFrom and mKeyword; new text in the box is
            // ignored until it is submitted.
            mViewModel.getRecommendTechData(true,mFrom,mKeyword)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getRecommendTechData(false,mFrom,mKeyword)
        }
    }

    override fun lazyLoadData() {
        // showLoading here is paired with dismissLoading in the observer, which runs once each
        // result arrives.
        showLoading()
        mViewModel.getRecommendTechData(true,mFrom,mKeyword)
    }

    override fun createObserver() {
        //推荐技师
        mViewModel.listDataState.observeInFragment(this,{resultState->
            if (mDatabind?.refreshLayout?.isRefreshing==true){
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            resultState.loadListData(mAdapter,mDatabind?.refreshLayout)
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind?.imgSearch) {
            when(it.id){
                R.id.img_search->{
                    showLoading()
                    // Trimmed text decides the query, so whitespace-only input clears mKeyword and
                    // reloads everything.
                    if(mDatabind?.etSearch?.text.toString().trim().isNotEmpty()){
                        mKeyword = mDatabind?.etSearch?.text.toString().trim()
                        mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                    }else{
                        mKeyword = ""
                        mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                    }
                }
            }
        }
    }

    /**
     * GO, SEARCH and DONE each trim the text into mKeyword and reload with true, just as the
     * search button does.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_GO->{
                showLoading()
                if(mDatabind?.etSearch?.text.toString().trim().isNotEmpty()){
                    mKeyword = mDatabind?.etSearch?.text.toString().trim()
                    mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                }else{
                    mKeyword = ""
                    mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                }
            }
            EditorInfo.IME_ACTION_SEARCH->{
                showLoading()
                if(mDatabind?.etSearch?.text.toString().trim().isNotEmpty()){
                    mKeyword = mDatabind?.etSearch?.text.toString().trim()
                    mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                }else{
                    mKeyword = ""
                    mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                }
            }
            EditorInfo.IME_ACTION_DONE->{
                showLoading()
                if(mDatabind?.etSearch?.text.toString().trim().isNotEmpty()){
                    mKeyword = mDatabind?.etSearch?.text.toString().trim()
                    mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                }else{
                    mKeyword = ""
                    mViewModel.getRecommendTechData(true,mFrom,mKeyword)
                }
            }
        }
        // Returning true consumes every action, including ones like NEXT that trigger no search.
        return true
    }
}
