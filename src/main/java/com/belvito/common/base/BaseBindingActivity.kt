/*
 * Wraps each subclass layout in a shared shell layout that holds a content container, a loading
 * overlay, lazily inflated empty and error views and an optional toolbar, and switches between
 * these screen states. setContentView must run first: it builds the shell, inflates the loading
 * view, hides the content and sets up the toolbar, so a screen starts in the loading state until
 * showContentView, showEmptyView or showError is called. The same class also holds RxJava
 * subscriptions until destroy, optionally registers with EventBus, hides the soft keyboard on
 * touches outside the focused EditText and pins the resource configuration to defaults.
 */
package com.belvito.common.base

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.belvito.common.R
import com.belvito.common.activity.ScreenShotBaseActivity
import com.belvito.common.databinding.ActivityBaseBinding
import com.belvito.common.notice.MatchControlManager
import com.belvito.common.notice.NotificationControlManager
import com.belvito.common.util.DpUtil
import com.belvito.common.util.titleBarUtils.TitleBarUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @desc   :  封装界面状态，统一样式，无网状态
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : ScreenShotBaseActivity() {
    /**
     * Binding of the subclass layout, assigned in setContentView; being lateinit, reading it
     * before that call throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB
    /**
     * Error and empty views stay null until the first showError or showEmptyView inflates their
     * stubs, so hiding them earlier is a no-op.
     */
    private var errorView: View? = null
    private var emptyView: View? = null

    /**
     * Inflated once in setContentView and reused by every state method.
     */
    private var loadingView: View? = null

    /**
     * EventBus控制  if return true you must implement onEventMainThread(int eventCode, Bundle data)
     */
    open val isNeedUseEvenBus: Boolean
        get() = false

    /**
     * Set only if the progress image already holds a GifDrawable right after the Glide load call;
     * while null, every start and stop call below does nothing.
     */
    private var mAnimationDrawable: GifDrawable? = null
    private var mTxtTitle: AppCompatTextView? = null
    private var mTitleUnderLine: View? = null
    private var mTvRight: AppCompatTextView? = null
    /**
     * Read at click time by the right-button lambda, so setRightBtnClickListener works whether it
     * runs before or after initTitle.
     */
    private var mOnClickListener: View.OnClickListener? = null
    private var mToolbarRoot: View? = null
    private var mImgBack: AppCompatImageView? = null

    /**
     * Set only when the empty view is first inflated, so setEmptyViewImg and setEmptyViewContent
     * do nothing before the first showEmptyView.
     */
    private var mEmptyImg: AppCompatImageView? = null
    private var mTvEmptyContent: AppCompatTextView? = null
    /**
     * Called when the error view is tapped, after showLoading.
     */
    protected fun onRefresh() {}


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        // The shell is inflated with no parent; it becomes the window content further down.
        val mContainer = DataBindingUtil.inflate<ActivityBaseBinding>(LayoutInflater.from(this), R.layout.activity_base, null, false)
        mBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        // RelativeLayout params because the shell's container is a RelativeLayout; match_parent
        // makes the subclass layout fill it.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.root.layoutParams = params//设置layout
        val container = mContainer.root.findViewById<RelativeLayout>(R.id.container)
        container.addView(mBinding.root) //将自定义的布局添加到baseView中
        // Calls window.setContentView directly rather than this override, so the shell is
        // installed without re-entering this method.
        window.setContentView(mContainer.root)

        //显示loading
        val viewStub = findViewById<ViewStub>(R.id.vs_loading)
        // A ViewStub can inflate only once; each call of this method builds a fresh shell, so the
        // stub found here is always a new one.
        loadingView = viewStub.inflate()

        val imgProgress = loadingView?.findViewById<ImageView>(R.id.img_progress)
        if (imgProgress != null) {
            Glide.with(this).asGif().load(R.mipmap.anim_loadings).into(imgProgress)
        }
        val gifDrawable = imgProgress?.drawable
        if (gifDrawable != null && gifDrawable is GifDrawable) {
            mAnimationDrawable = gifDrawable
        }
        if (mAnimationDrawable != null && !mAnimationDrawable!!.isRunning) {
            mAnimationDrawable?.start()
        }
        // EventBus rejects a second registration of the same subscriber, hence the isRegistered
        // check.
        if (isNeedUseEvenBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Content starts hidden behind the loading view until a state method shows it.
        mBinding?.root?.visibility = View.GONE
        TitleBarUtils.setStatusBar(this, false, true)
        TitleBarUtils.setStatusTextColor(true, this)
        // Must follow window.setContentView, because initTitle looks up the toolbar stub inside
        // the shell.
        initTitle()
    }

    /**
     * Receives any posted object but forwards only Bundles, using their "event_bus_code" int (0
     * when absent); a Bundle with code 5 reaches onEventMainThread(5, bundle). No threadMode is
     * given, so EventBus uses its default and delivers on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(event: Any?) {
        if (event is Bundle) {
            onEventMainThread(event.getInt("event_bus_code"), event)
        }
    }

    open fun onEventMainThread(eventCode: Int, bundle: Bundle) {}


    /**
     * 是否开启Toolbar
     */
    open fun enableToolbar(): Boolean {
        // With false, the toolbar stub is never inflated and all the title setters below are
        // no-ops.
        return false
    }

    /**
     * Toolbar类型 0：layout_title  其他：layout_title_type2
     */
    open fun setToolbarType(): Int {
        // 0 picks layout_title; any other value picks layout_title_type2, the only one whose title
        // underline is looked up.
        return 0
    }

    /**
     * Inflates the chosen toolbar layout and caches its views; setTitle and the other setters
     * depend on these fields.
     */
    private fun initTitle() {
        val viewStubToolbar = findViewById<ViewStub>(R.id.view_stub_toolbar)
        if (enableToolbar()) {
            viewStubToolbar.setLayoutResource(if (setToolbarType() == 0) R.layout.layout_title else R.layout.layout_title_type2)
            val toolbarView = viewStubToolbar.inflate()
            if (setToolbarType() == 0) {
                //标题栏根布局
                mToolbarRoot = toolbarView.findViewById(R.id.toolbar_root)
                //占位View
                val occupyingView = toolbarView.findViewById<View>(R.id.view)
                //返回图标
                mImgBack = toolbarView.findViewById(R.id.img_back)
                //标题
                mTxtTitle = toolbarView.findViewById(R.id.toolbar_title)
                //标题右侧按钮
                mTvRight = toolbarView.findViewById(R.id.tv_right)
                mTvRight?.setOnClickListener { view -> mOnClickListener?.onClick(view) }
                //点击返回图标退出当前Activity
                mImgBack?.setOnClickListener { finish() }
                // The spacer view gets the status bar height, so the title row starts below the
                // status bar.
                occupyingView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
            } else {
                //标题栏根布局
                mToolbarRoot = toolbarView.findViewById(R.id.toolbar_root)
                //占位View
                val occupyingView = toolbarView.findViewById<View>(R.id.view)
                //返回图标
                mImgBack = toolbarView.findViewById(R.id.img_back)
                //标题
                mTxtTitle = toolbarView.findViewById(R.id.toolbar_title)
                //标题右侧按钮
                mTvRight = toolbarView.findViewById(R.id.tv_right)
                mTvRight?.setOnClickListener { view -> mOnClickListener?.onClick(view) }
                //标题文字底部下划线
                mTitleUnderLine = toolbarView.findViewById(R.id.title_under_line)
                //点击返回图标退出当前Activity
                mImgBack?.setOnClickListener { finish() }
                occupyingView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
            }
        }
    }

    /**
     * 设置标题右侧按钮点击事件
     *
     * @param listener
     */
    fun setRightBtnClickListener(listener: View.OnClickListener?) {
        // Only the right-hand text button uses this listener; null leaves its clicks doing
        // nothing.
        mOnClickListener = listener
    }

    /**
     * 设置标题背景
     *
     * @param colorResId 颜色Id
     */
    fun setTitleBackground(@ColorRes colorResId: Int) {
        mToolbarRoot?.setBackgroundResource(colorResId)
    }

    fun setTitleBackground(color: String?) {
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // for an unknown color.
        mToolbarRoot?.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * 设置标题左侧返回图标
     *
     * @param imgResId 图片资源Id
     */
    fun setBackImg(@DrawableRes imgResId: Int) {
        mImgBack?.setImageResource(imgResId)
    }

    /**
     * 设置标题文本内容
     *
     * @param title 标题内容
     */
    fun setTitle(title: String?) {
        // For the type-2 toolbar the underline is resized to the trimmed title width plus 12dp,
        // 10dp high: if dp2px(12) gives 36, a title measuring 80.4px gets an underline 116px wide
        // after toInt truncation.
        if (setToolbarType() != 0) {
            mTxtTitle?.text = title
            if (mTitleUnderLine != null) {
                // Trimming characters up to ' ' keeps leading and trailing whitespace out of the
                // measured width.
                val textWidth = mTxtTitle?.paint?.measureText(mTxtTitle?.text.toString().trim { it <= ' ' })
                val layoutParams = mTitleUnderLine?.layoutParams
                // With no title view the width falls back to 0, hiding the underline.
                layoutParams?.width = (if (textWidth != null) (textWidth + DpUtil.dp2px(12)).toInt() else 0)
                layoutParams?.height = DpUtil.dp2px(10)
                mTitleUnderLine?.setLayoutParams(layoutParams)
            }
        } else {
            mTxtTitle?.text = title
        }
    }

    /**
     * 设置标题右侧文本
     *
     * @param title 右侧文本内容
     */
    fun setRightTitle(title: String?) {
        // No-op when no toolbar was inflated.
        if (mTvRight != null) {
            mTvRight!!.text = title
        }
    }

    /**
     * show loading
     */
    protected fun showLoading() {
        // Shows the loading overlay while the content stays visible beneath it; compare
        // showInitLoading, which hides the content.
        if (loadingView?.visibility != View.VISIBLE) {
            loadingView?.visibility = View.VISIBLE
        }
        if (mAnimationDrawable != null && !mAnimationDrawable!!.isRunning) {
            mAnimationDrawable?.start()
        }
        if (mBinding?.root?.visibility == View.GONE) {
            mBinding?.root?.visibility = View.VISIBLE
        }
        errorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    /**
     * hide loading
     */
    protected fun showContentView() {
        // Ends every overlay state: stops the animation, hides loading, empty and error views, and
        // shows the content.
        if (loadingView?.visibility != View.GONE) {
            loadingView?.visibility = View.GONE
        }
        if (mAnimationDrawable != null && mAnimationDrawable!!.isRunning) {
            mAnimationDrawable?.stop()
        }
        errorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
        if (mBinding?.root?.visibility != View.VISIBLE) {
            mBinding?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * show emptyView
     */
    protected fun showEmptyView() {
        // Replaces content with the empty view; loading and error views are hidden first.
        if (loadingView?.visibility != View.GONE) {
            loadingView?.visibility = View.GONE
        }
        if (mAnimationDrawable != null && mAnimationDrawable!!.isRunning) {
            mAnimationDrawable?.stop()
        }
        errorView?.visibility = View.GONE
        if (emptyView == null) {
            // A ViewStub is removed from the hierarchy once inflated, so this lookup succeeds only
            // on the first call; the cached emptyView covers later calls, and the freshly inflated
            // view is already visible.
            emptyView = findViewById<ViewStub>(R.id.vs_no_data).inflate()
            mEmptyImg = emptyView?.findViewById(R.id.img)
            mTvEmptyContent = emptyView?.findViewById(R.id.tv_content)
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        if (mBinding?.root?.visibility != View.GONE) {
            mBinding?.root?.visibility = View.GONE
        }
    }

    fun setEmptyViewImg(@DrawableRes imgResId: Int) {
        mEmptyImg?.setImageResource(imgResId)
    }

    fun setEmptyViewContent(text: String?) {
        mTvEmptyContent?.text = text
    }

    fun setEmptyViewContent(@StringRes text: Int) {
        mTvEmptyContent?.text = resources.getString(text)
    }


    protected fun showInitLoading() {
        // Same state that setContentView leaves behind: loading visible, content, empty and error
        // views hidden.
        if (loadingView?.visibility != View.VISIBLE) {
            loadingView?.visibility = View.VISIBLE
        }
        if (mAnimationDrawable != null && !mAnimationDrawable!!.isRunning) {
            mAnimationDrawable?.start()
        }
        if (mBinding?.root?.visibility != View.GONE) {
            mBinding?.root?.visibility = View.GONE
        }

        errorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    /**
     * show errorView
     */
    protected fun showError() {
        // Replaces content with the error view, inflated on first use like the empty view.
        if (loadingView?.visibility != View.GONE) {
            loadingView?.visibility = View.GONE
        }
        if (mAnimationDrawable != null && mAnimationDrawable!!.isRunning) {
            mAnimationDrawable?.stop()
        }
        if (errorView == null) {
            errorView = findViewById<ViewStub>(R.id.vs_error_refresh).inflate()
            // A tap on the error view switches to the loading overlay, then calls onRefresh.
            errorView?.setOnClickListener {
                showLoading()
                this.onRefresh()
            }
        } else {
            errorView?.visibility = View.VISIBLE
        }
        if (mBinding?.root?.visibility != View.GONE) {
            mBinding?.root?.visibility = View.GONE
        }
        emptyView?.visibility = View.GONE
    }

    /**
     * Created lazily by the first addSubscription call.
     */
    private var mCompositeDisposable: CompositeDisposable? = null


    /**
     * 添加订阅
     *
     * @param s
     */
    fun addSubscription(s: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // A null disposable is ignored.
        s?.let { mCompositeDisposable?.add(it) }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading resources runs the getResources override below, which puts the default
        // configuration back after a font-scale change.
        if (newConfig.fontScale != 1f) {
            resources
        }
    }

    /**
     * Every resource lookup resets the configuration to defaults, so font scale is held at 1: with
     * a system font scale of 1.3, 16sp text still renders at scale 1.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()//设置默认
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event always reaches super afterwards, so the tap
        // still gets to its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     *
     * @param v
     * @param event
     * @return
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // The touch counts as inside only strictly within the EditText bounds: at left 40, top 200
        // and size 300x100, x must be in (40, 340) and y in (200, 300); an exact edge hides the
        // keyboard.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // 保留点击EditText的事件
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // Focus on anything other than an EditText never hides the keyboard.
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token 键盘可见状态的token
     */
    private fun hideKeyboard(token: IBinder?) {
        // A null token, as when no view has focus, skips the call.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every added subscription but leaves the composite usable, unlike
        // removeDisposable.
        if (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable?.clear()
        }
        EventBus.getDefault().unregister(this)
        // Both managers are asked to dismiss their dialogs when this activity is destroyed.
        NotificationControlManager.getInstance().dismissDialog()
        MatchControlManager.getInstance().dismissDialog()
    }

    fun removeDisposable(){
        // After dispose the composite stays disposed, and RxJava disposes anything added to it
        // later at once.
        if (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable?.dispose()
        }
    }
    /**
     * 设置状态栏颜色
     *
     * @param isStatusBarWhite 是否为白色(true:白色字体, false:深色字体)
     */
    fun setStatusBar(isStatusBarWhite: Boolean) {
        val window = window
        // 清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // true leaves out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving light status bar icons; false
        // adds it only on API 23 and up, and below that the flags match the true case.
        if (isStatusBarWhite) {
            // 白色字体
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            // 检查当前SDK版本是否支持修改状态栏字体颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 深色字体
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        // 允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Together with LAYOUT_FULLSCREEN, the transparent color lets content draw behind the
        // status bar.
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
