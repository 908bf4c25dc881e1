/*
 * A floating card you can drag that plays a muted live video preview and passes taps to an
 * OnLiveClick listener. The init block inflates the layout and routes the close icon and the root
 * area to that listener. It also sets up one TXLivePlayer drawn into the video view. setPlayVideo
 * starts a stream and keeps its URL, so attaching and detaching can restart and stop playback.
 * onInterceptTouchEvent and onTouchEvent share the last raw point, the parent size captured on
 * ACTION_DOWN and the isDrug flag. A finished drag can bounce the card to the left or right edge.
 */
package com.belvito.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.R

class AttachButton1 @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Reset on every ACTION_DOWN and set once a move step reaches 2 px; it decides whether a
     * gesture is intercepted, consumed and snapped to an edge.
     */
    private var isDrug = false
    /**
     * These parent metrics are captured only on ACTION_DOWN and used for bounds checks and
     * clamping until the gesture ends.
     */
    private var mRootTopY = 0
    /**
     * Raw point of the previous event; each MOVE shifts the view by the delta from here, not from
     * the down point.
     */
    private var mLastRawX = 0f
    private var mLastRawY = 0f
    private var mRootMeasuredHeight = 0
    private var mRootMeasuredWidth = 0

    //松手后是否自动吸附贴边
    private var customIsAttach = true

    //是否可拖动
    private var customIsDrag = true

    private var mCurrentStream: String? = ""
    /**
     * Reads a null mCurrentStream back as an empty string, so callers never get null.
     */
    var stream : String?
        get() = mCurrentStream ?: ""
        set(value) {
            mCurrentStream = value
        }

    private var img_close : AppCompatImageView? = null
    private var videoView : TXCloudVideoView? = null
    private var mPlayer: TXLivePlayer? = null
    private var mVideoUrl: String? = null

    /**
     * Runs before backOnClick's initializer; the click lambdas read backOnClick only when tapped,
     * so taps simply do nothing until setBackOnClick is called.
     */
    init {
        LayoutInflater.from(mContext).inflate(R.layout.layout_attach_live, this)
        img_close = findViewById(R.id.img_close)
        videoView = findViewById(R.id.tx_video_view)

        img_close?.setOnClickListener {
            backOnClick?.close()
        }

        findViewById<View>(R.id.layout_root).setOnClickListener {
            backOnClick?.watchLiveClick()
        }

        mPlayer?.stopPlay(false)

        mPlayer = null
        mPlayer = TXLivePlayer(mContext)
        mPlayer?.setConfig(TXLivePlayConfig())
        videoView?.let { mPlayer?.setPlayerView(it) }
        mPlayer?.enableHardwareDecode(false)
        mPlayer?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        mPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        mPlayer?.setMute(true)
    }

    fun setBackOnClick(backOnClick : OnLiveClick?) {
        this.backOnClick = backOnClick
    }

    private var backOnClick: OnLiveClick? = null

    /**
     * Reads the attach and drag flags from the AttachButton styleable, each defaulting to true,
     * then recycles the TypedArray.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.AttachButton
        )
        customIsAttach = typeArray.getBoolean(R.styleable.AttachButton_customIsAttach, true)
        customIsDrag = typeArray.getBoolean(R.styleable.AttachButton_customIsDrag, true)
        typeArray.recycle()
    }

    /**
     * Always reporting true makes this view claim every gesture that starts on it, so it keeps
     * getting MOVE and UP even when no child consumes them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    /**
     * While a child such as the close icon holds the gesture, MOVE events arrive here instead of
     * onTouchEvent, so this method moves the card too. Once it returns true, the child is
     * cancelled and later events go to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val rawX = ev.rawX
        val rawY = ev.rawY
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrug = false
                mLastRawX = rawX
                mLastRawY = rawY

                //获取父布局的宽高及其在窗口中的位置
                val vp = parent as ViewGroup
                val viewLocation = intArrayOf(0, 0)
                vp.getLocationInWindow(viewLocation)
                mRootMeasuredHeight = vp.measuredHeight
                mRootMeasuredWidth = vp.measuredWidth
                mRootTopY = viewLocation[1]
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves whose raw point leaves the parent's span are ignored; that span is 0 to
                // the parent width horizontally and the parent's window top to top plus height
                // vertically.
                if (rawX < 0 || rawX > mRootMeasuredWidth || rawY < mRootTopY || rawY > mRootMeasuredHeight + mRootTopY) {
                    return super.onInterceptTouchEvent(ev)
                }

                //移动的距离
                val moveX = rawX - mLastRawX
                val moveY = rawY - mLastRawY
                if (!isDrug) {
                    // The threshold applies per step between consecutive events: a (1,1) step
                    // gives about 1.41 and does not count, while a (3,0) step does.
                    isDrug = Math.sqrt((moveX * moveX + moveY * moveY).toDouble()) >= 2
                }

                val xMoveDistance = x + moveX
                val yMoveDistance = y + moveY

                /** 最大可移动的距离，横向  */
                val maxViewAbleMoveFinalX = (mRootMeasuredWidth - width).toFloat()

                /** 最大可移动的距离，纵向  */
                val maxViewAbleMoveFinalY = (mRootMeasuredHeight - height - dip2px(mContext, 70f)).toFloat()

                // Clamps the card inside the parent with 70 dp kept free at the bottom; with a
                // 1080 px parent and a 300 px card, x stops at 780, and with a 1920 px parent, a
                // 400 px card and density 3, y stops at 1920 - 400 - 210 = 1310.
                x = when {
                    xMoveDistance < 0f -> 0f
                    xMoveDistance > maxViewAbleMoveFinalX -> maxViewAbleMoveFinalX
                    else -> xMoveDistance
                }
                y = when {
                    yMoveDistance < 0f -> 0f
                    yMoveDistance > maxViewAbleMoveFinalY -> maxViewAbleMoveFinalY
                    else -> yMoveDistance
                }
                mLastRawX = rawX
                mLastRawY = rawY
                return isDrug
            }

            MotionEvent.ACTION_UP -> {
                // Intercepting the UP of a drag keeps it from finishing as a child click.
                return isDrug
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrug = false
                mLastRawX = rawX
                mLastRawY = rawY

                //获取父布局的宽高及其在窗口中的位置
                val vp = parent as ViewGroup
                val viewLocation = intArrayOf(0, 0)
                vp.getLocationInWindow(viewLocation)
                mRootMeasuredHeight = vp.measuredHeight
                mRootMeasuredWidth = vp.measuredWidth
                mRootTopY = viewLocation[1]
            }

            MotionEvent.ACTION_MOVE -> {
                //手指超出父布局区域
                if (rawX < 0 || rawX > mRootMeasuredWidth || rawY < mRootTopY || rawY > mRootMeasuredHeight + mRootTopY) {
                    return isDrug || super.onTouchEvent(event)
                }

                //移动的距离
                val moveX = rawX - mLastRawX
                val moveY = rawY - mLastRawY
                if (!isDrug) {
                    isDrug = Math.sqrt((moveX * moveX + moveY * moveY).toDouble()) >= 2
                }

                /** x轴的动作距离 */
                val xMoveDistance = x + moveX

                /** y轴的动作距离 */
                val yMoveDistance = y + moveY
                // maxViewAbleMoveX starts as the lower bound 0 and then holds the clamped x;
                // maxViewAbleMoveFinalY likewise ends holding the clamped y.
                var maxViewAbleMoveX = 0f

                val maxViewAbleMoveY = 0f

                /** 最大可移动的距离，横向  */
                var maxViewAbleMoveFinalX = (mRootMeasuredWidth - width).toFloat()

                /** 最大可移动的距离，纵向  */
                var maxViewAbleMoveFinalY = (mRootMeasuredHeight - height - dip2px(mContext,70f)).toFloat()

                if (xMoveDistance < maxViewAbleMoveX) {
                    maxViewAbleMoveX = 0f
                } else if (xMoveDistance > maxViewAbleMoveFinalX) {
                    maxViewAbleMoveX = maxViewAbleMoveFinalX
                } else {
                    maxViewAbleMoveX = xMoveDistance
                }

                if (yMoveDistance < maxViewAbleMoveY) {
                    maxViewAbleMoveFinalY = maxViewAbleMoveY
                } else if (yMoveDistance > maxViewAbleMoveFinalY) {
                    maxViewAbleMoveFinalY = maxViewAbleMoveFinalY
                } else {
                    maxViewAbleMoveFinalY = yMoveDistance
                }
                x = maxViewAbleMoveX
                y = maxViewAbleMoveFinalY
                mLastRawX = rawX
                mLastRawY = rawY
            }

            // Snapping uses mLastRawX from the last in-bounds MOVE, not the UP point; with a 1080
            // px parent, 500 bounces the card to x 0 and 600 to the right edge, while y stays put.
            MotionEvent.ACTION_UP -> if (customIsAttach && isDrug) {
                //移动到一半开始做判断，是吸附左侧还是右侧
                if (mLastRawX <= (mRootMeasuredWidth shr 1)) {
                    animate().setInterpolator(BounceInterpolator())
                        .setDuration(500).x(0f).start()
                } else {
                    animate().setInterpolator(BounceInterpolator())
                        .setDuration(500).x(
                            (mRootMeasuredWidth - width).toFloat()
                        ).start()
                }
            }
        }
        return isDrug || super.onTouchEvent(event)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, so 70 dp at density 2.75 gives
     * 193.
     */
    fun dip2px(context:Context,dpValue:Float):Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt();
    }

    /**
     * 设置直播视频
     */
    fun setPlayVideo(videoUrl: String?) {
        // A null or empty URL is ignored, leaving the stored URL and any current playback
        // unchanged.
        if (!videoUrl.isNullOrEmpty()) {
            mVideoUrl = videoUrl
            // FLV 直播流
            mPlayer?.startLivePlay(videoUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val url = mVideoUrl
        // Restarts the stored URL on reattach only when the player reports it is not already
        // playing.
        if (!url.isNullOrEmpty() && mPlayer?.isPlaying != true) {
            mPlayer?.startLivePlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops playback before detaching; mVideoUrl is kept so onAttachedToWindow can resume it.
        mPlayer?.stopPlay(true)
        super.onDetachedFromWindow()
    }

    /**
     * Callbacks for the close icon and for taps on the card body.
     */
    interface OnLiveClick {
        fun close()
        fun watchLiveClick()
    }
}
