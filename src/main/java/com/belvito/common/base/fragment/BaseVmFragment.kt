/*
 * Abstract base fragment that ties a ViewModel, optional EventBus delivery, status bar styling,
 * loading dialogs and delayed "lazy load" callbacks to the fragment lifecycle. onAttach stores the
 * host activity and onCreate runs ARouter injection. onViewCreated creates the ViewModel, then
 * calls initView, createObserver, the default loading observers, initData, status bar init and
 * onViewClicked in that order. onResume posts the lazy-load callbacks on the handler, and
 * onDestroy removes them and unregisters from EventBus.
 */
package com.belvito.common.base.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.belvito.common.R
import com.belvito.common.action.BundleAction
import com.belvito.common.action.ClickAction
import com.belvito.common.action.HandlerAction
import com.belvito.common.action.KeyboardAction
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.getVmClazz
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DialogUtil
import com.belvito.common.util.GlobalToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description: fragment基类，处理了loading/Toast
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(), HandlerAction, ClickAction, BundleAction, KeyboardAction {

    /**
     * Built on the first showOldLoading call and reused afterwards; hideOldLoading cancels it but
     * keeps the instance.
     */
    private var mLoading: Dialog? = null
    /**
     * Built by showOldLoading1Z and canceled together with mLoading in hideOldLoading.
     */
    private var mLoading1Z: Dialog? = null
    lateinit var mActivity: AppCompatActivity

    //是否第一次加载
    private var isFirst: Boolean = true

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    /**
     * Cached so createStatusBarConfig runs at most once per fragment instance, even though init is
     * called on every resume.
     */
    private var immersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Injection errors are printed and swallowed so that fragment creation continues.
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity; the dialog helpers
        // below rely on this field.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //是否第一次加载
        isFirst = true
        // Must come first because initView, createObserver and registerDefUIChange may all read
        // mViewModel.
        mViewModel = createViewModel()
        // The isRegistered check matters because EventBus throws on a second registration, which
        // can happen when the view is recreated on the same fragment instance.
        if (isNeedUseEvenBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 初始化界面
        initView(savedInstanceState)
        // 创建LiveData观察者
        createObserver()
        // 注册默认的LoadingDialog
        registerDefUIChange()
        // 实现初始化数据请求
        initData()
        //初始化沉浸式
        if (isStatusBarEnabled()) getStatusBarConfig()?.init()
        // 初始化监听
        onViewClicked()
    }

    /**
     * # 初始化沉浸式
     * 如需改变状态栏颜色，导航栏颜色
     * 改变状态栏,导航栏的颜色，重写此方法
     * 或重写 isStatusBarDarkFont / createStatusBarConfig
     *
     */
    open fun getStatusBarConfig(): ImmersionBar? {
        // An override of createStatusBarConfig is therefore only consulted on the first call.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar
    }

    /**
     * @return ImmersionBar
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * Override this attribute to be compatible with older LiveEventBus
     */
    @Subscribe
    fun onEventMainThread(event:Any){
        // Only Bundle events are forwarded. The code comes from the "event_bus_code" key, and
        // getInt yields 0 when the key is missing.
        if (event is Bundle){
            onEventMainThread(event.getInt("event_bus_code"),event)
        }
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // Scoped to this fragment, so the ViewModel is retained across configuration changes for
        // as long as the fragment stays in the back stack.
        return ViewModelProvider(this).get(getVmClazz(this))
    }


    /**
     * 是否需要使用 eventBus
     * 默认不使用,按需求开启
     */
    open fun isNeedUseEvenBus(): Boolean = false

    /**
     * 接受eventBus 消息
     * 适配兼容LiveEventBus
     */
    open fun onEventMainThread(eventCode: Int, bundle: Bundle?) {}

    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    /**
     * 获取布局ID
     */
    abstract fun layoutId(): Int

    /**
     * 初始化视图操作
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 懒加载的延时时间（毫秒）
     */
    open fun lazyLoadTime():Long{
        // Default delay of 10 ms before both lazy-load callbacks fire.
        return 10L
    }

    /**
     * 页面数据初始化方法
     */
    open fun initData(){}

    /**
     * 懒加载 fragment 第一次可见时回调
     */
    abstract fun lazyLoadData()
    /**
     * 懒加载 fragment 每次可见时回调
     */
    abstract fun lazyLoadData1()

    /**
     * 是否在 fragment 使用沉浸式
     */
    protected open fun isStatusBarEnabled(): Boolean = true

    /**
     * 是否使用深色字体
     * @return
     */
    protected open fun isStatusBarDarkFont(): Boolean = true

    override fun onResume() {
        super.onResume()
        onVisible()
        onVisible1()
        //推荐在每个 Fragment 的 onResume() 中调用 statusBarDarkFont() 或 autoDarkModeEnable() 进行设置。
        if (isStatusBarEnabled()) getStatusBarConfig()?.init()
    }

    /**
     * 在fragment 第一次显示数据前最好能够处理一下逻辑
     */
    private fun onVisible() {
        // When this runs from onResume, the lifecycle still reports STARTED, so the check passes.
        // isFirst is reset in onViewCreated, which means lazyLoadData runs again after the view is
        // recreated.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            handler.postDelayed({
                lazyLoadData()
                isFirst = false
            }, lazyLoadTime())
        }
    }
    /**
     * 每次可见时延时回调 lazyLoadData1
     */
    private fun onVisible1() {
        // Unlike onVisible, there is no first-time flag, so lazyLoadData1 is posted on every
        // resume.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            handler.postDelayed({
                lazyLoadData1()
            }, lazyLoadTime())
        }
    }

    /**
     * 初始化点击监听
     */
    open fun onViewClicked() {}

    /**
     * 注册UI事件
     */
    private fun registerDefUIChange() {
        // The value emitted by showDialog is passed straight to showLoading as its loadingType.
        mViewModel.loadingChange.showDialog.observeInFragment(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) {
            dismissLoading()
        }
    }

    fun showToast(msg: String) {
        GlobalToastUtils.showToast(msg)
    }

    protected fun showToast(strResId: Int) {
        GlobalToastUtils.showToast(strResId)
    }

    /**
     * 创建liveData观察者
     *
     * @param viewModels Array<out BaseViewModel>
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // For additional ViewModels besides mViewModel. Each one gets the same show and dismiss
        // wiring, so a fragment with two extra ViewModels adds four observers.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observeInFragment(
                this
            ) {
                showLoading(it)
            }
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observeInFragment(
                this
            ) {
                dismissLoading()
            }
        }

    }



    /**
     * 显示加载弹窗
     */
    abstract fun showLoading(loadingType: String = "1_Z",loadingText: String = "")

    /**
     * 隐藏加载弹窗
     */
    abstract fun dismissLoading()

    override fun onDestroy() {
        super.onDestroy()
        // Drops any lazy-load runnable still pending, so it cannot run against a destroyed
        // fragment.
        handler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 基类提供的加载框
     */
    open fun showOldLoading() = showOldLoading("")

    open fun showOldLoading(message: String) {
        try {
            // The message is only applied when the dialog is built. For example,
            // showOldLoading("a") followed by showOldLoading("b") still shows the dialog built
            // with "a".
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog4(mActivity, message)
            }
            mLoading?.let {
                if (!it.isShowing)
                    mLoading?.show()
            }
        } catch (e: Exception) {
        }

    }

    open fun hideOldLoading() {
        try {
            // Both dialogs are canceled regardless of which one is showing; any exception raised
            // here is ignored.
            mLoading?.cancel()
            mLoading1Z?.cancel()
        } catch (e: Exception) {
        }
    }

    /**
     * 基类提供的加载框 加上1Z标志
     */
    open fun showOldLoading1Z() {
        try {
            if (mLoading1Z == null) {
                // Always built with an empty message and then reused on later calls.
                mLoading1Z = DialogUtil.loadingDialog2(mActivity, "")
            }
            mLoading1Z?.let {
                if (!it.isShowing)
                    mLoading1Z?.show()
            }
        } catch (e: Exception) {
        }
    }
}
