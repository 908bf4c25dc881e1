/*
 * Runs a search screen for real gifts: a text box, a list of recent search tags, and a two-column
 * result grid with sort tabs. initView wires the listeners and ends with initData, which loads
 * page one with an empty keyword. Every request goes through
 * mViewModel.getRealGiftListData(refresh, sort, "", keyword), and the results come back through
 * the taLikeListDataState observer into mAdapter and refreshLayout. mKeyword and sort are shared
 * by the text watcher, the refresh and load-more handlers and the sort tabs. Search history is
 * kept in CacheUtil as a JSON array of strings, most recent first, and is written only when the
 * keyboard action fires.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.RealGiftVo
import com.belvito.common.ext.hideSoftKeyboard
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SystemUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PartySearchLatelyAdapter
import com.belvito.phonelive.adapter.RealGiftSearchListAdapter
import com.belvito.phonelive.databinding.ActivityRealGiftSearchBinding
import com.belvito.phonelive.viewmodel.RealGiftViewModel

class RealGiftSearchActivity : BaseActivity<RealGiftViewModel, ActivityRealGiftSearchBinding>(),
    TextView.OnEditorActionListener,View.OnClickListener {

    private val mAdapter by lazy { RealGiftSearchListAdapter() }
    private val mLatelyAdapter by lazy { PartySearchLatelyAdapter() }
    /**
     * Updated on every text change. Refresh, load-more and sort changes all reuse it, so they keep
     * searching whatever is in the box.
     */
    private var mKeyword: String =""

    /**
     * Starts at ALL. Values 1 to 4 are passed to the view model unchanged.
     */
    private var sort :Int=1
    private val ALL:Int=1 //默认
    private val SALESVOLUM:Int=2 //销量
    private val PRICE_UP:Int=3 //价格升序
    private val PRICE_DP:Int=4 //价格降序

    override fun initView(savedInstanceState: Bundle?) {
        // The screen opens with the history tags visible and the result list hidden.
        setViewDisplayed(true)
        mDatabind.tvCancelSearch.setOnClickListener(this)
        mDatabind.imgDelete.setOnClickListener(this)
        mDatabind.imgDeleteLately.setOnClickListener(this)
        // 显示键盘
        SystemUtil.showSoftInputFromWindow(mDatabind.etSearch)
        mDatabind.etSearch.setOnEditorActionListener(this)
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                //是否显示删除按钮
                if (s.toString().isNotEmpty()) {
                    mDatabind.imgDelete.visibility = View.VISIBLE
                } else {
                    // Clearing the box brings back the history view and re-reads the tags from the
                    // cache, so tags saved during this session appear.
                    mDatabind.imgDelete.visibility = View.GONE
                    readSearchHistory() //读取最近搜索记录
                    setViewDisplayed(true)
                }
                mKeyword = s.toString()
                // Every keystroke reloads page one with the selected sort and the raw text.
                mViewModel.getRealGiftListData(true,sort,"",s.toString())
            }
        })
        //最近搜索标签列表初始化
        val layoutManager = FlexboxLayoutManager(this)
        // flexDirection属性决定主轴的方向（即项目的排列方向）。类似 LinearLayout 的 vertical 和 horizontal。
        layoutManager.setFlexDirection(FlexDirection.ROW)
        // justifyContent 属性定义了项目在主轴上的对齐方式。设置居左
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        mDatabind.rvLatelySearch.init(layoutManager, mLatelyAdapter)
        // Tapping a recent tag fills the box and puts the cursor at its end. The text change also
        // fires a reload before searchData() requests the same keyword with the current sort.
        mLatelyAdapter.setOnItemClickListener { adapter, view, position ->
            val vo = adapter.data[position] as String
            mDatabind.etSearch.setText(vo)
            mDatabind.etSearch.setSelection(vo.length)
            // Tapping a tag does not call saveSearchTag, so it does not move that tag to the front
            // of the history.
            hideSoftKeyboard(this)
            searchData(vo)
        }

        // The results use a two-column staggered grid that scrolls vertically.
        val layoutManager2 = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mDatabind.recyclerView.init(layoutManager2, mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val vo = adapter.data[position] as RealGiftVo?
            if (vo != null) {
                RouteUtil.startGiftDetailActivity(vo.id)
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh asks for page one again with the current sort and keyword.
            mViewModel.getRealGiftListData(true,sort,"",mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Passing false asks for the next page instead of reloading from the start.
            mViewModel.getRealGiftListData(false,sort,"",mKeyword)
        }
        mDatabind.llClickAll.setOnClickListener{
            // Tapping the tab that is already selected returns early, so no duplicate reload
            // happens.
            if (sort == ALL) return@setOnClickListener
            sort = ALL
            setSelect(sort)
        }
        mDatabind.llClickVolume.setOnClickListener{
            if (sort == SALESVOLUM) return@setOnClickListener
            sort = SALESVOLUM
            setSelect(sort)
        }
        mDatabind.llClickPrice.setOnClickListener{
            // Price toggles between ascending and descending. From any other tab it starts
            // ascending, for example ALL(1) → PRICE_UP(3) → PRICE_DP(4) → PRICE_UP(3).
            sort = if (sort == PRICE_UP) PRICE_DP else PRICE_UP
            setSelect(sort)
        }
        initData()
    }

    private fun initData() {
        readSearchHistory()
        mViewModel.getRealGiftListData(true,sort,"",mKeyword)
    }

    /**
     * Sets the selected tab to dark text with a visible underline and the others to grey without
     * one, and chooses the price arrow icon. It then always reloads page one, even for a type that
     * matches none of the branches.
     */
    private fun setSelect(type: Int){
        if(type==ALL){
            mDatabind.tvAll.setTextColor(Color.parseColor("#232221"))
            mDatabind.ivAllLine.visibility=View.VISIBLE

            mDatabind.tvSaleVolume.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivSaleVolumeLine.visibility=View.INVISIBLE

            mDatabind.ivPrice.setImageResource(R.drawable.icon_sort_normal)
            mDatabind.tvPrice.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivPriceLine.visibility=View.INVISIBLE
        }
        if (type == SALESVOLUM){
            mDatabind.tvAll.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivAllLine.visibility=View.INVISIBLE

            mDatabind.tvSaleVolume.setTextColor(Color.parseColor("#232221"))
            mDatabind.ivSaleVolumeLine.visibility=View.VISIBLE

            mDatabind.ivPrice.setImageResource(R.drawable.icon_sort_normal)
            mDatabind.tvPrice.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivPriceLine.visibility=View.INVISIBLE
        }
        if (type == PRICE_UP){
            mDatabind.tvAll.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivAllLine.visibility=View.INVISIBLE

            mDatabind.tvSaleVolume.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivSaleVolumeLine.visibility=View.INVISIBLE

            // Only the ascending branch sets the price icon visible, after the other branches have
            // only swapped its image.
            mDatabind.ivPrice.visibility=View.VISIBLE
            mDatabind.tvPrice.setTextColor(Color.parseColor("#232221"))
            mDatabind.ivPriceLine.visibility=View.VISIBLE
            mDatabind.ivPrice.setImageResource(R.drawable.icon_sort_up)
        }
        if (type == PRICE_DP){
            mDatabind.tvAll.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivAllLine.visibility=View.INVISIBLE

            mDatabind.tvSaleVolume.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.ivSaleVolumeLine.visibility=View.INVISIBLE

            mDatabind.ivPrice.setImageResource(R.drawable.icon_sort_down)
            mDatabind.tvPrice.setTextColor(Color.parseColor("#232221"))
            mDatabind.ivPriceLine.visibility=View.VISIBLE
        }
        mViewModel.getRealGiftListData(true,sort,"",mKeyword)
    }

    //创建LiveData数据观察者
    override fun createObserver() {
        super.createObserver()
        mViewModel.taLikeListDataState.observeInActivity(this, Observer {
            // Each emitted list state is passed to loadListData together with the grid adapter and
            // refresh layout.
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        })
    }

/**------------------------------------------搜索标签部分开始---------------------------------------------**/

    /**
     * 读取最近搜索历史记录
     */
    private fun readSearchHistory() {
        //获取最近搜索历史记录
        val searchHistory: String? = CacheUtil.getRealGiftSearchHistoryData()
        // A null or empty cache value clears the tag list instead of parsing.
        if (!TextUtils.isEmpty(searchHistory)) {
            mLatelyAdapter.setList(JSON.parseArray(searchHistory, String::class.java))
        } else {
            mLatelyAdapter.setList(null)
        }
    }

    /**
     * 文字输入完毕回车事件监听
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // GO, SEARCH and DONE are treated the same, so any of these keyboard keys submits the
        // search.
        if (actionId == EditorInfo.IME_ACTION_GO
            || actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
        ) {
            // Blank input is ignored. The saved and searched keyword is the trimmed text.
            if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                saveSearchTag()
                hideSoftKeyboard(this)
                searchData(mDatabind.etSearch.text.toString().trim())
            }
        }
        // Returns true even when nothing was searched, so the editor action is always consumed.
        return true
    }

    private fun searchData(keyword:String){
        // Uses the given keyword directly rather than mKeyword, then switches the screen to the
        // result list.
        mViewModel.getRealGiftListData(true,sort,"",keyword)
        setViewDisplayed(false)
    }

    /**
     * 保存搜索标签
     */
    private fun saveSearchTag() {
        val list: MutableList<String> = ArrayList()
        val localTags: String? = CacheUtil.getRealGiftSearchHistoryData()
        // No history yet: store a one-item array with the trimmed text.
        if (TextUtils.isEmpty(localTags)) {
            list.add(mDatabind.etSearch.text.toString().trim())
            //转化为Json字符串
            CacheUtil.saveRealGiftSearchHistoryData(Gson().toJson(list))
        } else {
            // 将最近搜索的标签拿出来
            val lastSearchTag = JSON.parseArray(localTags, String::class.java)
            // An existing tag is removed and re-inserted at index 0, so each tag appears once,
            // ordered by last use. For example, ["a","b"] after searching "b" becomes ["b","a"],
            // and after searching "c" becomes ["c","a","b"].
            if (!lastSearchTag.contains(mDatabind.etSearch.text.toString().trim())) {
                lastSearchTag.add(0, mDatabind.etSearch.text.toString().trim())
            } else {
                lastSearchTag.remove(mDatabind.etSearch.text.toString().trim())
                lastSearchTag.add(0, mDatabind.etSearch.text.toString().trim())
            }
            //转化为Json字符串
            CacheUtil.saveRealGiftSearchHistoryData(Gson().toJson(lastSearchTag))
        }
    }

    /**
     * 根据搜索框是否为空切换界面内容展示
     */
    private fun setViewDisplayed(isShowLately: Boolean) {
        // True shows the history group and hides the results; false does the reverse.
        if (isShowLately) {
            //最近搜索标签视图
            mDatabind.latelyGroup.visibility = View.VISIBLE
            //搜索结果展示列表视图
            mDatabind.llSearchResultLayout.visibility = View.GONE
        } else {
            //最近搜索标签视图
            mDatabind.latelyGroup.visibility = View.GONE
            //搜索结果展示列表视图
            mDatabind.llSearchResultLayout.visibility = View.VISIBLE
        }

    }
    /**------------------------------------------搜索标签部分结束---------------------------------------------**/
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel_search -> finish()
            // The delete icon shows the history view, empties the box and re-reads the history.
            // Emptying the box also runs the text watcher, which reloads page one with an empty
            // keyword.
            R.id.img_delete -> {
                setViewDisplayed(true)
                mDatabind.etSearch.setText("")
                readSearchHistory()
            }
            R.id.img_delete_lately -> {
                // Clears the stored history and the visible tag list together, so both stay in
                // step.
                CacheUtil.clearRealGiftSearchTag()
                mLatelyAdapter.setList(null)
            }
        }
    }
}
