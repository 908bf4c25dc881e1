/*
 * Base for Activities shown as a dialog. onCreate applies the dialog theme, inflates the
 * DataBinding through inflateWithGeneric, positions the window and creates the ViewModel, then
 * calls initView, createObserver and initData in that order. Loading events from the ViewModel's
 * loadingChange are routed to the subclass's showLoading and dismissLoading.
 */
package com.belvito.common.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.R
import com.belvito.common.action.HandlerAction
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.getVmClazz
import com.belvito.common.ext.inflateWithGeneric
import com.belvito.common.util.GlobalToastUtils

/**
 * 以弹窗样式显示的 Activity 基类：自动创建 ViewModel 和 DataBinding
 */
abstract class BaseVmDbDialogActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), HandlerAction {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog theme must be set before the window is created.
        setTheme(getDialogStyle())
        super.onCreate(savedInstanceState)
        mDatabind = inflateWithGeneric(this, layoutInflater, null, false)
        // Setting the lifecycle owner lets LiveData used in the layout's bindings update the views
        // while this Activity is active.
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        // Called after setContentView, so the window already holds the content when its attributes
        // change.
        setWindowAttributes(window)
        try {
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // ViewModelProvider keeps one instance of the class from getVmClazz(this) for this
        // Activity across configuration changes.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        // The loading observers are registered before initView, so loading events raised during
        // initView or initData already reach showLoading and dismissLoading.
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /**
     * 注册加载框的观察者
     */
    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInActivity(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            dismissLoading()
        }
    }

    /**
     * 初始化界面
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建 LiveData 观察者
     */
    abstract fun createObserver()

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 显示加载框
     */
    abstract fun showLoading(loadingType: String = "1_Z")

    /**
     * 关闭加载框
     */
    abstract fun dismissLoading()

    /**
     * 弹窗的主题
     */
    open fun getDialogStyle(): Int {
        return R.style.dialogStyle
    }

    /**
     * 设置窗口属性，默认从底部弹出、宽度铺满
     */
    open fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The changed params are assigned back to the window, which is what applies the width,
        // height and gravity.
        window?.attributes = params
    }

    fun showToast(msg: String?) {
        GlobalToastUtils.showToast(msg)
    }

    fun showToast(strResId: Int) {
        GlobalToastUtils.showToast(strResId)
    }
}
