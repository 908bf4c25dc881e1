/*
 * Shows the evaluation of one order: star ratings with text labels for store and service, a list
 * of evaluation content, and full-screen previews of attached media. initView sets up the list and
 * its append-evaluation click, then initData asks EvaluateViewModel for the detail of mOrderId.
 * createObserver receives the result and passes the scores to setScoringDesc and the content to
 * the adapter. A tap on a media thumbnail arrives through onFunctionListener, which opens a video
 * dialog or an image gallery. mOrderId is filled from the "orderId" extra by the companion
 * Autowired class.
 */
package com.belvito.phonelive.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.EvaluateDetailBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.init
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryEvaluateContentAdapter
import com.belvito.phonelive.adapter.FactoryViewEvaluateAdapter
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateViewBinding
import com.belvito.phonelive.viewmodel.EvaluateViewModel
import com.pelbelia.mall.dialog.VideoPalysDialog1

/**
 * 查看评价
 * */
class FactoryViewEvaluateActivity : BaseActivity<EvaluateViewModel, ActivityFactoryEvaluateViewBinding>(),
    FactoryEvaluateContentAdapter.FunctionClickListener {
    /**
     * Created on first use in initView and given the activity itself.
     */
    private val mAdapter: FactoryViewEvaluateAdapter by lazy {
        FactoryViewEvaluateAdapter(this)
    }

    /**
     * Order whose evaluation is loaded; the append button does nothing while it is empty.
     */
    @JvmField
    var mOrderId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        // canScrollVertically returns false, so the RecyclerView never scrolls its rows vertically
        // itself.
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rvOrderEvaluate.init(layoutManager, mAdapter)
        mAdapter.run {
            addChildClickViewIds(R.id.tv_appendAble)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_appendAble -> {
                        // Starts the additional-evaluation screen for this order and closes this
                        // one.
                        if(mOrderId.isNotEmpty()){
                            RouteUtil.startAdditionalEvaluate(mOrderId)
                            finish()
                        }
                    }
                }
            }
        }
        initData()
    }

    /**
     * Type 0 drives the store rating bar and the logistics label; any other type drives the
     * service bar and the attitude label. For example, "4" sets the rating to 4 and shows 好 in
     * orange. A value outside "0" to "5", such as "4.5", still sets the bar but leaves the label's
     * text and colour unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun setScoringDesc(type: Int, curCount: String? = "0") {
        if (type == 0) mDatabind.ratingBarStore.rating =
            NumberUtils.string2Float(curCount) else mDatabind.ratingBarService.rating =
            NumberUtils.string2Float(curCount)
        // The label for this type is shown first so a label hidden on a previous "0" score
        // reappears when a real score arrives.
        if (type == 0) mDatabind.tvLogisticsServices.visibility = View.VISIBLE else mDatabind.tvServiceAttitude.visibility =
            View.VISIBLE
        // Matches the exact string, so the label comes only from whole scores written as "1" to
        // "5".
        when (curCount) {
            "0" -> {
                // A zero score hides the label that was just made visible.
                if (type == 0) mDatabind.tvLogisticsServices.visibility = View.GONE else mDatabind.tvServiceAttitude.visibility =
                    View.GONE
            }

            "1" -> {
                // Scores 1 and 2 share the red colour, 3 uses the dark colour, and 4 and 5 share
                // the orange colour.
                if (type == 0) {
                    mDatabind.tvLogisticsServices.text = "非常差"
                    mDatabind.tvLogisticsServices.setTextColor(Color.parseColor("#FF2A1D"))
                } else {
                    mDatabind.tvServiceAttitude.text = "非常差"
                    mDatabind.tvServiceAttitude.setTextColor(Color.parseColor("#FF2A1D"))
                }
            }

            "2" -> {
                if (type == 0) {
                    mDatabind.tvLogisticsServices.text = "差"
                    mDatabind.tvLogisticsServices.setTextColor(Color.parseColor("#FF2A1D"))
                } else {
                    mDatabind.tvServiceAttitude.text = "差"
                    mDatabind.tvServiceAttitude.setTextColor(Color.parseColor("#FF2A1D"))
                }
            }

            "3" -> {
                if (type == 0) {
                    mDatabind.tvLogisticsServices.text = "一般"
                    mDatabind.tvLogisticsServices.setTextColor(Color.parseColor("#232221"))
                } else {
                    mDatabind.tvServiceAttitude.text = "一般"
                    mDatabind.tvServiceAttitude.setTextColor(Color.parseColor("#232221"))
                }
            }

            "4" -> {
                if (type == 0) {
                    mDatabind.tvLogisticsServices.text = "好"
                    mDatabind.tvLogisticsServices.setTextColor(Color.parseColor("#FC5B01"))
                } else {
                    mDatabind.tvServiceAttitude.text = "好"
                    mDatabind.tvServiceAttitude.setTextColor(Color.parseColor("#FC5B01"))
                }
            }

            "5" -> {
                if (type == 0) {
                    mDatabind.tvLogisticsServices.text = "非常好"
                    mDatabind.tvLogisticsServices.setTextColor(Color.parseColor("#FC5B01"))
                } else {
                    mDatabind.tvServiceAttitude.text = "非常好"
                    mDatabind.tvServiceAttitude.setTextColor(Color.parseColor("#FC5B01"))
                }
            }
        }
    }

    private fun initData() {
        // The result arrives later through evaluateDetailDataState, observed in createObserver.
        mViewModel.getEvaluateDetail(mOrderId)
    }

    override fun createObserver() {
        mViewModel.evaluateDetailDataState.observeInActivity(this) { resultState ->
            when (resultState.isSuccess) {
                true -> {
                    val subData = resultState.data
                    if(null!=subData){
                        // Null or empty points skip setScoringDesc entirely, so that bar and label
                        // keep their layout defaults.
                        if (!subData.expressPoints.isNullOrEmpty()) setScoringDesc(
                            0,
                            subData.expressPoints
                        )
                        if (!subData.servicePoints.isNullOrEmpty()) setScoringDesc(
                            1,
                            subData.servicePoints
                        )
                        // Replaces the adapter's whole list with this order's content entries.
                        mAdapter.setList(subData.content)
                    }

                }

                else -> showToast(resultState.errorMsg)
            }
        }
    }

    /**
     * data is the thumbnail list of one content entry, and childPosition is the tapped thumbnail;
     * parentPosition is not read. Every exception inside is caught and ignored, so a failure here
     * does nothing.
     */
    override fun onFunctionListener(
        data: MutableList<EvaluateDetailBean.ThumbsBean>?,
        parentPosition: Int,
        childPosition: Int
    ) {
        try {
            if (data.isNullOrEmpty()) return
            // Guards against an out-of-range index and a null entry before reading it.
            if (data.size > childPosition && data[childPosition] != null) {
                val curEntity = data[childPosition]
                // Type "2" entries play their video in a dialog instead of opening the gallery.
                if (TextUtils.equals(
                        "2",
                        curEntity?.type ?: ""
                    )
                ) {
                    val dialog = VideoPalysDialog1()
                    dialog.apply {
                        setmVideoPath(curEntity?.videoUrl ?: "")
                        setIsdow(false)
                        show(supportFragmentManager, "videoPlayDialog1")
                    }
                    return
                } else {
                    Intent(
                        this,
                        FullScreenDisplayActivity::class.java
                    ).apply {
                        val bundle = Bundle()
                        val images = ArrayList<String?>()
                        // Only type "1" entries with a non-empty imgUrl go into the gallery, so
                        // the start index refers to this filtered list. For example, thumbnails
                        // [image A, video, image B] with B tapped give images [A, B] and position
                        // 1.
                        data.forEach { entity ->
                            if (entity != null) {
                                if (TextUtils.equals("1", entity.type) && !TextUtils.isEmpty(
                                        entity.imgUrl
                                    )
                                ) images.add(entity.imgUrl)
                            }
                        }
                        var position = 0
                        // If URLs repeat, the last match wins. If the tapped URL is absent,
                        // position stays 0.
                        images.forEachIndexed { index, url ->
                            if (url == curEntity?.imgUrl) position = index
                        }
                        // Nothing is launched when the entry list holds no usable image.
                        if(images.isNotEmpty()){
                            bundle.putStringArrayList("image_urls", images)
                            bundle.putInt("position", position)
                            this.putExtras(bundle)

                            // 传递点击位置信息（可选）
                            val location = IntArray(2)
                            // Both coordinates are sent as 0, since the array is never filled.
                            this.putExtra("locationX", location[0])
                            this.putExtra("locationY", location[1])
                            startActivity(this)
                        }

                    }
                }
            }
        } catch (e: Exception) {
        }
    }


}
