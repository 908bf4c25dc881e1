/*
 * Singleton that holds at most one MediaPlayer at a time. startPlay always stops and releases the
 * current player before creating a new one from a raw resource. When a clip finishes, the
 * completion listener releases the player before calling back, so isPlaying is false by then.
 */
package com.belvito.common.notice

import android.content.Context
import android.media.MediaPlayer

/**
 * 播放一段提示音（raw 资源），同一时间只放一段
 */
class AudioPlayer private constructor() {

    companion object {
        private val sInstance: AudioPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudioPlayer() }

        fun getInstance(): AudioPlayer = sInstance
    }

    private var mediaPlayer: MediaPlayer? = null

    /**
     * 是否正在播放
     */
    val isPlaying: Boolean
        get() = try {
            // Reading isPlaying from a player in an invalid state throws IllegalStateException, so
            // that case is reported as not playing.
            mediaPlayer?.isPlaying == true
        } catch (e: IllegalStateException) {
            false
        }

    /**
     * 播放 raw 资源 rawId，先停掉正在放的；放完后调用 onComplete。context 为 null 时不播放
     */
    fun startPlay(context: Context?, rawId: Int, onComplete: (() -> Unit)?) {
        stopPlay()
        if (context == null) return
        // create returns null when the resource cannot be prepared; playback is then skipped
        // silently and onComplete never runs.
        val player = MediaPlayer.create(context.applicationContext, rawId) ?: return
        mediaPlayer = player
        player.setOnCompletionListener {
            stopPlay()
            onComplete?.invoke()
        }
        player.start()
    }

    /**
     * 停止并释放
     */
    fun stopPlay() {
        val player = mediaPlayer ?: return
        // Clears the field before stopping, so each player is released only once even when
        // stopPlay runs again from the completion listener.
        mediaPlayer = null
        try {
            if (player.isPlaying) {
                player.stop()
            }
        } catch (e: IllegalStateException) {
        }
        player.release()
    }
}
