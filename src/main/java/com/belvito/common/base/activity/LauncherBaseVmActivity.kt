/*
 * Base activity that wires a ViewModel, loading-dialog callbacks, optional EventBus messages and a
 * list of lifecycle listeners into each screen. onCreate styles the status bar and sets the
 * content view from initDataBind or layoutId. It then injects ARouter fields and calls init. init
 * creates the ViewModel, hooks its loading LiveData to showLoading and dismissLoading, registers
 * for EventBus if asked, and calls initView before createObserver. Later lifecycle callbacks go to
 * every added LifeCycleListener until onDestroy clears the list.
 */
package com.belvito.common.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.action.HandlerAction
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.getVmClazz
import com.belvito.common.interfaces.LifeCycleListener
import com.belvito.common.util.GlobalToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * LauncherBaseVmActivity 的描述：Activity基类
 */
abstract class LauncherBaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), HandlerAction {
    /**
     * Assigned in init after the content view is set; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var mViewModel: VM
    /**
     * Null until onCreate creates it and again after onDestroy, so add and remove calls outside
     * that window do nothing.
     */
    protected var mLifeCycleListeners: MutableList<LifeCycleListener>? = null

    abstract fun layoutId(): Int

    /**
     * 显示加载框
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 隐藏加载框
     */
    abstract fun dismissLoading()

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 布局的根View,可以在这个根view上面做一些基本的东西，不然每个页面都会有这些东西例如布局动画
     */
    open fun initDataBind(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明状态栏
        setStatusBar()
        //初始化布局视图
        initDataBind()?.let {
            setContentView(it)
        } ?: setContentView(layoutId())
        // Injection failures are only printed, so onCreate carries on with uninjected fields.
        try {
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mLifeCycleListeners = ArrayList()

        // Runs after the content view exists, so initView can look up views.
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        registerUiChange()

        //防止重复注册
        if (isNeedUseEvenBus()) {
            // Guarded because EventBus throws when the same object is registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        initView(savedInstanceState)
        createObserver()

        // The list was only just created, so only listeners added during initView or
        // createObserver receive this onCreate.
        mLifeCycleListeners?.forEach {
            it.onCreate()
        }
    }

    /**
     * 通过反射初始化 ViewModel
     */
    private fun createViewModel():VM{
        // A ViewModelProvider scoped to this activity returns the existing instance after a
        // configuration change; the class comes from getVmClazz.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 注册加载框的liveData观察者
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observeInActivity(this, {
            showLoading(it)
        })
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            dismissLoading()
        }
    }

    /**
     * 网络请求的监听，建议在父界面处理
     *
     * @param viewModels
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Lets a screen drive the same showLoading and dismissLoading from extra ViewModels
        // besides mViewModel.
        for (it in viewModels) {
            //显示弹窗
            it.loadingChange.showDialog.observeInActivity(this) {
                showLoading(it)
            }
            //关闭弹窗
            it.loadingChange.dismissDialog.observeInActivity(this) {
                dismissLoading()
            }
        }
    }

    fun showToast(msg: String) {
        GlobalToastUtils.showToast(msg)
    }

    protected fun showToast(@StringRes strResId: Int) {
        GlobalToastUtils.showToast(strResId)
    }

    //子类实现
    override fun setTitle(title: CharSequence?) {}
    /**
     * Like the overload above, this ignores the title, so neither call changes the window title.
     */
    override fun setTitle(titleId: Int) {}

    override fun onRestart() {
        super.onRestart()
        mLifeCycleListeners?.forEach {
            it.onReStart()
        }
    }

    override fun onResume() {
        super.onResume()
        mLifeCycleListeners?.forEach {
            it.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mLifeCycleListeners?.forEach {
            it.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        mLifeCycleListeners?.forEach {
            it.onStop()
        }
    }

    /**
     * 增加[LifeCycleListener] 以获取生命周期回调
     */
    open fun addLifeCycleListener(listener: LifeCycleListener?) {
        // Null listeners are dropped, as are any added before onCreate or after onDestroy. A
        // duplicate is kept and receives each callback twice.
        if (mLifeCycleListeners != null && listener != null) {
            mLifeCycleListeners?.add(listener)
        }
    }

    /**
     * 移除[LifeCycleListener] 不再调用其生命周期
     */
    open fun removeLifeCycleListener(listener: LifeCycleListener?) {
        mLifeCycleListeners?.remove(listener)
    }

    override fun onDestroy() {
        // Listeners get onDestroy before super.onDestroy. The list is then emptied and nulled, so
        // later adds are ignored.
        mLifeCycleListeners?.let {
            for (listener in it) {
                listener.onDestroy()
            }
            it.clear()
            mLifeCycleListeners = null
        }

        super.onDestroy()

        // Checked because only activities whose isNeedUseEvenBus returned true were registered in
        // init.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //是否需要开启 EventBus 实现简易的消息传递
    open fun isNeedUseEvenBus(): Boolean {
        return false
    }

    @Subscribe
    fun onEventMainThread(event: Any?) {
        // Every posted object reaches this subscriber, but only a Bundle is passed on. Its code is
        // read from the event_bus_code key, and getInt gives 0 when that key is missing.
        if (event is Bundle) {
            onEventMainThread(event.getInt("event_bus_code"), event);
        }
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onEventMainThread(eventCode: Int, bundle: Bundle?) {}

    /**
     * 设置状态栏 子类可以重写该方放达到修改状态栏效果目的
     */
    open fun setStatusBar() {
        // Runs before setContentView. With isStatusBarWhite returning false, the default,
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is added; with true it is left out. Both branches lay
        // content out under a transparent status bar.
        val window = window
        //取消设置透明状态栏，使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //设置状态栏显示模式
        if (isStatusBarWhite()) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // 需要设置这个 flag 才能设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //状态栏透明
        window.statusBarColor = Color.TRANSPARENT
    }
    //是否白色状态栏
    protected open fun isStatusBarWhite(): Boolean {
        return false
    }

    /**
     * 设置状态栏 子类可以重写该方放达到修改状态栏效果目的
     */
    open fun setStatusBar(isStatusBarWhite: Boolean) {
        // Same steps as setStatusBar(), but the mode comes from the argument instead of
        // isStatusBarWhite, so a subclass can switch it after onCreate.
        val window = window
        //取消设置透明状态栏，使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //设置状态栏显示模式
        if (isStatusBarWhite) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // 需要设置这个 flag 才能设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //状态栏透明
        window.statusBarColor = Color.TRANSPARENT
    }
}
