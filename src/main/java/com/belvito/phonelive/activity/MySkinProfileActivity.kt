/*
 * Shows a skin profile screen made of a summary from one request and a paged list of past test
 * records from another. `initView` sets up the list, the refresh listener and the arrow animation,
 * then `initData` fires both requests. Pull-to-refresh resets the page to 1 and repeats both
 * requests, while load-more only advances `mCurrentPage` and fetches the next record page. Record
 * taps, tag taps and the watch button all go through `isAnswer`, which opens either the result
 * page or the evaluation page. `faceResultId` is shared state: the profile response writes it and
 * the watch button reads it.
 */
package com.belvito.phonelive.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FaceIsAnswerBean
import com.belvito.common.bean.SkinProfileBean
import com.belvito.common.bean.SkinProfileRecordBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FaceRecordAdapter
import com.belvito.phonelive.adapter.FaceSkinRecordTagAdapter
import com.belvito.phonelive.databinding.ActivitySkinProfileBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.LinkedHashMap

/**
 * Receives refresh and load-more callbacks from the refresh layout, and tag clicks through
 * `onTagClickListener`, which reports the record row the tag belongs to.
 */
class MySkinProfileActivity : BaseActivity<BaseViewModel, ActivitySkinProfileBinding>(),
    OnRefreshLoadMoreListener, FaceSkinRecordTagAdapter.onTagItemClickListener {


    /**
     * Created on first use in `initView`; its `data` list is the single source for row lookups in
     * the item and tag click handlers.
     */
    private val mAdapter by lazy { FaceRecordAdapter(this) }

    /**
     * Empty until the profile response arrives, and reset to empty if that response has no id; the
     * watch button passes it as is, so an early tap can reach `isAnswer` with an empty id.
     */
    private var faceResultId = ""
    /**
     * One-based page number sent as `p`; load-more increments it before requesting, and the
     * failure paths step it back so the same page is requested again next time.
     */
    private var mCurrentPage = 1
    /**
     * Threshold for a short page; with value 1, any non-empty page is never shorter than it, so
     * paging ends only through an empty page, a rejected code or an error.
     */
    private val mPageDataCounter = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar
            .setBackground(R.drawable.shape_dbf5ff_0dp)
        // Spacing arguments are passed to `ItemDecoration` with drawing turned off, so it only
        // adds offsets between rows.
        mDatabind.rvRecord.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(ItemDecoration(this, 0, 8.toFloat(), 12.toFloat()).apply { setOnlySetItemOffsetsButNoDraw(true) })
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        //列表点击监听
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let {
                // Rows without an id are ignored, so no request is made for them.
                if (!it.id.isNullOrEmpty()) {
                    isAnswer(it.id ?: "")
                }
            }
        }

        // 开启帧动画
        try {
            // `as?` yields null when the image is not an `AnimationDrawable`, so nothing starts;
            // any exception from loading the resource is caught and ignored, and the screen still
            // loads its data.
            mDatabind.imgArrow.setImageResource(R.drawable.animation_face)
            val drawable = mDatabind.imgArrow.drawable as? AnimationDrawable
            drawable?.start()
        } catch (e: Exception) {
        }
        // Runs last, after the listeners are attached, so list callbacks are in place before data
        // arrives.
        initData()
    }

    override fun onViewClicked() {
        // One handler serves all three views and branches on the clicked view's id.
        setOnclickNoRepeat(mDatabind.layoutSkinTest, mDatabind.tvWatch, mDatabind.imgEdit) {
            when (it.id) {
                R.id.img_edit -> {//记录
                    // Opens the evaluation page with an empty id, unlike the watch button, which
                    // passes the current profile id.
                    RouteUtil.startFaceEvaluate("")
                }
                R.id.layout_skin_test -> {//开始检测
                    // Opens face identity only after the verify request succeeds; a failure shows
                    // its message and stays on this screen.
                    getFaceResultVerify()
                }
                R.id.tv_watch -> {//查看最新结果
                    isAnswer(faceResultId)
                }
            }
        }
    }

    /**
     * Both requests start at once with no ordering between them; each updates its own part of the
     * screen when its response comes back.
     */
    private fun initData() {
        getSkinProfile()
        getSkinProfileRecord()
    }

    private fun getSkinProfile() {
        // The loading indicator is dismissed on both the error path and the success path,
        // including when the response body is null.
        showLoading()
        val apiService = HttpCall.getApiService()
        val map = LinkedHashMap<String, Any>()
        map["type"] = "1"
        apiService.getSkinProfile(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                CommonResponse<SkinProfileBean>() {
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoading()
                }

                override fun _OnSuccess(bean: SkinProfileBean?) {
                    dismissLoading()
                    bean?.let {
                        // Stored for the watch button; a null id stores an empty string, so
                        // `isAnswer` later skips the result page.
                        faceResultId = it.id ?: ""
                        ImageUtil.display(this@MySkinProfileActivity, it.avatar ?: "", mDatabind.avatar)
                        mDatabind.tvNickname.text = it.user_nicename ?: ""
                        //肤质
                        mDatabind.tvSkinType.text = it.sensitive_skin ?: ""
                        // `INVISIBLE` rather than `GONE` keeps the empty label's space in the
                        // layout.
                        mDatabind.tvSkinType.visibility = if (it.sensitive_skin.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                        //更新时间
                        mDatabind.tvUpdateTime.text = "更新日期：${it.add_time ?: ""}"
                        //年龄
                        mDatabind.tvAge.text = it.age ?: ""
                        // `1` shows the male icon and background, `2` the female ones; any other
                        // value, including null, hides the icon and clears the background to
                        // transparent.
                        if (it.sex == "1") {
                            mDatabind.imgSex.visibility = View.VISIBLE
                            mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_male_detail)
                            mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_2dc4ff_4deaff_35dp)
                        } else if (it.sex == "2") {
                            mDatabind.imgSex.visibility = View.VISIBLE
                            mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_female_detail)
                            mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_girl_ff4f6e_ff659c_34)
                        } else {
                            mDatabind.imgSex.visibility = View.GONE
                            mDatabind.layoutSexAge.setBackgroundResource(R.color.transparent)
                        }

                        //肤龄
                        mDatabind.tvSkinAge.text = "肤龄:${it.skin_age ?: "0"}岁"

                        // When `skin_age` is null or empty the whole row is hidden, so the `0`
                        // fallback in the text above is never seen.
                        mDatabind.layoutSkinAge.visibility = if (it.skin_age.isNullOrEmpty()) View.GONE else View.VISIBLE

                        mDatabind.tvDay.text = "你已有${it.differ_time ?: ""}天没有测肤了"
                        mDatabind.tvDay.visibility = if (it.differ_time.isNullOrEmpty()) View.GONE else View.VISIBLE

                        mDatabind.tvScore.text = it.synthesize_score ?: ""
                        // The text shows the raw score string, while both animations get it
                        // converted to an int, with `0` used when the score is null; the wave
                        // animates from 0 up to that value.
                        mDatabind.waveProgress.showAnimation(0, NumberUtils.string2Int(it.synthesize_score ?: "0"), 1500)
                        mDatabind.arcSeekBar.showAnimation(NumberUtils.string2Int(it.synthesize_score ?: "0"), 1500)
                        // The fallback `0%` is shown when `defeat_num` is null.
                        mDatabind.tvBeat.text = "击败了${it.defeat_num ?: "0%"}的用户"
                        //肌肤状态
                        if (!it.synthesize_state_desc.isNullOrEmpty()) {
                            // Fills at most three status rows, by position: index 0 goes to shiny,
                            // 1 to blackheads and 2 to wrinkle. Items past the third are ignored.
                            // All rows are hidden first, so rows for missing indexes stay hidden.
                            mDatabind.layoutShiny.visibility = View.GONE
                            mDatabind.layoutBlackheads.visibility = View.GONE
                            mDatabind.layoutWrinkle.visibility = View.GONE
                            // Size is at least 1 here because empty lists take the else branch;
                            // sizes 3 and above all fall into `else`, which reads only indexes 0
                            // to 2.
                            when (it.synthesize_state_desc.size) {
                                1 -> {
                                    it.synthesize_state_desc[0]?.let { shiny ->
                                        mDatabind.layoutShiny.visibility = View.VISIBLE
                                        mDatabind.tvShiny.text = shiny.synthesize_title ?: ""
                                        TextViewUtil.setDrawableStart(this@MySkinProfileActivity, mDatabind.tvShiny, getStatusDrawable(shiny.state))
                                    }
                                }
                                2 -> {
                                    it.synthesize_state_desc[0]?.let { shiny ->
                                        mDatabind.layoutShiny.visibility = View.VISIBLE
                                        mDatabind.tvShiny.text = shiny.synthesize_title ?: ""
                                        TextViewUtil.setDrawableStart(this@MySkinProfileActivity, mDatabind.tvShiny, getStatusDrawable(shiny.state))
                                    }
                                    it.synthesize_state_desc[1]?.let { black ->
                                        mDatabind.layoutBlackheads.visibility = View.VISIBLE
                                        mDatabind.tvBlackheads.text = black.synthesize_title ?: ""
                                        TextViewUtil.setDrawableStart(this@MySkinProfileActivity, mDatabind.tvBlackheads, getStatusDrawable(black.state))
                                    }
                                }
                                else -> {
                                    it.synthesize_state_desc[0]?.let { shiny ->
                                        mDatabind.layoutShiny.visibility = View.VISIBLE
                                        mDatabind.tvShiny.text = shiny.synthesize_title ?: ""
                                        TextViewUtil.setDrawableStart(this@MySkinProfileActivity, mDatabind.tvShiny, getStatusDrawable(shiny.state))
                                    }
                                    it.synthesize_state_desc[1]?.let { black ->
                                        mDatabind.layoutBlackheads.visibility = View.VISIBLE
                                        mDatabind.tvBlackheads.text = black.synthesize_title ?: ""
                                        TextViewUtil.setDrawableStart(this@MySkinProfileActivity, mDatabind.tvBlackheads, getStatusDrawable(black.state))
                                    }
                                    it.synthesize_state_desc[2]?.let { wrinkle ->
                                        mDatabind.layoutWrinkle.visibility = View.VISIBLE
                                        mDatabind.tvWrinkle.text = wrinkle.synthesize_title ?: ""
                                        TextViewUtil.setDrawableStart(this@MySkinProfileActivity, mDatabind.tvWrinkle, getStatusDrawable(wrinkle.state))
                                    }
                                }
                            }
                        } else {
                            // Null or empty state lists hide all three rows, so stale rows from an
                            // earlier response do not remain after refresh.
                            mDatabind.layoutShiny.visibility = View.GONE
                            mDatabind.layoutWrinkle.visibility = View.GONE
                            mDatabind.layoutBlackheads.visibility = View.GONE
                        }
                    }
                }
            })
    }

    private fun getSkinProfileRecord() {
        // Records come from a different API service than the profile, and the response is wrapped
        // in `PhpBaseBean`, whose `code` string decides success.
        val apiService = PhpHttpCall.getApiService()
        val map = LinkedHashMap<String, Any>()
        map["p"] = mCurrentPage
        map["type"] = "1"
        apiService.getSkinProfileRecord(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<MutableList<SkinProfileRecordBean>>>() {
                override fun onError(code: Int, msg: String) {
                    // Undoes the increment from `onLoadMore` so the failed page is requested
                    // again; page 1 is never decremented.
                    if (mCurrentPage > 1)
                        mCurrentPage--
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                override fun _OnSuccess(bean: PhpBaseBean<MutableList<SkinProfileRecordBean>>?) {
                    bean?.let {
                        // Codes `0` and `9999` are both treated as success; any other code goes to
                        // the same recovery as a network error.
                        if (TextUtils.equals("0", bean.code) || TextUtils.equals("9999", bean.code)) {
                            // A null `info` with a success code does nothing at all, so a pending
                            // load-more is not finished by this handler.
                            bean.info?.let {
                                if (!it.isNullOrEmpty()) {
                                    // Page 1 replaces the whole list, which is what makes
                                    // pull-to-refresh discard old rows; later pages append.
                                    if (mCurrentPage == 1) {
                                        mAdapter.setList(it)
                                        if (it.size < mPageDataCounter) {
                                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            // Re-enables load-more after a refresh, since an
                                            // earlier empty page may have marked the list as
                                            // having no more data.
                                            mDatabind.refreshLayout.resetNoMoreData()
                                        }
                                    } else {
                                        mAdapter.addData(it)
                                        if (it.size < mPageDataCounter) {
                                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            mDatabind.refreshLayout.finishLoadMore(true)
                                        }
                                    }
                                } else {
                                    // Example: a load-more on page 3 that returns an empty list
                                    // steps back to 2 and stops paging; an empty page 1 shows the
                                    // empty view instead.
                                    if (mCurrentPage > 1)
                                        mCurrentPage--
                                    else {
                                        mAdapter.setList(null)
                                        mAdapter.setEmptyView(R.layout.no_data)
                                    }
                                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                        } else {
                            if (mCurrentPage > 1)
                                mCurrentPage--
                            if (mAdapter.data.size == 0) {
                                mAdapter.setList(null)
                                mAdapter.setEmptyView(R.layout.no_data)
                            }
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

            })
    }

    /**
     * Maps a status string to the drawable shown before a state title: `1`, `2` and `3` each get
     * their own drawable, while null, empty or unknown values share the same default.
     */
    private fun getStatusDrawable(status: String?): Int {
        return if (status.isNullOrEmpty()) {
            R.drawable.shape_96ff8d_cir_4dp
        } else when (status) {
            "1" -> {
                R.drawable.shape_2be5ff_cir
            }
            "2" -> {
                R.drawable.shape_fc9801_cir
            }
            "3" -> {
                R.drawable.shape_ff2a1d_cir_4dp
            }
            else -> R.drawable.shape_96ff8d_cir_4dp
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before `initData` so the record request asks for page 1 and its success path
        // replaces the list instead of appending.
        mCurrentPage = 1
        if (refreshLayout.isRefreshing)
            // The refresh indicator is closed at once rather than when the responses arrive; the
            // profile request shows its own loading view instead.
            refreshLayout.finishRefresh()
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only the record list is paged, so the profile summary is not requested again here.
        mCurrentPage++
        getSkinProfileRecord()
    }

    private fun getFaceResultVerify() {
        showLoading()
        val apiService = HttpCall.getApiService()
        val map = LinkedHashMap<String, Any>()
        // Sends `type` as an Int here, while the other requests in this class send the string
        // `"1"`.
        map["type"] = 1
        apiService.getFaceResultVerify(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoading()
                }

                // The response body is not read; any success opens face identity.
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                    RouteUtil.startFaceIdentity()
                }

            })

    }

    /**
     * The answer-status request carries no parameters, so `faceId` is used only to choose and fill
     * the next page.
     */
    private fun isAnswer(faceId: String = "") {
        showLoading()
        val apiService = HttpCall.getApiService()
        apiService.isAnswer(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceIsAnswerBean>() {
                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }

                override fun _OnSuccess(bean: FaceIsAnswerBean?) {
                    dismissLoading()
                    // A null body only dismisses loading and opens nothing.
                    bean?.let {
                        // When `is_answer` is `0`, the result page opens only for a non-empty id.
                        // For example, the watch button tapped before the profile loads, with
                        // `faceResultId` empty, just dismisses loading. Any other value opens
                        // evaluation with `faceId`, even when `faceId` is empty.
                        if ("0" == it.is_answer) {
                            if (faceId.isNotEmpty()) {
                                RouteUtil.startFaceResult(faceId)
                            }
                        } else {
                            RouteUtil.startFaceEvaluate(faceId)
                        }
                    }
                }
            })
    }


    /**
     * `parentPosition` is checked against the current list size before indexing, so a stale
     * position after a refresh that shrank the list is ignored.
     */
    override fun onTagClickListener(parentPosition: Int) {
        if (!mAdapter.data.isNullOrEmpty()) {
            if (mAdapter.data.size > parentPosition) {
                mAdapter.data[parentPosition]?.let { bean ->
                    if (!bean.id.isNullOrEmpty()) {
                        isAnswer(bean.id ?: "")
                    }
                }
            }
        }
    }



}
