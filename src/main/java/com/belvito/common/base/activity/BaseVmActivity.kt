/*
 * Sets up the status bar and content view, injects routed fields, obtains the ViewModel and links
 * its loading LiveData to the abstract showLoading and dismissLoading hooks. onCreate runs a fixed
 * order: status bar, content view, ARouter injection and listener list creation. It then calls
 * init, which creates the ViewModel, registers the UI observers, may join EventBus, wraps the
 * LoadSir view, and calls initView, createObserver, the listeners' onCreate and finally
 * onViewClicked. Registered LifeCycleListener objects receive each later lifecycle callback, and
 * onDestroy notifies them, drops the list and leaves EventBus.
 */
package com.belvito.common.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.belvito.common.action.HandlerAction
import com.belvito.common.activity.ScreenShotBaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.getVmClazz
import com.belvito.common.ext.loadServiceInit
import com.belvito.common.ext.showEmpty
import com.belvito.common.ext.showError
import com.belvito.common.ext.showLoading
import com.belvito.common.interfaces.LifeCycleListener

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * description：ViewModelActivity 基类，自动关联ViewModel
 */
abstract class BaseVmActivity<VM : BaseViewModel> : ScreenShotBaseActivity(), HandlerAction {

    /**
     * This is null before onCreate and after onDestroy, and every notification uses ?., so
     * callbacks outside that window do nothing.
     */
    protected var mLifeCycleListeners: MutableList<LifeCycleListener>? = null
    lateinit var mViewModel: VM
    /**
     * It stays null unless initLoadServiceView returns a view, and in that case every showSir
     * method does nothing.
     */
    private var loadSir: LoadService<Any>? = null

    /**
     * 显示加载框
     */

    abstract fun showLoading(loadingType: String = "1_Z", loadingText: String? = "")

    /**
     * 关闭加载框
     */
    abstract fun dismissLoading()

    /**
     * 布局 xml资源id
     */
    abstract fun layoutId(): Int


    /**
     * 初始化 界面
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 点击事件
     */
    open fun onViewClicked() {}


    /** 初始化 observe，在 initView 之后调用 */
    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        // A data-bound root view from a subclass takes precedence, and only when it is null is the
        // layoutId() resource used.
        val dataBindView = initDataBind()
        if (dataBindView != null) {
            setContentView(dataBindView)
        } else {
            setContentView(layoutId())
        }
        //注入路由
        try {
            // A failed injection is printed and does not stop the activity from being created.
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The list is created before init, so listeners added from initView or createObserver are
        // kept and then receive onCreate.
        mLifeCycleListeners = ArrayList()
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        // The lateinit mViewModel must be assigned before registerUiChange and initView read it.
        mViewModel = createViewModel()
        registerUiChange()
        if (isNeedUseEvenBus()) {
            // The isRegistered check stops the same subscriber from being registered twice, for
            // example when a subclass registers it itself.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        val loadingView = initLoadServiceView()
        loadingView?.let {
            // On retry, the wrapper first goes back to its loading state and then retryLoadData
            // reloads the content.
            loadSir = loadServiceInit(it) {
                //点击重试的事件
                loadSir?.showLoading()
                retryLoadData()
            }
        }
        initView(savedInstanceState)
        // createObserver runs after initView, so observers can rely on views that are already set
        // up.
        createObserver()
        mLifeCycleListeners?.forEach {
            it.onCreate()
        }
        onViewClicked()
    }

    protected fun showSirEmpty() {
        loadSir?.let {
            it.showEmpty()
        }
    }

    protected fun showSirSuccess() {
        loadSir?.showSuccess()
    }

    protected fun showSirError(errorStr :String="加载失败") {
        loadSir?.let {
            it.showError(errorStr)
        }
    }
    open fun retryLoadData(){

    }

    open fun initDataBind(): View? {
        return null
    }

    open fun initLoadServiceView(): View? {
        return null
    }

    /** 创建viewModel */
    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this activity, so the same ViewModel is
        // returned across configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 注册UI 事件
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observeInActivity(this, Observer {
            // The emitted value is passed as loadingType, and loadingText falls back to its
            // default.
            showLoading(it)
        })

        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observeInActivity(this, Observer {
            dismissLoading()
        })
    }

    /**
     * 是否使用EventBus
     */
    open fun isNeedUseEvenBus(): Boolean {
        return false
    }

    /**
     * 接收EventBus事件，Bundle 事件按 event_bus_code 分发
     */
    @Subscribe
    fun onEventMainThread(event: Any) {
        // Non-Bundle events are ignored. getInt returns 0 when the key is missing, so a Bundle
        // without event_bus_code is dispatched with code 0.
        if (event is Bundle) {
            val code = event.getInt("event_bus_code")
            onEventMainThread(code, event)
        }
    }

    /**
     * @param eventCode Int 事件code
     * @param bundle Bundle 数据
     */
    open fun onEventMainThread(eventCode: Int, bundle: Bundle?) {

    }

    /**
     * Each extra ViewModel passed here sends its loading signals to the same showLoading and
     * dismissLoading hooks as mViewModel.
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observeInActivity(this, Observer {
                showLoading(it)
            })

            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observeInActivity(this, Observer {
                dismissLoading()
            })
        }
    }


    /**
     * Both setTitle overloads have empty bodies, so calls to them have no effect in subclasses
     * unless they are overridden again.
     */
    override fun setTitle(title: CharSequence?) {
    }

    override fun setTitle(titleId: Int) {
    }

    /*------------------相关复写的生命周期---------------------------*/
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

    /** 添加监听 事件 */
    open fun addLifeCycleListener(listener: LifeCycleListener?) {
        // Additions after onDestroy are dropped because the list is then null, and null listeners
        // are never stored.
        if (mLifeCycleListeners != null && listener != null) {
            mLifeCycleListeners?.add(listener)
        }
    }

    /** 移出监听 事件 */
    open fun removeLifeCycleListener(listener: LifeCycleListener?) {
        mLifeCycleListeners?.remove(listener)
    }

    override fun onDestroy() {
        // Listeners hear onDestroy before super.onDestroy runs. The list is then nulled, so later
        // notifications and additions do nothing.
        if (mLifeCycleListeners != null) {
            for (listener in mLifeCycleListeners!!) {
                listener.onDestroy()
            }
            mLifeCycleListeners?.clear()
            mLifeCycleListeners = null
        }
        super.onDestroy()
        // Unregistering only when registered covers activities that never joined EventBus.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 共同设置状态栏
     */
    open fun setStatusBar() {
        // The status bar is drawn transparent over a layout that extends beneath it. When
        // isStatusBarWhite is false, LIGHT_STATUS_BAR is added, which asks for dark status bar
        // icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (isStatusBarWhite()) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置状态栏特殊处理的情形
     */
    open fun setStatusBar(isStatusBarWhite: Boolean) {
        // The steps match setStatusBar(), but the icon choice comes from the argument instead of
        // isStatusBarWhite.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (isStatusBarWhite) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** 状态栏字体是否为白色 */
    protected open fun isStatusBarWhite(): Boolean {
        return false
    }
}
