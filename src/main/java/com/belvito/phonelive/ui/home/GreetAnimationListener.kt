/*
 * Drives the greeting message animation on a MakingFriendsFragment: the shown message leaves the
 * fragment's greet list when the animation starts. When it ends, the greet layout is hidden, its
 * alpha is restored, it is pinned in place, and showGreetPopup is called again.
 */
package com.belvito.phonelive.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * 打招呼消息动画的监听：开始时从列表移除当前消息，结束后复位打招呼布局并再次调用 showGreetPopup。
 */
class GreetAnimationListener(private val fragment: MakingFriendsFragment) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        fragment.greetUserList?.remove(fragment.mMessageBean)
    }

    override fun onAnimationEnd(animation: Animator) {
        // Cancelling and dropping listeners keeps this animator from firing these callbacks again
        // once the layout is reused.
        animation.cancel()
        animation.removeAllListeners()
        fragment.mDatabind?.clGreetLayout?.visibility = View.GONE
        fragment.mDatabind?.clGreetLayout?.alpha = 1f
        if (fragment.mGreetMessageAnimatorY1 == null) {
            // The holder moves translationY from 0 to 0, so it only pins the layout at its resting
            // offset; it is built once and kept on the fragment.
            fragment.mGreetMessageAnimatorY1 =
                PropertyValuesHolder.ofFloat("translationY", 0f, 0f)
        }
        val replaceGreetLayoutAnimator: ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                fragment.mDatabind?.clGreetLayout,
                fragment.mGreetMessageAnimatorY1
            )
        replaceGreetLayoutAnimator.start()
        fragment.showGreetPopup()
    }
}
