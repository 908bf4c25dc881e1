/*
 * Drives a verification screen from a view model. initView starts the first fetch, and
 * createObserver turns three result streams into UI state: verification data, code binding and the
 * application result. Together they set the step icons, the code field and the apply button.
 * mIsBuy is shared between observers, so a later bind result can decide whether applying is
 * allowed. Tapping outside the focused code field clears its focus and hides the keyboard, and
 * that focus loss submits the typed code for binding.
 */
package com.belvito.phonelive.activity.fangsheng

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.ImgLoader
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityTechVerifyBinding
import com.belvito.phonelive.viewmodel.TechVerifyModel

class TechVerifyActivity: BaseActivity<TechVerifyModel,ActivityTechVerifyBinding>(),
    TextView.OnEditorActionListener {
    /**
     * Set true when fetched xycode is non-empty or a bind succeeds, and false when xycode is empty
     * or a bind fails.
     */
    private var mIsBindCode = false
    /**
     * True when status is "1" or "0", or when is_fang_order is "1". The bind observer reads it to
     * decide whether tvJoin is enabled, and the buy-step click uses it to block the jump.
     */
    private var mIsBuy = false
    private var mIsInitData = false
    /**
     * Jump targets taken from the fetched data. An empty string means the matching click does
     * nothing.
     */
    private var mAdPath = ""
    private var mToPath = ""
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        // Pulls the root up by the status bar height so content draws under the transparent status
        // bar. The cast assumes the root's parent is a RelativeLayout.
        val layoutParams = mDatabind.layoutRoot.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = -BarUtils.getStatusBarHeight()
        mDatabind.layoutRoot.layoutParams = layoutParams
        mDatabind.titleBar.setBackground(R.color.transparent)

        // Losing focus with any text submits the untrimmed text for binding without showing
        // loading. The bind observer still calls dismissLoading.
        mDatabind.etCode.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus && mDatabind.etCode.text.toString().isNotEmpty()){
                //失去输入框，执行绑定
                mViewModel.applyBindCode(mDatabind.etCode.text.toString())
            }
        }
        mDatabind.etCode.setOnEditorActionListener(this)
        initData()
    }

    private fun initData(){
        showLoading()
        mViewModel.getTechVerifyData()
        // Set after the request is issued, so onResume can tell that the first load has been
        // started.
        mIsInitData = true
    }

    /**
     * Always returns true, so every editor action is consumed, even when the action is not go,
     * search or done, or the field is blank.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        //键盘前往、搜索、完成时执行绑定
        if((actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE)
            && mDatabind.etCode.text.toString().trim().isNotEmpty()){
            showLoading()
            mViewModel.applyBindCode(mDatabind.etCode.text.toString().trim())
        }
        return true
    }

    override fun createObserver() {
        mViewModel.verifyData.observeInActivity(this){
            dismissLoading()
            if(it.isSuccess){
                it.data?.let { data->
                    mAdPath = data.guanggao_path ?: ""
                    mToPath = data.to_path ?: ""
                    mDatabind.etCode.setText(data.xycode ?: "")
                    // Glide loads the image here only to learn its size, and the banner is then
                    // sized to the screen width.
                    if(isValidContextForGlide(this)){
                        Glide.with(this)
                            .load(data.guanggao_img ?: "")
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(object :CustomTarget<Drawable>(){
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    // minimumWidth and minimumHeight serve as the image size.
                                    // Assuming div yields height divided by width, a 750×300 image
                                    // on a 1080-pixel screen gives 0.4 × 1080 = 432 pixels of
                                    // banner height.
                                    val intrinsicWidth = resource.minimumWidth
                                    val intrinsicHeight = resource.minimumHeight
                                    //根据宽高比例，动态改变banner的高
                                    val layoutParams = mDatabind.banner.layoutParams
                                    layoutParams.width = ScreenUtils.getScreenWidth()
                                    layoutParams.height = (NumberUtils.div(intrinsicHeight.toString(), intrinsicWidth.toString()).toFloat() * ScreenUtils.getScreenWidth()).toInt()
                                    mDatabind.banner.layoutParams = layoutParams
                                    // The same URL is loaded a second time through ImgLoader after
                                    // the layout params are set.
                                    ImgLoader.display(this@TechVerifyActivity,data.guanggao_img ?: "",mDatabind.banner)
                                }

                                // Nothing to release, because the drawable from onResourceReady is
                                // not kept.
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                    }
                    // "1" (approved) and "0" (under review) both lock the field and the button and
                    // mark every step passed. Any other value than these and "-1" leaves the views
                    // unchanged.
                    when(data.status){
                        "1"->{
                            //通过
                            mDatabind.tvJoin.text = "已认证"
                            mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_a1a8b3_40)
                            mDatabind.tvJoin.isEnabled = false
                            mDatabind.imgCodePass.setImageResource(R.mipmap.ic_tech_pass)
                            mDatabind.imgBuyPass.setImageResource(R.mipmap.ic_tech_pass)
                            mDatabind.imgBuyDone.setImageResource(R.mipmap.ic_tech_done1)
                            mDatabind.etCode.isEnabled = false
                            mIsBuy = true
                        }
                        "0"->{
                            //审核中
                            mDatabind.tvJoin.text = "审核中"
                            mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_a1a8b3_40)
                            mDatabind.tvJoin.isEnabled = false
                            mDatabind.imgCodePass.setImageResource(R.mipmap.ic_tech_pass)
                            mDatabind.imgBuyPass.setImageResource(R.mipmap.ic_tech_pass)
                            mDatabind.imgBuyDone.setImageResource(R.mipmap.ic_tech_done1)
                            mDatabind.etCode.isEnabled = false
                            mIsBuy = true
                        }
                        "-1"->{
                            //未申请
                            mDatabind.tvJoin.text = "立即申请"
                            // In the not-applied state, the code step and the purchase steps are
                            // drawn independently from xycode and is_fang_order.
                            if(data.xycode.isNullOrEmpty()){
                                //未填写专属码
                                mIsBindCode = false
                                mDatabind.imgCodePass.setImageResource(R.mipmap.ic_tech_step1)

                            }else{
                                mIsBindCode = true
                                mDatabind.imgCodePass.setImageResource(R.mipmap.ic_tech_pass)
                            }
                            if("1" == data.is_fang_order){
                                //购买过坊商品
                                mIsBuy = true
                                mDatabind.imgBuyPass.setImageResource(R.mipmap.ic_tech_pass)
                                mDatabind.imgBuyDone.setImageResource(R.mipmap.ic_tech_done1)
                            }else{
                                //没有购买过坊商品
                                mIsBuy = false
                                mDatabind.imgBuyPass.setImageResource(R.mipmap.ic_tech_step2)
                                mDatabind.imgBuyDone.setImageResource(R.mipmap.ic_tech_done)
                            }
                            // Apply is enabled only when both steps are met. For example, a bound
                            // code without a purchase keeps the grey, disabled button.
                            if("1" == data.is_fang_order && !data.xycode.isNullOrEmpty()){
                                //已经购买坊商品，且填写专属码  立即申请可用
                                mDatabind.tvJoin.isEnabled = true
                                mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_7acbfd_40)
                            }else{
                                mDatabind.tvJoin.isEnabled = false
                                mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_a1a8b3_40)
                            }
                        }
                    }
                }
            }else{
                showToast(it.errorMsg)
            }
        }

        // On success, the code step is shown as passed and the button follows mIsBuy. On failure,
        // the code step resets and the button is disabled regardless of purchase.
        mViewModel.bindData.observeInActivity(this){
            dismissLoading()
            if(it.isSuccess){
                //绑定专属码成功
                mIsBindCode = true
                mDatabind.imgCodePass.setImageResource(R.mipmap.ic_tech_pass)
                if(!mIsBuy){
                    mDatabind.tvJoin.isEnabled = false
                    mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_a1a8b3_40)
                }else{
                    mDatabind.tvJoin.isEnabled = true
                    mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_7acbfd_40)
                }
            }else{
                mDatabind.imgCodePass.setImageResource(R.mipmap.ic_tech_step1)
                mIsBindCode = false
                mDatabind.tvJoin.isEnabled = false
                mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_a1a8b3_40)
                showToast(it.errorMsg)
            }
        }
        // A successful application closes the screen. The toast is shown only when success data is
        // present, and an empty error message shows no toast.
        mViewModel.applyDataState.observeInActivity(this){
            dismissLoading()
            if(it.isSuccess){
                it.data?.let{
                    showToast(it.msg)
                }
                finish()
            }else{
                if(!it.errorMsg.isNullOrEmpty()){
                    showToast(it.errorMsg)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once initData has run, every resume refetches. Returning from a jump target, such as the
        // purchase page, therefore redraws the steps from fresh data.
        if(mIsInitData){
            //第一次初始化以后才可更新
            showLoading()
            mViewModel.getTechVerifyData()
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgBuyDone,mDatabind.tvJoin,mDatabind.banner){
            when(it.id){
                R.id.img_buy_done ->{
                    // Jumps only while the purchase step is unmet and a target path was supplied.
                    if(!mIsBuy && mToPath.isNotEmpty()){
                        //跳转购买坊页面
                        FactoryShopHomeJumpUtils.jumpTo(this,mToPath)
                    }
                }
                R.id.tv_join ->{
                    showLoading()
                    // Sends the trimmed field text. A bound code is not required at this point,
                    // but the button is only enabled when the data or bind observers allow it.
                    mViewModel.techApplyVerify(mDatabind.etCode.text.toString().trim(),false,"")
                }
                R.id.banner->{
                    if(mAdPath.isNotEmpty()){
                        FactoryShopHomeJumpUtils.jumpTo(this,mAdPath)
                    }
                }
            }
        }
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText clears its focus, which triggers the
     * bind listener, and hides the keyboard. The touch is then consumed by returning true. So
     * while typing, the first tap on tvJoin or the banner only dismisses the field, and a second
     * tap is needed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            val v = currentFocus //获得当前页面获取焦点的View
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
            try {
                if (v != null && v is EditText) {
                    // The window coordinates from getLocationInWindow are compared with ev.x and
                    // ev.y as received by the activity's window. The inequalities are strict. For
                    // a field at left 40, top 600, 800 wide and 120 tall, a touch at (500, 650) is
                    // inside, while (500, 720) lies on the bottom edge and counts as outside.
                    var location = intArrayOf(0, 0)
                    v.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1] //获得输入框当前的位置
                    val bottom = top + v.getHeight()
                    val right = left + v.getWidth()
                    return if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) { // 点击的是输入框区域，保留点击EditText的事件
                        super.dispatchTouchEvent(ev)
                    } else true //使EditText触发一次失去焦点事件
                }
            } catch (ignored: Exception) {
            }
            // Reached when nothing is focused or the focused view is not an EditText, so the touch
            // is dispatched normally.
            return super.dispatchTouchEvent(ev) //必不可少，否则所有的组件都不会有TouchEvent了
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Uses the same bounds test as dispatchTouchEvent. It clears focus as a side effect when the
     * touch is outside, and returns false for views that are not EditText or are null.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            try {
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.getHeight()
                val right = left + v.getWidth()
                if (event.x > left && event.x < right && event.y > top && event.y < bottom) { // 点击的是输入框区域，保留点击EditText的事件
                    return false
                } else {
                    v.clearFocus()
                    return true
                }
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    private fun hideKeyboard(token: IBinder?){
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED. A null token,
        // meaning nothing had focus, skips the call.
        if (token != null) { //关闭软键盘
            try {
                val im: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (ignored: Exception) {
            }
        }
    }

}
