/*
 * Lets the user pick up to ten tags grouped by category and submit them. The starting picks come
 * in tags as a JSON array of UserTagBean. The category titles fill a tab indicator, and each tab
 * click swaps the lower grid (mAdapter) to that category's tags. Tapping a grid tag toggles its
 * isSelect flag and adds or removes it in mSelectTagData, which the upper list (mSelectTagAdapter)
 * mirrors. Deleting from the upper list clears the matching flag in mTagData. An adapter observer
 * keeps the counter, the empty hint and the complete button in step, and a successful update
 * finishes the activity.
 */
package com.belvito.phonelive.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.UserTagBean
import com.belvito.common.bean.home.TagCategoryBean
import com.belvito.common.ext.init
import com.belvito.common.ext.parseState
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ChooseTagAdapter
import com.belvito.phonelive.adapter.SelectTagAdapter
import com.belvito.phonelive.databinding.ActivityChooseTagBinding
import com.belvito.phonelive.viewmodel.ChooseTagViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ChooseTagActivity : BaseActivity<ChooseTagViewModel, ActivityChooseTagBinding>() {

    /**
     * Index of the shown category, used for both mTagData and mTagCategoryData; only a tab click
     * changes it.
     */
    private var mTabIndex = 0

    private val mSelectTagAdapter: SelectTagAdapter by lazy { SelectTagAdapter() }
    private val mAdapter: ChooseTagAdapter by lazy { ChooseTagAdapter() }

    /**
     * Holds each category's tags in the same order as the titles in mTagCategoryData, so one index
     * serves both lists.
     */
    private val mTagData = mutableListOf<TagCategoryBean?>()
    /**
     * The working selection: the upper list shows it, the 10-item limit is checked against it, and
     * it is sent on complete.
     */
    private val mSelectTagData = mutableListOf<UserTagBean>()
    private val mTagCategoryData = mutableListOf<String>()

    /**
     * Filled by the Autowired class from the "tags" extra; it is either empty or a JSON array of
     * UserTagBean.
     */
    @JvmField
    var tags: String = ""

    private val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty string means nothing is preselected, so the complete button is off and the
        // counter shows the limit text.
        if (tags.isNullOrEmpty()){
            mDatabind.tvComplete.isEnabled = false
            mDatabind.tvNoTag.visibility = View.VISIBLE
            mDatabind.tvSelectTagNum.text = ""
            mDatabind.tvTagCounter.text = "最多选择10个"
            mDatabind.tvTagCounter.setTextColor(Color.parseColor("#A1A8B3"))
            mSelectTagAdapter.setList(null)
        } else{
            // The adapter gets a second, separately parsed list instead of this one. These beans
            // are matched to the fetched category tags by id, not by reference.
            val list = JSON.parseArray(tags, UserTagBean::class.java)
            mSelectTagData.addAll(list)
            mSelectTagAdapter.setList(JSON.parseArray(tags, UserTagBean::class.java))
            // "[]" gets the same empty state as an empty string. With three parsed tags the labels
            // read "3" and "/10".
            if (list.isEmpty()){
                mDatabind.tvComplete.isEnabled = false
                mDatabind.tvNoTag.visibility = View.VISIBLE
                mDatabind.tvSelectTagNum.text = ""
                mDatabind.tvTagCounter.text = "最多选择10个"
                mDatabind.tvTagCounter.setTextColor(Color.parseColor("#A1A8B3"))

            } else{
                mDatabind.tvComplete.isEnabled = true
                mDatabind.tvNoTag.visibility = View.GONE
                mDatabind.tvSelectTagNum.text = list.size.toString()
                mDatabind.tvTagCounter.text = "/10"
                mDatabind.tvTagCounter.setTextColor(Color.parseColor("#232221"))
            }
        }

        // A row-direction flexbox wraps the tag chips onto new lines and aligns them to the start.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        mDatabind.rvSelectTag.init(manager, mSelectTagAdapter)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTagCategoryData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = ColorTransitionPagerTitleView(context)
                view.normalColor =
                    ContextCompat.getColor(this@ChooseTagActivity, R.color.color_A1A8B3)
                view.selectedColor =
                    ContextCompat.getColor(this@ChooseTagActivity, R.color.textColor)
                view.text = mTagCategoryData[index]
                view.textSize = 14F
                view.paint.isFakeBoldText = true

                view.setOnClickListener {
                    //点击的是当前指示器指向的，不处理
                    if (mTabIndex == index) return@setOnClickListener

                    mTabIndex = index

                    // There is no ViewPager, so this call sequence acts out a settle onto the
                    // tapped tab (settling, selected, offset 0, idle) to move the indicator line
                    // and recolor the titles.
                    mDatabind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
                    mDatabind.indicator.onPageSelected(mTabIndex)
                    mDatabind.indicator.onPageScrolled(mTabIndex, 0F, 0)
                    mDatabind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
                    mAdapter.setList(mTagData[mTabIndex]?.tags)
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val mIndicator = LinePagerIndicator(context)
                mIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                mIndicator.lineWidth = SizeUtils.dp2px(12F).toFloat()
                mIndicator.roundRadius = SizeUtils.dp2px(3F).toFloat()
                mIndicator.setColors(ContextCompat.getColor(this@ChooseTagActivity, R.color.global))
                return mIndicator
            }
        }

        // Only onChanged is overridden, so the counter, hint and button refresh on whole-list
        // change notices, not on item-level ones.
        mSelectTagAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mDatabind.tvComplete.isEnabled = !mSelectTagAdapter.data.isEmpty()
                if (mSelectTagAdapter.data.isEmpty()){
                    mDatabind.tvNoTag.visibility = View.VISIBLE
                    mDatabind.tvSelectTagNum.text = ""
                    mDatabind.tvTagCounter.text = "最多选择10个"
                    mDatabind.tvTagCounter.setTextColor(Color.parseColor("#A1A8B3"))
                } else{
                    mDatabind.tvNoTag.visibility = View.GONE
                    mDatabind.tvSelectTagNum.text = mSelectTagAdapter.data.size.toString()
                    mDatabind.tvTagCounter.text = "/10"
                    mDatabind.tvTagCounter.setTextColor(Color.parseColor("#232221"))
                }
            }
        })

        mSelectTagAdapter.addChildClickViewIds(R.id.img_delete)
        mSelectTagAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_delete) {
                val list = ArrayList<UserTagBean>()
                // Rebuilds mSelectTagData without every entry whose id equals the tapped row's,
                // and drops that row from the adapter data, before resetting the list.
                val deletedTag: UserTagBean? = mSelectTagAdapter.data[position]
                deletedTag?.let { t ->
                    mSelectTagData.forEach {
                        if (t.id == it.id){
                            mSelectTagAdapter.data.removeAt(position)
                        } else{
                            list.add(it)
                        }
                    }
                    mSelectTagData.clear()
                    mSelectTagData.addAll(list)
                    mSelectTagAdapter.setList(mSelectTagData)
                    // Finds the deleted tag through its category and id and clears its isSelect.
                    // Refreshing the visible grid then draws that chip unselected if its category
                    // is the one shown.
                    mTagData.forEach {
                        if (t.category == it?.category && it != null){
                            it.tags?.let { tagList ->
                                for (tag in tagList) {
                                    if (tag.id == t.id){
                                        tag.isSelect = false
                                        break
                                    }
                                }
                            }
                        }
                    }
                    mAdapter.setList(mTagData[mTabIndex]?.tags)
                }
            }
        }

        mDatabind.indicator.navigator = commonNavigator
        val tagLayoutManager = FlexboxLayoutManager(this)
        tagLayoutManager.flexDirection = FlexDirection.ROW
        tagLayoutManager.justifyContent = JustifyContent.FLEX_START
        mDatabind.rvTag.init(tagLayoutManager, mAdapter)
        // The flag is flipped before the limit check. With 10 already picked, an 11th tap flips it
        // back, redraws the chip and shows a toast, so mSelectTagData stays at 10.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let {
                it.isSelect = !it.isSelect
                mAdapter.notifyItemChanged(position)
                when {
                    it.isSelect -> {
                        if (mSelectTagData.size < 10){
                            mSelectTagData.add(it)
                        } else{
                            it.isSelect = false
                            mAdapter.notifyItemChanged(position)
                            showToast("最多选择10个")
                        }
                    }
                    else -> {
                        // Matching by id is needed because tags preselected through the extra are
                        // different objects from the grid's beans; break stops after the first
                        // match, which also avoids iterating on after the removal.
                        for (tag in mSelectTagData) {
                            if (tag.id == it.id) {
                                mSelectTagData.remove(tag)
                                break
                            }
                        }
                    }
                }
                // Runs after every tap, rejected ones included, so the observer recounts from the
                // current selection.
                mSelectTagAdapter.setList(mSelectTagData)
            }
        }

        mDatabind.tvComplete.setOnClickListener {
            // The button is already disabled while nothing is selected; this check is a second
            // guard that shows a toast instead of sending an empty update.
            if (mSelectTagData.isNotEmpty()) {
                mViewModel.updateTag(mSelectTagData)
            } else{
                showToast("请选择标签")
            }
        }
        initData()
    }

    private fun initData() {
        // Starts the category fetch; its result is handled by the tagCategoryDataState observer in
        // createObserver.
        mViewModel.getTagCategoryList()
    }


    override fun createObserver() {
        mViewModel.tagCategoryDataState.observeInActivity(this, Observer {
            // Both lists are cleared before the result is parsed, so an error or reload leaves no
            // stale titles or tags.
            mTagCategoryData.clear()
            mTagData.clear()
            parseState(it, { data ->
                if (data != null) {
                    data.forEach { item->
                        item?.let { categoryBean ->
                            mTagCategoryData.add(categoryBean.category)
                            // Before the tags are shown, every tag whose id is in the current
                            // selection is flagged, so the preselected tags appear selected in the
                            // grid.
                            if (mSelectTagData.isNotEmpty()) {
                                mSelectTagData.forEach { selectedTag ->
                                    categoryBean.tags?.forEach { tag ->
                                        if (tag != null && selectedTag.id == tag.id) {
                                            tag.isSelect = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Null categories are skipped here as well as in the title loop, which keeps
                    // titles and tag lists aligned by index.
                    mTagData.addAll(data.filterNotNull())
                    // Rebuilds the tab titles from the new mTagCategoryData.
                    commonNavigator.adapter.notifyDataSetChanged()
                    // An empty list gives the adapter null, which shows an empty grid; otherwise the first tab
                    // is shown, although mTabIndex keeps its old value after a reload.
                    mAdapter.setList(mTagData.getOrNull(0)?.tags)
                }
            }, {
                // On failure only a toast appears, and the tabs and grid stay empty.
                showToast(it.errorMsg)
            })
        })
        // A successful tag update closes the screen; a failure shows a toast and leaves the
        // selection in place for another try.
        mViewModel.updateStatus.observeInActivity(this, Observer {
            parseState(it, {
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })
    }
}
