/*
 * Base for view holders that inflate a layout into a detached content view, which can then be
 * attached to or removed from a parent. The constructor calls layoutId() and init(), so both run
 * before any subclass property initializers. The vararg constructor first passes its extra
 * arguments to processArguments(), before mContext and mContentView are assigned. A holder can
 * register with a BaseVmActivity context to receive its lifecycle callbacks, which are no-ops
 * here.
 */
package com.belvito.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.belvito.common.base.activity.BaseVmActivity
import com.belvito.common.interfaces.LifeCycleListener
import com.belvito.common.util.ClickUtil
import com.belvito.common.util.GlobalToastUtils

/**
 * @Description: ViewHolder基类
 */
abstract class AbsViewHolder : LifeCycleListener {
    var mContext: Context?
    var mParentView: ViewGroup?
    var mContentView: View

    private val mTag: String = javaClass.simpleName

    constructor(context: Context?, parentView: ViewGroup?) {
        mContext = context
        mParentView = parentView
        // Passing false keeps the view detached, so the parent only provides layout params;
        // addToParent() attaches it later.
        mContentView = LayoutInflater.from(mContext).inflate(layoutId(), mParentView, false)
        init()
    }

    /**
     * 带额外参数的构造，参数在布局加载和init之前处理
     */
    constructor(context: Context?, parentView: ViewGroup?, vararg args: Any?) {
        // Overrides must not touch mContext or mContentView, which are not assigned yet.
        processArguments(*args)
        mContext = context
        mParentView = parentView
        mContentView = LayoutInflater.from(mContext).inflate(layoutId(), mParentView, false)
        init()
    }

    /**
     * 在构造方法加载布局之前处理额外参数
     */
    open fun processArguments(vararg args: Any?) {}

    /**
     * 初始化
     */
    abstract fun init()

    /**
     * 布局id
     */
    abstract fun layoutId(): Int

    protected fun <T : View?> findViewById(res: Int): T? {
        return mContentView.findViewById<T>(res)
    }

    protected fun canClick(): Boolean {
        return ClickUtil.canClick()
    }

    fun addToParent() {
        mParentView?.addView(mContentView)
    }

    /**
     * Removes the view from whatever parent holds it, which may differ from mParentView.
     */
    fun removeFromParent() {
        val parent = mContentView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(mContentView)
        }
    }

    fun finishActivity() {
        if (mContext is AppCompatActivity) {
            (mContext as AppCompatActivity).finish()
        }
    }

    open fun subscribeActivityLifeCycle() {
        if (mContext is BaseVmActivity<*>) {
            (mContext as BaseVmActivity<*>).addLifeCycleListener(this)
        }
    }

    open fun unSubscribeActivityLifeCycle() {
        if (mContext is BaseVmActivity<*>) {
            (mContext as BaseVmActivity<*>).removeLifeCycleListener(this)
        }
    }

    protected fun showToast(msg: String) {
        GlobalToastUtils.showToast(msg)
    }

    protected fun showToast(strResId: Int) {
        GlobalToastUtils.showToast(strResId)
    }

    override fun onCreate() {}

    override fun onStart() {}

    override fun onReStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    open fun release() {}
}
