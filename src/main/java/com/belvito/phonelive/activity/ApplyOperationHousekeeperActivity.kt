/*
 * Shows a list of training videos with the user's overall completion, and reports watch progress
 * back to the server. initView fills the header, sets up the list, and loads both the video list
 * and the overall progress. Tapping a video stores its id and opens VideoPlayActivity. When the
 * screen resumes, onResume sends the progress held in Global for that id. A successful update
 * reloads the list and the progress bar. At exactly 100% a GIF overlay is shown, and onBackPressed
 * dismisses that overlay before deciding whether to ask for confirmation or finish.
 */
package com.belvito.phonelive.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belvito.common.activity.VideoPlayActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.OperationVideoList
import com.belvito.common.bean.VideoProgress
import com.belvito.common.ext.init
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.StringConvert
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OperationVideoListAdapter
import com.belvito.phonelive.databinding.ActivityApplyOperationHousekeeperBinding
import com.pelbelia.main.http.MainHttpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Arrays

class ApplyOperationHousekeeperActivity : BaseActivity<BaseViewModel, ActivityApplyOperationHousekeeperBinding>() {

    private val mAdapter: OperationVideoListAdapter by lazy {
        OperationVideoListAdapter()
    }
    /**
     * Holds the id of the video last opened from the list, or empty when there is nothing to
     * report. It is set just before the player starts and cleared in onResume once the progress
     * has been sent.
     */
    private var mVideoId = ""

    override fun initView(savedInstanceState: Bundle?) {
        Glide.with(this)
            .load(CacheUtil.getAvatar())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mDatabind.ivUserAvatar)
        mDatabind.tvUserName.text = CacheUtil.getUserNickname()
        mDatabind.tvDesc.text = StringConvert.convertSpannable8(this,"学习完资料，即可晋升为","运营管家-实习期")

        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter)
        // Both the row body and the cover open the same video, so the listener below accepts
        // either id.
        mAdapter.addChildClickViewIds(R.id.cl_content_layout, R.id.tv_video_cover)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl_content_layout || view.id == R.id.tv_video_cover) {
                val item = mAdapter.data[position]
                // Rows with no video_url do nothing and leave mVideoId unchanged, so a previous id
                // is kept.
                if (item != null && !TextUtils.isEmpty(item.video_url)) {
                    // The id is stored before the player starts so that onResume can tie the
                    // returned progress to this row.
                    mVideoId= item.id
                    // a finished video starts over from the beginning
                    val progress = if(item.video_progress == 100) 0 else item.video_progress
                    // The play position is passed as the item's stored percentage. For example, a
                    // row at 40 opens at 40, while a row at 100 opens at 0.
                    VideoPlayActivity.Builder()
                        .setVideoTitle("")
                        .setVideoSource(item.video_url)
                        .setGestureEnabled(false)
                        .setPlayProgress(progress)
                        .setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .start(this)
                }
            }
        }

        getOperationVideoList()
        getOperationVideoProgress()

        // The clear button hides the overlay in the same way the first back press does.
        mDatabind.ivClear.setOnClickListener {
            mDatabind.llGifLayout.visibility=View.GONE
        }

        // consume clicks so they don't reach the views below the overlay
        mDatabind.llGifLayout.setOnClickListener {

        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is sent if no video was opened or if the shared value is zero or less. For
        // example, a shared value of 96 is sent as 96, while 98 is sent as 100.
        if(!TextUtils.isEmpty(mVideoId) && Global.instance().videoProgress > 0){
            // 97% or more counts as fully watched
            val progress = if(Global.instance().videoProgress < 97) Global.instance().videoProgress else 100
            // Progress is reported once per return from the player; the id is cleared afterwards
            // so that a later resume without playing again does not resend the last value.
            updateVideoProgress(mVideoId, progress)
            mVideoId = ""
        }
    }

    private fun getOperationVideoList() {
        MainHttpUtil.getOperationVideoList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                // Arrays.toString joins the info strings as "[a, b]". fastjson can parse that as a
                // JSON array only when each element is itself a JSON object string.
                val jsonArray = Arrays.toString(info)
                val list = JSON.parseArray(jsonArray, OperationVideoList::class.java)
                // setList replaces the current rows, so calling this again after an update
                // refreshes them rather than appending.
                mAdapter.setList(list)
            }
        })
    }

    private fun getOperationVideoProgress() {
        // Passes a null parameter map. Results are observed on the main thread, so the callback
        // can update views directly.
        HttpCall.apiService.getOperationVideoProgress(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<VideoProgress?>() {
                override fun _OnSuccess(bean: VideoProgress?) {
                    // A null body leaves the progress bar and title text as they were.
                    bean?.let { data->
                        mDatabind.progressBar.progress = data.progress
                        mDatabind.titleBar.setRightActionText("${data.progress}%")

                        // The celebration overlay appears only at exactly 100. Any lower value
                        // leaves the overlay's visibility unchanged.
                        if(data.progress == 100){
                            mDatabind.llGifLayout.visibility = View.VISIBLE
                            // Skips both image loads when the activity can no longer be used by
                            // Glide, but the overlay stays visible.
                            if (isValidContextForGlide(this@ApplyOperationHousekeeperActivity)){
                                Glide.with(this@ApplyOperationHousekeeperActivity)
                                    .load(data.gif_url)
                                    .transition(GenericTransitionOptions.with(R.anim.window_scale_in))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(mDatabind.ivGifBg)
                                Glide.with(this@ApplyOperationHousekeeperActivity)
                                    .asGif()
                                    .load(R.drawable.icon_gif_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(mDatabind.ivGifImage)
                            }
                        }
                    }
                }

                // Errors are ignored, so the bar keeps its last value, or its initial value if
                // nothing has loaded yet.
                override fun onError(code: Int, msg: String) {
                }
            })
    }

    private fun updateVideoProgress(videoId: String, progress: Int) {
        MainHttpUtil.updateVideoProgress(videoId, progress, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                // The screen reloads the list and progress only for code 0. Any other code leaves
                // the screen showing the values from before the update.
                if(code == 0){
                    getOperationVideoList()
                    getOperationVideoProgress()
                }
            }
        })
    }

    override fun onBackPressed() {
        // The back press is handled in order: an open overlay is closed first. Otherwise, a bar
        // below 100 asks for confirmation. Only a full bar with no overlay finishes directly.
        if(mDatabind.llGifLayout.visibility == View.VISIBLE){
            mDatabind.llGifLayout.visibility = View.GONE
        }else if(mDatabind.progressBar.progress < 100){
            DialogUitl.Builder(this)
                .setContent("再坚持一下即可完成学习！\n确定要退出吗？")
                .setCancelable(true)
                .setBackgroundDimEnabled(true)
                .setClickCallback { dialog, content ->
                    finish()
                }.build().show()
        }else{
            finish()
        }
    }
}
