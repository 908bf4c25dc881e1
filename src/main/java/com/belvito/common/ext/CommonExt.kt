/*
 * Helpers for views and shop ids: hiding the soft keyboard of an activity's focused view, setting
 * one click handler on several views at once, with or without a window that drops repeat clicks,
 * and comparing a shop uid with one fixed uid. The array form and the array receiver form of the
 * no-repeat setter both spread their views into the vararg form, which gives each non-null view
 * its own listener.
 */
package com.belvito.common.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 隐藏软键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    // A null activity, or an activity with no focused view, leaves the keyboard unchanged. The
    // focused view's window token tells the input method which window to hide the keyboard from.
    activity?.let { act ->
        val view = act.currentFocus
        view?.let {
            val inputMethodManager =
                act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

/**
 * 防止重复点击：interval 毫秒内的第二次点击被忽略
 */
private fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Each view keeps its own value, captured by the listener below. A value of 0 means nothing
    // has been clicked yet, so the first click always runs.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Example with interval 500: clicks at t=1000 and t=1400 are 400 ms apart, so the second
        // is dropped. A click at t=1600 runs, because the gap is measured from the last accepted
        // click, not from a dropped one.
        if (lastClickTime != 0L && (currentTime - lastClickTime < interval)) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(it)
    }
}

/**
 * 设置防止重复点击事件
 * @param views 需要设置点击事件的view
 * @param interval 时间间隔 默认0.5秒
 * @param onClick 点击触发的方法
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    // Null entries are skipped. Each view gets its own time window, so quick clicks on two
    // different views both run.
    views.forEach {
        it?.clickNoRepeat(interval = interval) { view ->
            onClick.invoke(view)
        }
    }
}

/**
 * 设置防止重复点击事件（views 以数组传入）
 */
@JvmName("setOnclickNoRepeatArray")
fun setOnclickNoRepeat(views: Array<out View?>, interval: Long = 500, onClick: (View) -> Unit) =
    setOnclickNoRepeat(*views, interval = interval, onClick = onClick)

/**
 * 设置防止重复点击事件（在 view 数组上调用）
 */
@JvmName("setOnclickNoRepeatOnArray")
fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) =
    setOnclickNoRepeat(*this, interval = interval, onClick = onClick)

/**
 * 设置点击事件
 * @param views 需要设置点击事件的view
 * @param onClick 点击触发的方法
 */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener { view ->
            onClick.invoke(view)
        }
    }
}

/** 平台自营店铺的 uid */
private const val SELF_OPERATED_UID = "40559"

/**
 * 是否是平台自营店铺
 * @param uid 店铺（店主）的 uid
 */
fun isSelfOperated(uid: String?): Boolean {
    // Plain string equality, so a null uid gives false.
    return SELF_OPERATED_UID == uid
}

/**
 * This extension and the function above would both compile to a static isSelfOperated(String) on
 * the JVM, so it needs a different JVM name.
 */
@JvmName("isSelfOperatedUid")
fun String?.isSelfOperated(): Boolean {
    return isSelfOperated(this)
}
