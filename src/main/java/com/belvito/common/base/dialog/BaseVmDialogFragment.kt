/*
 * Base dialog that opens as a bottom sheet, gets a ViewModel of the type given by VM, and inflates
 * the layout from layoutId(). onViewCreated runs a fixed setup order: it creates the ViewModel,
 * optionally registers for EventBus, calls initView, sets the global dialog status, sets up the
 * window, and then calls the observer, loading, data and click hooks. mViewModel and mActivity are
 * lateinit and are assigned in onViewCreated and onAttach. Setup turns the global status on and
 * onDestroy turns it off. Cancelling leads to dismiss, and each dismissal ends in onDismiss, which
 * notifies the optional listener.
 */
package com.belvito.common.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.R
import com.belvito.common.action.HandlerAction
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.getVmClazz
import com.belvito.common.global.Global
import com.belvito.common.interfaces.IDialogDismissListener
import com.belvito.common.util.GlobalToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Dialog
 */
abstract class BaseVmDialogFragment<VM : BaseViewModel> : DialogFragment(), HandlerAction {

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * Assigned by a cast in onAttach, so a host that is not an AppCompatActivity throws
     * ClassCastException there.
     */
    lateinit var mActivity: AppCompatActivity

    private var mDismissListener: IDialogDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the no-title style and
        // the theme from getDialogStyle to apply.
        setStyle(STYLE_NO_TITLE, getDialogStyle())
        // An injection failure is only printed, so the dialog still opens without the injected
        // values.
        try {
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    /**
     * 使用Live创建UI观察者
     */
    abstract fun createObserver()

    /**
     * 初始化data
     */
    open fun initData() {}

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 布局的id
     */
    abstract fun layoutId(): Int

    /**
     * 设置用于接受EventBus传递的消息
     * Any : 接收一个对象参数
     */
    @Subscribe
    fun onEventMainThread(event: Any) {
        // Only Bundle events are forwarded, and any other event object is ignored. A Bundle
        // holding event_bus_code 5 calls onEventMainThread(5, bundle). If the key is missing,
        // getInt gives 0.
        if (event is Bundle) {
            val eventCode = event.getInt("event_bus_code")
            onEventMainThread(eventCode, event)
        }
    }

    /**
     * 设置用于接受EventBus传递的消息,可重写
     * @param eventCode 传递的消息参数
     * @param bundle 传递的bundle
     */
    open fun onEventMainThread(eventCode: Int, bundle: Bundle?) {}

    /**
     * The ViewModel is created first because registerDefUIChange and the subclass hooks read
     * mViewModel, which is lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化ViewModel
        mViewModel = createViewModel()
        //如果需要使用EventBus则注册
        if (isNeedUseEvenBus() && !EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check stops EventBus from throwing when a recreated view registers
            // the same instance a second time.
            EventBus.getDefault().register(this)
        }
        //初始化界面相关的操作
        initView(savedInstanceState)
        //设置为显示状态
        Global.instance().setDialogStatus(true)
        initWindow()
        //创建观察者
        createObserver()
        //注册UI事件
        registerDefUIChange()
        //初始化data
        initData()
        //如果有点击事件在这里设置点击
        onViewClicked()
    }

    open fun onViewClicked() {}

    open fun initWindow() {
        // Both flags come from overridable hooks, and both default to true.
        dialog?.setCancelable(canCancel())
        dialog?.setCanceledOnTouchOutside(canCancelOnOutside())
        // Dismissal goes to onDismiss, which notifies any listener set through setDialogDismissListener.
        dialog?.setOnDismissListener(this)
        // The window can be null here, so setWindowAttributes must accept null.
        setWindowAttributes(dialog?.window)
    }

    /**
     * 弹出Toast文本
     */
    fun showToast(msg: String) {
        GlobalToastUtils.showToast(msg)
    }

    /**
     * 弹出Toast文本
     */
    protected fun showToast(@StringRes strResId: Int) {
        GlobalToastUtils.showToast(strResId)
    }

    open fun canCancel(): Boolean {
        return true
    }

    open fun canCancelOnOutside(): Boolean {
        return true
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 获取Dialog的style
     */
    open fun getDialogStyle(): Int {
        return R.style.dialogStyle
    }

    /**
     * 设置Dialog的窗口属性
     */
    open fun setWindowAttributes(window: Window?) {
        // By default the window is full width, wraps its content in height, sits at the bottom,
        // slides in from the bottom and dims what lies behind it.
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        //设置宽高
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Assigning the params back is what makes the window apply the changed width, height and
        // gravity.
        window?.attributes = params
    }


    /**
     * The observers pass only the emitted value, so loadingText keeps its default.
     */
    abstract fun showLoading(loadingType: String = "1_Z", loadingText: String? = "")

    abstract fun dismissLoading()

    /**
     * Connects this dialog's own ViewModel loading events to showLoading and dismissLoading. Other
     * ViewModels need addLoadingObserve.
     */
    private fun registerDefUIChange() {
        mViewModel.loadingChange.showDialog.observeInFragment(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) {
            dismissLoading()
        }
    }

    /**
     * 给外部方法添加的，可以收起dialog的 Loading 显示
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each ViewModel passed gets its own pair of observers, and calling this with no arguments
        // registers nothing.
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observeInFragment(this) {
                showLoading(it)
            }
            vm.loadingChange.dismissDialog.observeInFragment(this) {
                dismissLoading()
            }
        }
    }

    /**
     * 设置Dialog消失的监听
     */
    fun setDialogDismissListener(dismissListener: IDialogDismissListener) {
        mDismissListener = dismissListener
    }

    override fun dismiss() {
        // dismissAllowingStateLoss does not throw IllegalStateException when the state is already
        // saved, but a dismissal at that point may be lost on restore.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCancel(dialog_: DialogInterface) {
        super.onCancel(dialog_)
        // A back press or an outside touch ends in dismiss and then in onDismiss, so the listener
        // is notified for cancels too.
        dismiss()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The status is a single boolean, so when two dialogs overlap, the first one destroyed
        // turns it off for both.
        Global.instance().setDialogStatus(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard covers dialogs that never registered because isNeedUseEvenBus returned false.
        // Registration happens again when a new view is created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDismiss(dialog_: DialogInterface) {
        super.onDismiss(dialog_)
        // Runs on every dismissal, and does nothing when no listener was set.
        mDismissListener?.dismiss()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 是否需要使用EventBus
     */
    open fun isNeedUseEvenBus(): Boolean {
        return false
    }
}
