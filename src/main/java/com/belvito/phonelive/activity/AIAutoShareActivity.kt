/*
 * Lets the user pick one option from each of two horizontal lists and enter free text, then
 * returns the three values to the caller as an activity result. The fields mWantToStr, mWantGetStr
 * and mWantTalkStr carry the launch extras in and the chosen values out. initView sets up the
 * lists and an ad banner, then initData starts an ad request and an options request. Their
 * observers fill the banner and the lists, preselecting items whose title matches the incoming
 * strings. Reset clears the values and selections, while save gathers the selected titles and the
 * trimmed text and finishes.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.CommonAdBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.views.banner.adapter.BannerImageAdapter
import com.belvito.common.views.banner.holder.BannerImageHolder
import com.belvito.common.views.banner.indicator.CircleIndicator
import com.belvito.common.views.banner.listener.OnBannerListener
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AIWantGetAdapter
import com.belvito.phonelive.adapter.AIWantToAdapter
import com.belvito.phonelive.databinding.ActivityAiAutoShareBinding
import com.belvito.phonelive.viewmodel.AIAutoShareModel
import com.belvito.phonelive.viewmodel.AdViewModel

/**
 * AI自动分享设置
 */
class AIAutoShareActivity : BaseActivity<AIAutoShareModel, ActivityAiAutoShareBinding>() {

    /**
     * Overwritten by the "wantTo" extra when present, matched against item titles to preselect in
     * the first list, and replaced by the selected title on save.
     */
    @JvmField
    var mWantToStr: String? = ""
    /**
     * Same role as mWantToStr, for the second list and the "wantGet" extra.
     */
    @JvmField
    var mWantGetStr: String? = ""
    /**
     * Seeded from the "wantTalk" extra, shown in etTalk, and replaced by the trimmed edit text on
     * save.
     */
    @JvmField
    var mWantTalkStr: String? = ""
    /**
     * Each adapter is built on first use and then shared by the click handlers, the observer,
     * reset and save, so all of them read and write the same items' isSelect flags.
     */
    private val mWantAdapter: AIWantToAdapter by lazy { AIWantToAdapter() }
    private val mWantGetAdapter: AIWantGetAdapter by lazy { AIWantGetAdapter() }
    private val mAdModel: AdViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Both lists scroll horizontally, and the decoration only adds spacing around items
        // without drawing a divider.
        mDatabind.rvWant.init(
            LinearLayoutManager(this@AIAutoShareActivity, LinearLayoutManager.HORIZONTAL, false),
            mWantAdapter
        ).addItemDecoration(
            ItemDecoration(
                this@AIAutoShareActivity,
                LinearLayoutManager.HORIZONTAL,
                10f, 1f
            ).apply { setOnlySetItemOffsetsButNoDraw(true) }
        )

        mDatabind.rvWantGet.init(
            LinearLayoutManager(this@AIAutoShareActivity, LinearLayoutManager.HORIZONTAL, false),
            mWantGetAdapter
        ).addItemDecoration(
            ItemDecoration(
                this@AIAutoShareActivity,
                LinearLayoutManager.HORIZONTAL,
                10f, 1f
            ).apply { setOnlySetItemOffsetsButNoDraw(true) }
        )

        // Installed with no data as a placeholder, and the ad observer replaces this adapter once
        // ads arrive.
        mDatabind.banner
            .setAdapter(object : BannerImageAdapter<CommonAdBean?>(null) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: CommonAdBean?,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(this@AIAutoShareActivity)
                        .load(data?.img)
                        .into(holder.imageView)
                }
            })
            .addBannerLifecycleObserver(this)
            ?.setIndicator(CircleIndicator(this@AIAutoShareActivity), true)

        // Keeps at most one item selected. Tapping the selected item does nothing, so it cannot be
        // unselected here. Tapping another item clears every flag and sets the tapped one: with A
        // selected, tapping B gives A false and B true, then the whole list redraws.
        mWantAdapter.setOnItemClickListener { adapter, view, position ->
            val child = mWantAdapter.data[position]
            if (child != null) {
                if (child.isSelect) {
                    return@setOnItemClickListener
                } else {
                    mWantAdapter.data.forEach { item ->
                        item?.isSelect = false
                    }

                    mWantAdapter.data[position]?.isSelect = true
                    mWantAdapter.notifyDataSetChanged()
                }
            }
        }

        // Same single-choice rule as the first list, applied to mWantGetAdapter.
        mWantGetAdapter.setOnItemClickListener { adapter, view, position ->
            val child = mWantGetAdapter.data[position]
            if (child != null) {
                if (child.isSelect) {
                    return@setOnItemClickListener
                } else {
                    mWantGetAdapter.data.forEach { item ->
                        item?.isSelect = false
                    }

                    mWantGetAdapter.data[position]?.isSelect = true
                    mWantGetAdapter.notifyDataSetChanged()
                }
            }
        }

        mDatabind.etTalk.setText(mWantTalkStr ?: "")

        initData()
    }

    private fun initData() {
        // One loading indicator covers both requests, and each observer dismisses it, so it
        // disappears when the first response arrives.
        showLoading()

        mAdModel.getAdCommonData("11")
        mViewModel.getAIAutoShareData()
    }

    override fun createObserver() {
        // On success the matching items are flagged before setList, so the lists render with the
        // preselection already shown. find flags only the first item with an equal title, and none
        // if no title matches, and desc becomes the edit text hint. On failure only a toast is
        // shown and the lists keep their data.
        mViewModel.aiDataState.observeInActivity(this) { resp ->
            dismissLoading()

            if (resp.isSuccess) {
                resp.data?.let {
                    it.one?.find { item -> item?.title == mWantToStr }
                        ?.apply { this.isSelect = true }

                    it.two?.find { item -> item?.title == mWantGetStr }
                        ?.apply { this.isSelect = true }

                    mWantAdapter.setList(it.one)
                    mWantGetAdapter.setList(it.two)

                    mDatabind.etTalk.hint = it.desc ?: ""
                }
            } else {
                showToast(resp.errorMsg)
            }
        }

        // Also dismisses the shared loading indicator, and hides the banner when the request fails
        // or returns a null or empty list.
        mAdModel.adDataState.observeInActivity(this) { resp ->
            dismissLoading()

            if (resp.isSuccess) {
                mDatabind.banner.visibility = resp.data.let { if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
                resp.data?.let {
                    if (it.isNotEmpty()) {
                        var isCanLoop = true
                        val data: MutableList<CommonAdBean> = arrayListOf()
                        // A single ad is added twice with looping off, so [ad] becomes [ad, ad]
                        // with isCanLoop false, while two or more ads are used as given with
                        // looping on.
                        if (it.size == 1) {
                            isCanLoop = false
                            data.addAll(it)
                            data.addAll(it)
                        } else {
                            isCanLoop = true
                            data.addAll(it)
                        }

                        // A fresh adapter replaces the placeholder each time ad data arrives, and
                        // isCanLoop is passed to setIndicator.
                        mDatabind.banner.setAdapter(object : BannerImageAdapter<CommonAdBean?>(data) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: CommonAdBean?,
                                position: Int,
                                size: Int
                            ) {
                                Glide.with(this@AIAutoShareActivity)
                                    .load(data?.img)
                                    .into(holder.imageView)
                            }
                        })
                            ?.setOnBannerListener(OnBannerListener<CommonAdBean?> { data, position ->
                                if (DoubleClickHelper.isOnDoubleClick(500)) {
                                    // 限制双击操作
                                    return@OnBannerListener
                                }

                                // Taps on ads with a null or empty path are ignored, as are repeat
                                // taps within 500 ms.
                                if (data?.path.isNullOrEmpty()) {
                                    return@OnBannerListener
                                }

                                FactoryShopHomeJumpUtils.jumpTo(this@AIAutoShareActivity, data?.path, data?.share_info)
                            })?.setIndicator(CircleIndicator(this@AIAutoShareActivity), isCanLoop)
                    }
                }
            } else {
                mDatabind.banner.visibility = View.GONE
            }
        }
    }

    override fun onViewClicked() {
        // Only the reset and save buttons are wired here, through the no-repeat click helper.
        setOnclickNoRepeat(mDatabind.tvReset, mDatabind.tvSave) {
            when (it.id) {
                R.id.tv_reset -> {
                    // Reset clears the values and the edit text but neither sets a result nor
                    // closes the screen, and each list refreshes only if it holds data.
                    mWantToStr = ""
                    mWantGetStr = ""
                    mWantTalkStr = ""
                    mDatabind.etTalk.setText("")

                    if (mWantAdapter.data.isNotEmpty()) {
                        mWantAdapter.data.forEach { item ->
                            item?.isSelect = false
                        }
                        mWantAdapter.notifyDataSetChanged()
                    }

                    if (mWantGetAdapter.data.isNotEmpty()) {
                        mWantGetAdapter.data.forEach { item ->
                            item?.isSelect = false
                        }
                        mWantGetAdapter.notifyDataSetChanged()
                    }
                }

                R.id.tv_save -> {
                    save()
                }
            }
        }
    }

    /**
     * If a list has no selected item, its string keeps its previous value. For example, when
     * launched with wantTo "X" that matches no title and nothing is tapped, the result still
     * carries "X".
     */
    private fun save() {
        if (mWantAdapter.data.isNotEmpty()) {
            mWantAdapter.data.find { item -> item?.isSelect == true }?.let { item ->
                mWantToStr = item.title ?: ""
            }
        }

        if (mWantGetAdapter.data.isNotEmpty()) {
            mWantGetAdapter.data.find { item -> item?.isSelect == true }?.let { item ->
                mWantGetStr = item.title ?: ""
            }
        }

        mWantTalkStr = mDatabind.etTalk.text.toString().trim()

        val intent = Intent()
        // The result keys differ from the launch extra names ("mWantToStr" here versus "wantTo"),
        // so the caller must read these keys.
        intent.putExtra("mWantToStr", mWantToStr ?: "")
        intent.putExtra("mWantGetStr", mWantGetStr ?: "")
        intent.putExtra("mWantTalkStr", mWantTalkStr ?: "")
        // This is the only place a result is set, so leaving by back gives the platform's default
        // canceled result.
        setResult(RESULT_OK, intent)
        finish()
    }

}
