/*
 * Drives the home screen's bottom navigation bar as a grid of menu items, tracking one selected
 * index. Binding swaps the icon for a Lottie animation on the selected item when it has one, and
 * plays a scale bounce on the selected icon except at index 2. A click on the already selected
 * item (again not index 2) posts a refresh event for index 0, 1 or 4. After that, an optional
 * OnNavigationListener may veto the switch; without a listener, selection always changes. Every
 * selection change refreshes the whole list so the old and new items both rebind.
 */
package com.belvito.common.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.R
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.app.BaseAdapterKt

/**
 *    desc   : 首页底部导航栏适配器
 */
class NavigationAdapter(context: Context) :
  AppAdapterKt<NavigationAdapter.MenuItem>(context),
  BaseAdapterKt.OnItemClickListener {
  /**
   * Index of the highlighted item; it starts at the first item and is compared against each bound
   * position.
   */
  private var selectedPosition = 0

  init {
    setOnItemClickListener(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder()
  }

  override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
    return GridLayoutManager(context, count, RecyclerView.VERTICAL, false)
  }

  inner class ViewHolder : AppViewHolder(R.layout.home_navigation_item) {
    private val lottieView: LottieAnimationView? by lazy { findViewById(R.id.lav_player_view_lottie) }

    private val iconView: ImageView? by lazy { findViewById(R.id.iv_home_navigation_icon) }
    private val titleView: TextView? by lazy { findViewById(R.id.tv_home_navigation_title) }
    private val pointView: AppCompatTextView? by lazy { findViewById(R.id.tv_point_count) }
    /**
     * Keyframes make the scale overshoot to 1.3, dip to 0.9 and settle back to 1 over one second.
     */
    private  val bounceAnimator: ValueAnimator by lazy { ValueAnimator.ofFloat( 1f,1.3f,0.9f,1.15f,0.95f,1.02f,1f) }

    override fun onBindView(position: Int) {
      val item = getItem(position)
      item.drawable?.let { iconView?.setImageResource(it) }
      titleView?.text = item.text
      titleView?.visibility = if (TextUtils.isEmpty(item.text)) View.GONE else View.VISIBLE
      iconView?.isSelected = selectedPosition == position
      // Only a selected item with an animation resource shows the Lottie view; every other case
      // shows the icon and stops any running animation.
      if (selectedPosition == position && null!= item.lott){
        lottieView?.visibility = View.VISIBLE
        iconView?.visibility = View.INVISIBLE
        item.lott?.let {
          lottieView?.setAnimation(it)
          lottieView?.playAnimation()
        }
      }else{
        iconView?.visibility = View.VISIBLE
        lottieView?.visibility = View.INVISIBLE
        lottieView?.cancelAnimation()
      }
      // Position 2 never gets the scale bounce. Earlier listeners are cleared before each bind
      // adds its own to the animator.
      if (selectedPosition == position && 2 !=position) {
        bounceAnimator.duration = 1000
        bounceAnimator.removeAllUpdateListeners()
        bounceAnimator.addUpdateListener {
          iconView?.scaleX  = it.animatedValue as Float
          iconView?.scaleY  = it.animatedValue as Float
            }
        bounceAnimator.start()
      }
      titleView?.isSelected = selectedPosition == position
      titleView?.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
      titleView?.textSize = 10f
      // A null point count is treated as 0, so the badge stays hidden.
      pointView?.visibility = if ((item.point ?: 0) != 0) View.VISIBLE else View.GONE
      pointView?.text = item.point.toString()
    }
  }

  /**
   * 选中指定下标
   */
  fun setSelectedPosition(position: Int) {
    // A full refresh is used because both the previous and the new selected item must rebind.
    selectedPosition = position
    notifyDataSetChanged()
  }

  /**
   * 底部Item点击监听事件
   */
  interface OnNavigationListener {
    /**
     * 底部条目选项发生改变
     *
     * @return 是否要改变
     */
    fun onNavigationItemSelected(position: Int): Boolean
  }

  /**
   * 底部Item点击监听事件
   */
  private var listener: OnNavigationListener? = null

  /**
   * 设置底部导航栏监听器
   */
  fun setOnNavigationListener(listener: OnNavigationListener?) {
    this.listener = listener
  }

  /**
   * [BaseAdapterKt.OnItemClickListener]
   */
  override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
    // Reselecting index 0, 1 or 4 posts true on its LiveEventBus key; this happens before the
    // listener is asked, so the event goes out even if the listener refuses.
    if ((selectedPosition == position) && (2 !=position)) {
      //刷新当前数据
      if (position == 0) {
        LiveEventBus.get<Boolean>("refresh_home_data").post(true)
      }
      if (position == 1) {
        LiveEventBus.get<Boolean>("refresh_shop_data").post(true)
      }
      if (position == 4) {
        LiveEventBus.get<Boolean>("refresh_mine_data").post(true)
      }
    }
    // Read once into a local so the null check and the call below see the same listener.
    val tempListener = listener
    if (tempListener == null) {
      // 如果没有设置监听器，就直接切换导航按钮
      selectedPosition = position
      notifyDataSetChanged()
      return
    }
    // A false return leaves the selection and the display as they were.
    if (tempListener.onNavigationItemSelected(position)) {
      // 进行切换
      selectedPosition = position
      notifyDataSetChanged()
    }
  }

  /**
   * One bar entry: title text, badge count, icon drawable resource and an optional raw resource
   * exposed as lott and played as the selected Lottie animation.
   */
  class MenuItem(val text: String?, val point: Int?, val drawable: Int?, private val rawRes: Int? = null,var isPublishSelect:Boolean? = false) {
    val lott: Int?
      get() = rawRes
  }
}
