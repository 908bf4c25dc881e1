/*
 * Shows the user's latest skin-test profile as a list header and pages the past test records below
 * it. initView wires the list, header and refresh layout and starts both loads. A refresh resets
 * the record page to 1 and reloads both, while loading more asks for the next page only. Tapping a
 * record, a record's tag or the full-analysis link goes through isAnswer, and the skin-test button
 * first passes getFaceResultVerify. mCurrentPage is shared by paging and endOfList, which rolls it
 * back when a page comes back empty or fails.
 */
package com.belvito.phonelive.ui.main

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FaceIsAnswerBean
import com.belvito.common.bean.SkinProfileBean
import com.belvito.common.bean.SkinProfileRecordBean
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FaceHomeTagAdapter
import com.belvito.phonelive.adapter.FaceRecordAdapter
import com.belvito.phonelive.adapter.FaceSkinRecordTagAdapter
import com.belvito.phonelive.databinding.FragmentFaceBinding
import com.belvito.phonelive.databinding.HeaderFaceBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 颜值地图（面部分析 AI）：头部是最近一次测肤的档案，下面是测肤记录。
 * The route table (/home/activity_face_ai) registers it as an activity.
 */
class FaceFragment : BaseActivity<BaseViewModel, FragmentFaceBinding>(), OnRefreshLoadMoreListener,
    FaceSkinRecordTagAdapter.onTagItemClickListener {

    private val mAdapter by lazy { FaceRecordAdapter(this) }
    private val mTagAdapter by lazy { FaceHomeTagAdapter() }
    private var mHeaderBinding: HeaderFaceBinding? = null

    /** 最近一次测肤结果的 id，用于“完整分析” */
    private var mFaceResultId = ""
    /**
     * Page of records last requested; it starts at 1.
     */
    private var mCurrentPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.rv?.init(LinearLayoutManager(this), mAdapter)
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.header_face, mDatabind?.rv, false
        )
        mHeaderBinding?.rvTag?.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), mTagAdapter
        )
        // Keeps the header visible while the record list is empty.
        mAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.root?.let { mAdapter.addHeaderView(it) }
        mDatabind?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        //记录点击：查看该次结果
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.id?.takeIf { it.isNotEmpty() }?.let { isAnswer(it) }
        }
        // 开启帧动画
        try {
            mDatabind?.imgArrow?.setImageResource(R.drawable.animation_face)
            (mDatabind?.imgArrow?.drawable as? AnimationDrawable)?.start()
        } catch (e: Exception) {
        }
        lazyLoadData()
    }

    /**
     * The two requests run independently and may finish in either order.
     */
    private fun lazyLoadData() {
        getSkinProfile()
        getSkinProfileRecord()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind?.imgClose, mDatabind?.imgEdit, mDatabind?.layoutSkinTest,
            mHeaderBinding?.tvFullAnalysis
        ) {
            when (it.id) {
                R.id.img_close -> finish()
                // The evaluation opened from here gets an empty id.
                R.id.img_edit -> RouteUtil.startFaceEvaluate("")//记录
                R.id.layout_skin_test -> getFaceResultVerify()//开始检测
                R.id.tv_full_analysis -> isAnswer(mFaceResultId)//完整分析
            }
        }
    }

    private fun getSkinProfile() {
        val map = LinkedHashMap<String, Any>()
        map["type"] = "1"
        HttpCall.getApiService().getSkinProfile(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SkinProfileBean>() {
                override fun _OnSuccess(bean: SkinProfileBean?) {
                    setProfile(bean)
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    private fun setProfile(bean: SkinProfileBean?) {
        // Nothing is touched until initView has inflated the header.
        val header = mHeaderBinding ?: return
        // No score means no skin test yet: only the "not detected" image is shown.
        val tested = !bean?.synthesize_score.isNullOrEmpty()
        // A null bean counts as untested.
        header.imgNotDetected.visibility = if (tested) View.GONE else View.VISIBLE
        header.layoutFace.visibility = if (tested) View.VISIBLE else View.GONE
        header.layoutProgress.visibility = if (tested) View.VISIBLE else View.GONE
        // Reset on every reply, so a profile without an id leaves the full-analysis link with an
        // empty id.
        mFaceResultId = bean?.id ?: ""
        bean ?: return
        header.tvNickname.text = bean.user_nicename ?: ""
        header.tvSkinAge.text = "肤龄:${bean.skin_age ?: "0"}岁"
        header.tvSkinColor.text = bean.skintone_name ?: ""
        header.tvSkinType.text = bean.skin_type_name ?: ""
        header.tvSkinProfile.text = bean.sensitive_skin ?: ""
        header.tvScore.text = bean.synthesize_score ?: ""
        // Example: a score of "86" animates the wave from 0 to 86 and the arc to 86, both with a
        // duration of 1500.
        val score = NumberUtils.string2Int(bean.synthesize_score ?: "0")
        header.waveProgress.showAnimation(0, score, 1500)
        header.arcSeekBar.showAnimation(score, 1500)
        header.tvBeat.text = "击败了${bean.defeat_num ?: "0%"}的用户"
        // Example: differ_time "5" puts 你已有5天没有测肤了 in the header and in the top label; with no
        // value both get empty text, and the top label is hidden.
        val dayText = if (bean.differ_time.isNullOrEmpty()) "" else "你已有${bean.differ_time}天没有测肤了"
        header.tvDayDesc.text = dayText
        mDatabind?.tvDay?.text = dayText
        mDatabind?.tvDay?.visibility = if (dayText.isEmpty()) View.GONE else View.VISIBLE
        // Null tags are dropped, and a missing tag list is passed on as null.
        mTagAdapter.setList(bean.synthesize_state_desc?.filterNotNull())
    }

    private fun getSkinProfileRecord() {
        val map = LinkedHashMap<String, Any>()
        map["p"] = mCurrentPage
        map["type"] = "1"
        PhpHttpCall.getApiService().getSkinProfileRecord(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<MutableList<SkinProfileRecordBean>>>() {
                override fun _OnSuccess(bean: PhpBaseBean<MutableList<SkinProfileRecordBean>>?) {
                    // "0" and "9999" are the success codes of this service.
                    val ok = bean != null && (TextUtils.equals("0", bean.code) || TextUtils.equals("9999", bean.code))
                    // A reply with any other code is handled like an empty page.
                    val list = if (ok) bean?.info else null
                    if (list.isNullOrEmpty()) {
                        endOfList()
                    } else {
                        // Page 1 replaces the records, so a refresh does not append to the old
                        // list; later pages append.
                        if (mCurrentPage == 1) mAdapter.setList(list) else mAdapter.addData(list)
                        mDatabind?.refreshLayout?.finishLoadMore(true)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    endOfList()
                }
            })
    }

    /** An empty or failed page ends paging and keeps the page number of the last loaded page. */
    private fun endOfList() {
        // Example: page 3 comes back empty, so the page drops to 2 and the next load-more asks for
        // 3 again; an empty first page clears the list instead.
        if (mCurrentPage > 1) {
            mCurrentPage--
        } else {
            mAdapter.setList(null)
        }
        mDatabind?.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    private fun getFaceResultVerify() {
        // The loading view is dismissed in both outcomes.
        showLoading()
        val map = LinkedHashMap<String, Any>()
        map["type"] = 1
        HttpCall.getApiService().getFaceResultVerify(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                    // Any successful reply, whatever its body, leads on to the identity step.
                    RouteUtil.startFaceIdentity()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    /**
     * An answered questionnaire ("0") opens the result of faceId; otherwise the questionnaire opens.
     */
    private fun isAnswer(faceId: String) {
        showLoading()
        HttpCall.getApiService().isAnswer(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceIsAnswerBean>() {
                override fun _OnSuccess(bean: FaceIsAnswerBean?) {
                    dismissLoading()
                    // A null reply only hides the loading view.
                    bean ?: return
                    if ("0" == bean.is_answer) {
                        // An answered questionnaire with an empty id opens nothing.
                        if (faceId.isNotEmpty()) RouteUtil.startFaceResult(faceId)
                    } else {
                        RouteUtil.startFaceEvaluate(faceId)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    override fun onTagClickListener(parentPosition: Int) {
        // parentPosition indexes the record list, as a tapped record does; a position past the end
        // is ignored.
        if (mAdapter.data.size > parentPosition) {
            mAdapter.data[parentPosition]?.id?.takeIf { it.isNotEmpty() }?.let { isAnswer(it) }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        // The refresh indicator closes at once, before the new data arrives.
        refreshLayout.finishRefresh()
        lazyLoadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; endOfList undoes this when that page is empty
        // or fails.
        mCurrentPage++
        getSkinProfileRecord()
    }
}
