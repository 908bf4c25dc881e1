/*
 * Shows a full-screen, swipeable gallery of one post's images and a bottom bar for liking,
 * comments, the linked goods and private chat. initView reads the intent extras into fields, fills
 * the bottom bar from the serialized bean, and only then attaches SamplePagerAdapter, because the
 * adapter reads image_urls and the bean as each page is built. Each page loads its image with
 * Glide, uses the bean's thumbnail at the same index as a placeholder, and reports progress in one
 * shared circle view. A like tap updates the icon and count at once and then calls
 * FollowViewModel.updatePrise. The observer in createObserver posts an event with that local state
 * when the call succeeds.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.arcns.glide.grogress.GlideProgressListener
import com.arcns.glide.grogress.loadWithProgress
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.custom.fullscreen.SmoothImageView
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityBigImgBinding
import com.belvito.phonelive.util.GreetUtil
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.pelbelia.main.activity.LoginActivity

class BigImgActivity : BaseActivity<BaseViewModel, ActivityBigImgBinding>() ,View.OnClickListener{
    /**
     * Key read from savedInstanceState to restore whether the pager is locked.
     */
    private val ISLOCKED_ARG = "isLocked"
    /**
     * Zero-based index of the image shown first, taken from the "position" extra; the counter
     * shows it plus one.
     */
    private var mPosition = 0
    /**
     * Size and screen location of the view the gallery was opened from; pages animate in from them
     * only when width and height are both non-zero.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Nullable because Bundle.getStringArrayList can return null; readers fall back to a count of
     * 0 and an empty URL.
     */
    private var image_urls:ArrayList<String>? = ArrayList()
    private var mLocationX = 0
    private var mLocationY = 0

    private var mMomentId = ""
    private var mGoodsId = ""
    private val mFollowViewModel: FollowViewModel by viewModels()
    private var mIsFollow = false
    private var mIsPrise = false
    private var mGraphicDetailBean: GraphicDetailBean? = null
    /**
     * Like count kept locally, seeded from the bean and never set below zero by onClick.
     */
    private var mLikeCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        addLoadingObserve(mFollowViewModel)

        mDatabind.tvCommentNum.setOnClickListener(this)
        mDatabind.imgFinish.setOnClickListener(this)
        mDatabind.layoutShop.setOnClickListener(this)
        mDatabind.layoutChat.setOnClickListener(this)
        mDatabind.imgPrise.setOnClickListener(this)
        mDatabind.tvPriseNum.setOnClickListener(this)

        // Sizes the spacer view to the status bar height so the content below it starts under the
        // bar.
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()
        )
        mDatabind.view.layoutParams = lp
        mDatabind.viewPager.setBackgroundColor(Color.BLACK)

        // Missing extras default to 0, which turns off the enter transition in the adapter.
        mLocationX = intent.getIntExtra("locationX",0)
        mLocationY = intent.getIntExtra("locationY",0)
        mWidth = intent.getIntExtra("width",0)
        mHeight = intent.getIntExtra("height",0)

        // Each key is read only if present, so missing keys keep the defaults: an empty list,
        // position 0 and a null bean.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("bean")){
                mGraphicDetailBean = bundle.getSerializable("bean") as GraphicDetailBean?
            }
            if (bundle.containsKey("image_urls")){
                image_urls = bundle.getStringArrayList("image_urls")
            }
            if (bundle.containsKey("position")){
                mPosition = bundle.getInt("position")
            }

            mGraphicDetailBean?.let { bean ->
                if (!bean.id.isNullOrEmpty()){
                    mMomentId = bean.id!!
                }
                if (!bean.goods_id.isNullOrEmpty()){
                    mGoodsId = bean.goods_id!!
                }
                //自己发布的动态不显示私信按钮
                if (TextUtils.equals(CacheUtil.getUid(), bean.uid)) {
                    mDatabind.layoutChat.visibility = View.INVISIBLE
                    mDatabind.layoutChat.isEnabled = false
                } else {
                    mDatabind.layoutChat.visibility = View.VISIBLE
                    mDatabind.layoutChat.isEnabled = true
                }
                mIsFollow = bean.isattention == "1"
                setFollowData(bean.isattention == "1" )

                // The shop block appears only when the post links goods and then shows the goods
                // name and, if present, its image.
                if (bean.goods_id.isNullOrEmpty()){
                    mDatabind.layoutShop.visibility = View.GONE
                }else{
                    mDatabind.layoutShop.visibility = View.VISIBLE
                    mDatabind.tvShop.text = bean.goods_name?:""
                    if (!bean.goods_image.isNullOrEmpty()){
                        ImageUtil.display(this,bean.goods_image,mDatabind.imgShop)
                    }
                }
                mDatabind.imgPrise.isSelected = bean.user_is_like == "1"
                // Shows the raw likes string only when it parses above zero, else "0"; e.g. likes
                // "12" shows "12" and seeds mLikeCount with 12.
                mDatabind.tvPriseNum.text = if (NumberUtils.string2Int(bean.likes) > 0) bean.likes else "0"
                mLikeCount = NumberUtils.string2Int(bean.likes)
                mIsPrise = bean.user_is_like == "1"
                mDatabind.tvCommentNum.text = if (NumberUtils.string2Int(bean.comments) > 0) bean.comments.toString() else "0"
            }
        }

        // For example, position 2 with five images shows "3/5".
        mDatabind.tvNum.text = "%s/%s".format(mPosition+1,image_urls?.size)
        mDatabind.viewPager.adapter = SamplePagerAdapter()
        // Set after the adapter so the requested page exists.
        mDatabind.viewPager.currentItem = mPosition
        // Restores the lock flag when the activity is recreated.
        if (savedInstanceState != null) {
            val isLocked = savedInstanceState.getBoolean(ISLOCKED_ARG, false)
            mDatabind.viewPager.setLocked(isLocked)
        }

        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the counter in step with swipes, using the same one-based format.
                mDatabind.tvNum.text = "%s/%s".format(position+1,image_urls?.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 设置私信按钮数据
     */
    private fun setFollowData(isFollow: Boolean) {
        // Gives the chat button a fixed background, icon and label.
        mDatabind.layoutChat.setBackgroundResource(R.drawable.shape_bg_ff83af_ff5e98_20)
        mDatabind.imgChat.setImageResource(R.mipmap.icon_private_chat)
        mDatabind.tvChat.text = "私信"
    }

    override fun createObserver() {
        super.createObserver()

        // Only success is reported, and the payload uses the current mIsPrise and the displayed
        // count, which hold the local update from onClick rather than server values.
        mFollowViewModel.priseStatus.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                val bundle = Bundle()
                bundle.putBoolean("prise_status", mIsPrise)
                bundle.putString("target_id", mGraphicDetailBean?.id?:"")
                bundle.putString("prise_num", mDatabind.tvPriseNum.text.toString())
                // Event code 1006 carries the like state, the post id (empty if there is no bean)
                // and the count text.
                EventBusUtil.postEvent(1006, bundle)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_finish -> {
                finish()
            }
            // Toggles the like locally before sending the request, e.g. count 5 unliked becomes
            // liked with 6, and unliking at 1 gives 0; the animation plays only when liking.
            R.id.img_prise, R.id.tv_prise_num -> {
                if (!CacheUtil.isLogin()) {
                    LoginActivity.forward(this)
                } else {
                    mGraphicDetailBean?.let { bean ->
                        mIsPrise = !mIsPrise
                        mLikeCount = if (mIsPrise) {
                            // A count of 0 or below becomes 1 on liking.
                            if (mLikeCount > 0) mLikeCount + 1 else 1
                        } else {
                            if (mLikeCount - 1 > 0) mLikeCount - 1 else 0
                        }
                        mDatabind.tvPriseNum.text = if (mLikeCount > 0) "${mLikeCount}" else "0"
                        mDatabind.imgPrise.isSelected = mIsPrise
                        mFollowViewModel.updatePrise(bean.id, mIsPrise)
                        if (mIsPrise) {
                            val mShowAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_prise)
                            v.startAnimation(mShowAnimation)
                        }
                    }
                }
            }
            R.id.layout_chat -> {
                if (!CacheUtil.isLogin()) {
                    LoginActivity.forward(this)
                } else {
                    mGraphicDetailBean?.let { bean ->
                        val targetUid = bean.uid
                        if(!targetUid.isNullOrEmpty()){
                            // Uses the poster's uid as both the target and the IM id; passing true
                            // opens the chat directly without the greeting dialog.
                            greetOrChat(true, bean.uid!!, targetUid!!, bean.user_nicename?:"")
                        }
                    }
                }
            }
            R.id.layout_shop -> {
                // An empty goods id makes the tap do nothing.
                if (!TextUtils.isEmpty(mGoodsId)) {
                    RouteUtil.forwardGoodsDetail(mGoodsId, false)
                }
            }
            R.id.tv_comment_num -> {
                // Posts event code 1007, opens the post detail with true, and closes this screen.
                EventBusUtil.postEvent(1007)
                RouteUtil.startGraphicDetailActivity(mMomentId, true)
                finish()
            }
        }
    }

    private fun greetOrChat(
        isAttention: Boolean,
        targetId: String,
        imId: String,
        targetNickname: String,
    ) {
        // When false, GreetUtil shows a greeting dialog and errors are shown as a toast; if
        // instance() returns null, the safe call skips it. When true, a one-to-one chat opens with
        // imId and the nickname.
        if (!isAttention) {
            GreetUtil.instance()?.greetHaveDialog(targetId, imId,
                supportFragmentManager, object : GreetUtil.ResultCallBack {
                    override fun onError(code: Int, message: String) {
                        showToast(message)
                    }
                }
            )
        } else {
            ContactUtils.startChatActivity(imId, V2TIMConversation.V2TIM_C2C, targetNickname, "")
        }
    }

    inner class SamplePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            // Returns 0 when the list is null, so the pager shows no pages.
            return image_urls?.size?:0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val photoView = SmoothImageView(container.context)
            photoView.setMaximumScale(10f)
            // A tap anywhere on the photo closes the gallery.
            photoView.setOnPhotoTapListener { view, x, y -> finish() }

            // Falls back to an empty URL, which skips loading below.
            val url = image_urls?.get(position)?:""

            val options = RequestOptions.noTransformation()
            // The thumbnail request loads the bean's thumb_arr entry at the same index, or an
            // empty string when there is no bean, array or entry, and becomes the main request's
            // thumbnail.
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(this@BigImgActivity)
                .applyDefaultRequestOptions(options)
                .load(mGraphicDetailBean?.thumb_arr?.get(position)?.imgUrl?:"")


            // Glide refuses to start loads for a destroyed activity, so the load is skipped while
            // the activity is finishing or destroyed.
            if (url.isNotEmpty() && !this@BigImgActivity.isFinishing && !this@BigImgActivity.isDestroyed) {
                Glide.with(this@BigImgActivity)
                    .loadWithProgress(this@BigImgActivity, url, object : GlideProgressListener<Drawable>() {
                        // All pages share one progress circle; it is hidden once the truncated
                        // percent passes 98, e.g. 99.4 becomes 99 and hides it.
                        override fun onProgress(current: Long, total: Long, percent: Float) {
                            mDatabind.circle.visibility = View.VISIBLE
                            mDatabind.circle.setProgress(percent.toInt())
                            if (percent.toInt() > 98) {
                                mDatabind.circle.visibility = View.GONE
                            }
                        }
                    },  this@BigImgActivity, null,null)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.transparent)
                    .thumbnail(requestBuilder)
                    .into(photoView)
            }


            // The enter transition runs only when the source view size was given.
            if (mWidth != 0 && mHeight != 0) {
                photoView.setOriginalInfo(mWidth, mHeight, mLocationX, mLocationY)
                photoView.transformIn()
            }
            // The page fills the pager and is returned as the key that isViewFromObject compares.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return photoView
        }

        override fun destroyItem(container: android.view.ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // A page matches its key only when it is the identical view instance.
            return view === `object`
        }
    }
}
