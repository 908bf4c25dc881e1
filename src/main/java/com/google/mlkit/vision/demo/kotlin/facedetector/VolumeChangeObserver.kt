/*
 * On each content change, reads the current music-stream volume and passes it to the single
 * listener, if one is set. onChange runs only after this observer is registered with a content
 * resolver.
 */
package com.google.mlkit.vision.demo.kotlin.facedetector

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager

class VolumeChangeObserver(private val context: Context) : ContentObserver(null) {
    private var mOnVolumeChangeListener: OnVolumeChangeListener? = null

    /**
     * Passing null clears the listener, so later changes notify no one.
     */
    fun setOnVolumeChangeListener(listener: OnVolumeChangeListener?) {
        mOnVolumeChangeListener = listener
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The volume is read fresh each time and not compared with a previous value, so repeated
        // equal values are still reported.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        mOnVolumeChangeListener?.onVolumeChange(currentVolume)
    }

    fun interface OnVolumeChangeListener {
        abstract fun onVolumeChange(currentVolume: Int)
    }
}
