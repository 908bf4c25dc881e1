/*
 * Shows a paged list of feedback entries, each with its text, optional voice clip, image or video
 * thumbnails, and an optional reply block with its own thumbnails. CommonRefreshView drives the
 * paging: it calls loadData with a page number, hands the returned strings to processData for JSON
 * parsing into FeedbackHistoryBean, and feeds the result to mAdapter, which binds each row. Voice
 * playback is shared across all rows through mNowPlayVoiceLayout and one lazily created
 * VoiceMediaPlayerUtil, so starting a clip in one row stops the clip in another. Missing voice
 * files are fetched after a storage permission grant and cached on disk. onDestroy releases the
 * player.
 */
package com.pelbelia.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.CommonAppConfig
import com.belvito.common.adapter.RefreshAdapter
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.FeedbackHistoryBean
import com.belvito.common.custom.ActiveVoiceLayout
import com.belvito.common.custom.CommonRefreshView
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DownloadUtil
import com.belvito.common.util.MD5Util
import com.pelbelia.im.utils.VoiceMediaPlayerUtil
import com.pelbelia.main.R
import com.pelbelia.main.adapter.BaseRecycleViewAdapter
import com.pelbelia.main.adapter.FeedbackHistoryImgAdapter
import com.pelbelia.main.databinding.ActivityFeedbackHistoryBinding
import com.pelbelia.main.databinding.ItemFeedbackHistoryBinding
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.mall.dialog.VideoPalysDialog1
import java.io.File
import java.util.Arrays

/**
 * Holds the playback state that rows share. mAdapter has to be assigned before the data helper is
 * installed and initData is called in main.
 */
class FeedbackHistoryActivity : AbsBindActivity<ActivityFeedbackHistoryBinding>() {

    /**
     * 播放语音消息的VoiceLayout
     */
    var mNowPlayVoiceLayout: ActiveVoiceLayout? = null

    /**
     * 播放语音的控制器
     */
    private var mPlayerUtil: VoiceMediaPlayerUtil? = null
    /**
     * Created on the first voice download that finds no cached file, then reused for later
     * downloads.
     */
    var mDownloadUtil: DownloadUtil? = null
    /**
     * lateinit and assigned in main before setDataHelper, because getAdapter returns it. Reading
     * it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseRecycleViewAdapter<FeedbackHistoryBean, ItemFeedbackHistoryBinding>

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_history
    }

    /**
     * The order matters here: the adapter is built first, then the data helper that returns it,
     * and only then initData, which triggers the first page load.
     */
    override fun main(mBinding: ActivityFeedbackHistoryBinding) {
        super.main(mBinding)

        // Sizes the spacer view to the status bar height so the content starts below the bar.
        // Using LinearLayout.LayoutParams assumes the spacer's parent is a LinearLayout.
        mBinding.view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )

        mBinding.imgBack.setOnClickListener {
            finish()
        }

        mBinding.rv.layoutManager = LinearLayoutManager(this)
        // This text is shown by the refresh view when the list has no rows.
        mBinding.rv.setEmptyViewTextContent("暂无数据")

        mAdapter = object :
            BaseRecycleViewAdapter<FeedbackHistoryBean, ItemFeedbackHistoryBinding>(
                mContext,
                R.layout.item_feedback_history
            ) {
            // Every field is set on each bind, including the fallback branches, because a recycled
            // row would otherwise keep the previous item's text and visibility. A null bean leaves
            // the row untouched.
            override fun onBindViewHolder(
                binding: ItemFeedbackHistoryBinding,
                bean: FeedbackHistoryBean?,
                i: Int
            ) {
                if (bean != null) {
                    Glide.with(mContext).load(bean.user_avatar).into(binding.avatar);

                    if (!TextUtils.isEmpty(bean.user_nicename)) {
                        binding.tvNickname.text = bean.user_nicename
                    } else {
                        // Empty values fall back to a single space rather than skipping the
                        // assignment, so old text is always overwritten.
                        binding.tvNickname.text = " "
                    }

                    if (!TextUtils.isEmpty(bean.addtime)) {
                        binding.tvTime.text = bean.addtime
                    } else {
                        binding.tvTime.text = " "
                    }

                    if (!TextUtils.isEmpty(bean.type_name)) {
                        // The label prefix is always shown and the type is appended when present.
                        // For example, type_name "建议" gives "反馈类型：建议", and an empty type gives
                        // just the prefix.
                        binding.tvType.text = String.format("反馈类型：%s", bean.type_name)
                    } else {
                        binding.tvType.text = "反馈类型："
                    }

                    if (!TextUtils.isEmpty(bean.content)) {
                        binding.tvDesc.text = bean.content
                    } else {
                        binding.tvDesc.text = " "
                    }

                    // The voice widget appears only when the entry has a voice URL; otherwise it
                    // is hidden in the else branch below.
                    if (!TextUtils.isEmpty(bean.voice)) {
                        binding.voiceLayout.visibility = View.VISIBLE
                        // voice_duration is passed to the widget as its maximum seconds.
                        binding.voiceLayout.setSecondsMax(bean.voice_duration)
                        binding.voiceLayout.setVoiceUrl(bean.voice)
                        // These three callbacks keep at most one clip playing. onPlayStart swaps
                        // the current layout, onPlayStop clears it, and onNeedDownload fetches the
                        // file before starting playback.
                        binding.voiceLayout.setActionListener(object :
                            ActiveVoiceLayout.ActionListener {
                            override fun onPlayStart(
                                voiceLayout: ActiveVoiceLayout?,
                                voiceFile: File?
                            ) {
                                // 先停止上一个正在播放的语音消息
                                if (mNowPlayVoiceLayout != null && mNowPlayVoiceLayout !== voiceLayout) {
                                    // Uses an identity check, so restarting the same layout does
                                    // not stop itself. Only a different row's layout is stopped
                                    // before the new one is recorded.
                                    mNowPlayVoiceLayout?.stopPlay()
                                }

                                // 记录即将播放的这个语音消息
                                mNowPlayVoiceLayout = voiceLayout

                                // 播放语音，播放完成后将当前VoiceLayout设置成停止状态
                                playVoiceFile(voiceFile)
                            }

                            // Clears the shared reference first, so the player's completion
                            // callback has no layout left to stop.
                            override fun onPlayStop() {
                                mNowPlayVoiceLayout = null
                                stopPlayVoiceFile()
                            }

                            // Called when the layout has a URL but no local file. Before anything
                            // is stored, storage permission is requested through XXPermissions
                            // with PermissionInterceptor.
                            override fun onNeedDownload(
                                voiceLayout: ActiveVoiceLayout?,
                                voiceUrl: String?
                            ) {
                                XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(PermissionInterceptor())
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: List<String>,
                                            allGranted: Boolean
                                        ) {
                                            // With a partial grant the method returns without
                                            // stopping the current clip or fetching the file.
                                            if (!allGranted) {
                                                return
                                            }

                                            // 停止当前正在播放的语音
                                            if (mNowPlayVoiceLayout != null) {
                                                // Stops whatever is playing before the clip is
                                                // fetched or replayed.
                                                mNowPlayVoiceLayout?.stopPlay()
                                            }
                                            mNowPlayVoiceLayout = null

                                            // Voice files are cached in
                                            // CommonAppConfig.MUSIC_PATH, and the directory is
                                            // created on first use.
                                            val musicDir = File(
                                                CommonAppConfig.MUSIC_PATH
                                            )
                                            if (!musicDir.exists()) {
                                                musicDir.mkdirs()
                                            }
                                            // The file name is derived from the URL by
                                            // MD5Util.getMD5. Tapping the same URL again finds the
                                            // existing file and plays it without downloading.
                                            val musicName: String = MD5Util.getMD5(voiceUrl)
                                            val musicFile = File(musicDir, musicName)
                                            // Cache hit: the file is attached and playback starts
                                            // at once. starPlay then reaches onPlayStart through
                                            // the listener.
                                            if (musicFile.exists()) {
                                                voiceLayout?.setVoiceFile(musicFile)
                                                voiceLayout?.starPlay()
                                            } else {
                                                if (mDownloadUtil == null) {
                                                    mDownloadUtil = DownloadUtil()
                                                }

                                                // Downloads under the tag "downloadMusic" into the
                                                // same directory and name that the exists check
                                                // looked for. On success the file is attached and
                                                // played. Progress and errors cause no change to the
                                                // layout.
                                                mDownloadUtil?.download(
                                                    "downloadMusic", musicDir, musicName, voiceUrl,
                                                    object : DownloadUtil.Callback {
                                                        override fun onSuccess(file: File) {
                                                            voiceLayout?.setVoiceFile(file)
                                                            voiceLayout?.starPlay()
                                                        }

                                                        override fun onProgress(progress: Int) {
                                                        }

                                                        override fun onError(e: Throwable) {
                                                        }
                                                    })
                                            }
                                        }

                                        override fun onDenied(
                                            permissions: List<String>,
                                            doNotAskAgain: Boolean
                                        ) {
                                            // Only a permanent denial opens the dialog that leads
                                            // to the app's permission settings. An ordinary denial
                                            // does nothing.
                                            if (doNotAskAgain) {
                                                DialogUitl.showSimpleDialog(
                                                    mContext,
                                                    "权限申请",
                                                    "在设置-应用-秀员-权限中开启存储权限，以正常使用语音功能",
                                                    "去设置"
                                                ) { dialog, which ->
                                                    XXPermissions.startPermissionActivity(
                                                        mContext,
                                                        permissions
                                                    )
                                                }
                                            }
                                        }
                                    })
                            }
                        }) // 为语音消息设置播放中状态改变监听
                    } else {
                        // Rows without a voice URL hide the widget, so a recycled row never shows
                        // the previous item's clip.
                        binding.voiceLayout.visibility = View.GONE
                    }

                    // Uses a three-column grid with vertical scrolling disabled, so the nested
                    // grid does not scroll on its own inside the outer list.
                    binding.rv.layoutManager =
                        object : GridLayoutManager(mContext, 3) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    // A fresh thumbnail adapter is created on every bind, so the click listener
                    // always reads this bean's thumbs.
                    val adapter =
                        FeedbackHistoryImgAdapter()
                    binding.rv.adapter = adapter
                    // The bounds and null check guard against taps on positions that no longer
                    // hold a thumb.
                    adapter.setOnItemClickListener { _, view, i ->
                        if (adapter.data.size > i && adapter.data.get(i) != null) {
                            val bean: FeedbackHistoryBean.ThumbBean = adapter.data.get(i)

                            // Thumbs of type "2" open VideoPalysDialog1 with downloading turned
                            // off. Any other type goes to the image viewer branch.
                            if (TextUtils.equals("2", bean.type)) {
                                val dialog = VideoPalysDialog1()
                                dialog.setmVideoPath(bean.video_url)
                                dialog.setIsdow(false)
                                dialog.show(
                                    (mContext as AppCompatActivity).supportFragmentManager, "sasasa"
                                )
                            } else {
                                // The image viewer receives only the image thumbs. Videos and
                                // thumbs with an empty img are left out.
                                val intent = Intent(mContext, FullScreenDisplayActivity::class.java)
                                val dataBundle = Bundle()
                                val list: ArrayList<String?> = ArrayList<String?>()
                                for (banner: FeedbackHistoryBean.ThumbBean? in adapter.data) {
                                    if (banner != null && TextUtils.equals(
                                            "1",
                                            banner.type
                                        ) && !TextUtils.isEmpty(banner.img)
                                    ) {
                                        list.add(banner.img)
                                    }
                                }
                                // When the grid holds no usable images, the tap opens nothing.
                                if (list.size > 0) {
                                    dataBundle.putStringArrayList("image_urls", list) // 设置图片链接集合
                                    // The position passed is the index among the filtered image
                                    // list, counting only the images that come before the tapped
                                    // thumb.
                                    val position = adapter.data.take(i).count {
                                        it != null && TextUtils.equals("1", it.type) && !TextUtils.isEmpty(it.img)
                                    }
                                    // For example, thumbs [image, video, image, image] tapped at
                                    // index 3 give take(3) = [image, video, image], which holds 2
                                    // images. The position is then 2, which is that image's index
                                    // in image_urls.
                                    dataBundle.putInt("position", position) // 设置当前图片的位置索引
                                    intent.putExtras(dataBundle)
                                    val startLocation = IntArray(2)
                                    // getLocationOnScreen fills index 0 with x and index 1 with y.
                                    // These values and the view size are passed to the viewer as
                                    // extras.
                                    view.getLocationOnScreen(startLocation) // 获取点击视图在屏幕中的位置
                                    intent.putExtra("locationX", startLocation.get(0))
                                    intent.putExtra("locationY", startLocation.get(1))
                                    intent.putExtra("width", view.getWidth())
                                    intent.putExtra("height", view.getHeight())
                                    // Launches from the tapped view's context.
                                    view.getContext().startActivity(intent)
                                }
                            }
                        }
                    }
                    // The thumbs are pushed into the adapter only when non-empty. An empty list
                    // hides the grid so no space is taken.
                    if (bean.thumbs.isNotEmpty()) {
                        adapter.setList(bean.thumbs)
                        binding.rv.visibility = View.VISIBLE
                    } else {
                        binding.rv.visibility = View.GONE
                    }

                    // The reply block is keyed on reply_uid, not on reply_content. A reply with an
                    // id but no text still shows, with blank fields.
                    if (!TextUtils.isEmpty(bean.reply_uid)) {
                        // gpReply toggles the reply views together; the reply grid's visibility is
                        // then set separately below.
                        binding.gpReply.visibility = View.VISIBLE

                        Glide.with(mContext).load(bean.reply_user_avatar).into(binding.avatarReply);

                        if (!TextUtils.isEmpty(bean.reply_user_nicename)) {
                            binding.tvNicknameReply.text = bean.reply_user_nicename
                        } else {
                            binding.tvNicknameReply.text = " "
                        }

                        if (!TextUtils.isEmpty(bean.reply_time)) {
                            binding.tvTimeReply.text = bean.reply_time
                        } else {
                            binding.tvTimeReply.text = " "
                        }

                        if (!TextUtils.isEmpty(bean.reply_content)) {
                            binding.tvDescReply.text = bean.reply_content
                        } else {
                            binding.tvDescReply.text = " "
                        }

                        // Same non-scrolling three-column grid as the feedback images, but fed
                        // from reply_imgs.
                        binding.rvReply.layoutManager =
                            object : GridLayoutManager(mContext, 3) {
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                        val adapterReply =
                            FeedbackHistoryImgAdapter()
                        // Tap handling mirrors the feedback grid: type "2" opens the video dialog,
                        // and other types open the image viewer over this adapter's image thumbs
                        // only.
                        adapterReply.setOnItemClickListener { _, view, i ->
                            if (adapterReply.data.size > i && adapterReply.data.get(i) != null) {
                                val bean: FeedbackHistoryBean.ThumbBean = adapterReply.data.get(i)

                                if (TextUtils.equals("2", bean.type)) {
                                    val dialog = VideoPalysDialog1()
                                    dialog.setmVideoPath(bean.video_url)
                                    dialog.setIsdow(false)
                                    dialog.show(
                                        (mContext as AppCompatActivity).supportFragmentManager,
                                        "sasasa"
                                    )
                                } else {
                                    val intent = Intent(mContext, FullScreenDisplayActivity::class.java)
                                    val dataBundle = Bundle()
                                    val list: ArrayList<String?> = ArrayList<String?>()
                                    for (banner: FeedbackHistoryBean.ThumbBean? in adapterReply.data) {
                                        if (banner != null && TextUtils.equals(
                                                "1",
                                                banner.type
                                            ) && !TextUtils.isEmpty(banner.img)
                                        ) {
                                            list.add(banner.img)
                                        }
                                    }
                                    if (list.size > 0) {
                                        dataBundle.putStringArrayList("image_urls", list) // 设置图片链接集合
                                        // Counts the usable images before the tapped index. For
                                        // example, [video, image] tapped at 1 gives position 0.
                                        val position = adapterReply.data.take(i).count {
                                            it != null && TextUtils.equals("1", it.type) && !TextUtils.isEmpty(it.img)
                                        }
                                        dataBundle.putInt("position", position) // 设置当前图片的位置索引
                                        intent.putExtras(dataBundle)
                                        val startLocation = IntArray(2)
                                        view.getLocationOnScreen(startLocation) // 获取点击视图在屏幕中的位置
                                        intent.putExtra("locationX", startLocation.get(0))
                                        intent.putExtra("locationY", startLocation.get(1))
                                        intent.putExtra("width", view.getWidth())
                                        intent.putExtra("height", view.getHeight())
                                        view.getContext().startActivity(intent)
                                    }
                                }
                            }
                        }
                        binding.rvReply.adapter = adapterReply
                        // An empty reply_imgs hides the reply grid and leaves the adapter's list
                        // unset.
                        if (bean.reply_imgs.isNotEmpty()) {
                            binding.rvReply.visibility = View.VISIBLE
                            adapterReply.setList(bean.reply_imgs)
                        } else {
                            binding.rvReply.visibility = View.GONE
                        }
                    } else {
                        binding.gpReply.visibility = View.GONE
                    }
                }
            }
        }


        // CommonRefreshView calls these hooks to fetch pages, parse them and fill mAdapter.
        mBinding.rv.setDataHelper(object : CommonRefreshView.DataHelper<FeedbackHistoryBean> {
            override fun getAdapter(): RefreshAdapter<FeedbackHistoryBean> {
                return mAdapter
            }

            // The page number p from the refresh view is passed to the request unchanged, and the
            // shared callback receives the response.
            override fun loadData(p: Int, callback: HttpCallback) {
                MainHttpUtil.getFeedbackHistory(p, callback)
            }

            // info holds one JSON object string per item. Arrays.toString wraps them as "[a, b]",
            // which is valid JSON array text, so ["{..}","{..}"] becomes "[{..}, {..}]". A parse
            // exception is swallowed and null is returned.
            override fun processData(info: Array<out String>): MutableList<FeedbackHistoryBean>? {
                var list: MutableList<FeedbackHistoryBean>? = null
                try {
                    list = JSON.parseArray(Arrays.toString(info), FeedbackHistoryBean::class.java)
                } catch (e: Exception) {
                }
                return list
            }

            // The refresh and load-more hooks do no extra work here.
            override fun onRefreshSuccess(
                list: MutableList<FeedbackHistoryBean>,
                listCount: Int
            ) {
            }

            override fun onRefreshFailure() {
            }

            override fun onLoadMoreSuccess(
                loadItemList: MutableList<FeedbackHistoryBean>,
                loadItemCount: Int
            ) {
            }

            override fun onLoadMoreFailure() {
            }

        })
        // Must follow setDataHelper, since loading goes through the helper installed above.
        mBinding.rv.initData()
    }

    /**
     * 播放语音文件
     */
    fun playVoiceFile(file: File?) {
        // A null file is ignored and leaves the current playback untouched.
        if (file == null) {
            return
        }

        // The player is created once. Its action callback stops whichever layout is currently
        // recorded, which resets that row's widget.
        if (mPlayerUtil == null) {
            mPlayerUtil = VoiceMediaPlayerUtil(mContext)
            mPlayerUtil?.setActionListener {
                if (mNowPlayVoiceLayout != null) {
                    mNowPlayVoiceLayout?.stopPlay()
                }
            }
        }
        // Playback uses the file's absolute path. Any earlier clip was already stopped by the
        // caller's layout handling.
        mPlayerUtil?.startPlay(file.absolutePath)
    }

    /**
     * 停止播放语音
     */
    fun stopPlayVoiceFile() {
        // Does nothing when no clip has ever been played, because the player does not exist yet.
        if (mPlayerUtil != null) {
            mPlayerUtil?.stopPlay()
        }
    }

    /**
     * Releases the player and clears the field, so a later playVoiceFile would create a new one.
     * The download helper is not touched.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mPlayerUtil != null) {
            mPlayerUtil?.destroy()
        }
        mPlayerUtil = null
    }

    companion object {
        /**
         * Opens this screen from any Context with no extras.
         */
        fun start(
            context: Context
        ) {
            val intent = Intent(context, FeedbackHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

}
