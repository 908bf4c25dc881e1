/*
 * Lets the user view and edit a personal set of tool shortcuts taken from a full tool catalogue,
 * shown as two five-column grids. initData asks the view model for both lists, and the toolsData
 * observer fills both adapters, flags catalogue entries not yet chosen as addable through
 * isShowEdit, and stores the chosen list in mInitData. Edit mode starts from a long-press or the
 * custom button. In edit mode, taps move tools between the grids and dragging reorders the chosen
 * grid. Saving sends the chosen ids as a JSON array, and the saveToolsData observer either leaves
 * edit mode and refreshes mInitData or turns edit mode back on.
 */
package com.belvito.phonelive.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.king.zxing.manager.BeepManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.MineBean
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MineMyToolsEditAdapter
import com.belvito.phonelive.adapter.MineMyToolsEditAllAdapter
import com.belvito.phonelive.databinding.ActivityMineToolsBinding
import com.belvito.phonelive.viewmodel.ToolsViewModel

@Suppress("DEPRECATION")
class MineToolsActivity:BaseActivity<ToolsViewModel,ActivityMineToolsBinding>() {

    /**
     * Edit-mode flag that every click handler checks before choosing between navigating and
     * editing; each place that changes it also sets the title action text, both adapters' edit
     * flags and drag enablement, so these must stay in step.
     */
    private var mIsEdit = false
    private val mAdapter: MineMyToolsEditAdapter by lazy { MineMyToolsEditAdapter(false) }
    private val mAllAdapter:MineMyToolsEditAllAdapter by lazy { MineMyToolsEditAllAdapter(true) }
    var mBeepManager: BeepManager? = null
    /**
     * Chosen tools as last loaded or saved; both observers replace its contents, and the back
     * button compares it with the current grid.
     */
    private val mInitData:MutableList<MineBean.AllBtnBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        //震动
        mBeepManager = BeepManager(this).apply {
            setVibrate(true)
        }
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            // Asks before leaving only when edit mode is on and the order or membership of "my
            // tools" ids differs from the last loaded or saved list; outside edit mode the screen closes at
            // once.
            if (mIsEdit && !areCollectionsTheSame(mInitData, mAdapter.data) { it?.id }) {
                // finish runs only from the confirm callback, so the screen stays open unless the
                // user confirms.
                DialogUitl.showSimpleDialog(this, "您当前工具展示设置还未保存，确认退出？", "确认") { dialog, s ->
                    finish()
                }
            }else{
                finish()
            }
        }

        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener{
            override fun rightOnClick() {
                if (!mIsEdit){//保存才会提交 否则不响应
                    return
                }
                // Edit mode is turned off here before the save result arrives; the save observer
                // turns it off again on success, and on failure shows a toast and turns edit mode
                // back on.
                mIsEdit = false
                mDatabind.titleBar.setRightActionText("")

                mAdapter.setIsEdit(false)
                mAllAdapter.setIsEdit(false)
                mAdapter.draggableModule.isDragEnabled = false
                // Ids a and b become the string ["a","b"]; null beans and null ids are skipped,
                // and an empty chosen list sends an empty string rather than "[]".
                val result = if (mAdapter.data.isNotEmpty()) {
                    // 将 List 转换为 String 用于发送到服务器
                    val ids = mutableListOf<String>()
                    mAdapter.data.forEach {
                        it?.id?.let {
                            ids.add(it)
                        }
                    }

                    JSON.toJSONString(ids)
                }else{
                    ""
                }

                // The saveToolsData observer dismisses this loading state whether the save
                // succeeds or fails.
                showLoading()
                mViewModel.saveMyTools(result)

            }
        })
        // Five columns per row, and vertical scrolling is turned off in the layout manager.
        mDatabind.rvMyTools.init(object : GridLayoutManager(this, 5, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)
        mDatabind.rvAllTools.init(object : GridLayoutManager(this, 5, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAllAdapter)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            if (data != null){
                if (mIsEdit){//编辑状态
                    // Finds the same tool in the catalogue by id and flags it addable again so it
                    // can be re-added; if the catalogue lacks it, the tool is only removed.
                    val removeIndex = mAllAdapter.data.indexOfFirst { it?.id == data.id }
                    if (removeIndex != -1){
                        mAllAdapter.data[removeIndex]?.isShowEdit = true
                        mAllAdapter.notifyItemChanged(removeIndex)
                    }

                    // The grid is refreshed by passing the already changed data list back to
                    // setList.
                    mAdapter.data.removeAt(position)
                    mAdapter.setList(mAdapter.data)
                }else{//点击跳转
                    if (!data.path.isNullOrEmpty())FactoryShopHomeJumpUtils.jumpTo(this, data.path)
                }

            }

        }

        mAllAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAllAdapter.data[position]
            if (data != null){
                if (!mIsEdit) {//未编辑 可以跳转
                    if (!data.path.isNullOrEmpty())FactoryShopHomeJumpUtils.jumpTo(this, data.path)
                }else if(data.isShowEdit){//编辑状态能点击加到myTools的 其他不响应点击事件
                    data.isShowEdit = false
                    mAllAdapter.notifyItemChanged(position)

                    // The tool is appended to the end of the chosen list, and the same bean object
                    // now sits in both lists.
                    mAdapter.data.add(data)
                    mAdapter.setList(mAdapter.data)
                }
            }

        }

        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // Only the first long-press starts edit mode; while editing, a long-press does
                // nothing here. Returning false reports the long press as not consumed. The custom
                // button enables dragging without registering this listener, so the drag highlight
                // and vibration appear only after a long-press has set it.
                if (!mIsEdit){
                    mIsEdit = true
                    mDatabind.titleBar.setRightActionText("保存")

                    mAdapter.setIsEdit(true)
                    mAllAdapter.setIsEdit(true)

                    mAdapter.draggableModule.isDragEnabled = true

                    mAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener{
                        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                            // With a null holder the method returns early; otherwise the cell's
                            // background fades from white to light grey over 300 ms and the beep
                            // and vibration play.
                            val holder = (viewHolder as BaseViewHolderEx?) ?: return
                            val objectAnimator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245,245,245))
                            objectAnimator.addUpdateListener {
                                holder.itemView.setBackgroundColor(it.animatedValue as Int)
                            }
                            objectAnimator.setDuration(300)
                            objectAnimator.start()
                            mBeepManager?.playBeepSoundAndVibrate()
                        }

                        override fun onItemDragMoving(
                            source: RecyclerView.ViewHolder?,
                            from: Int,
                            target: RecyclerView.ViewHolder?,
                            to: Int
                        ) {

                        }

                        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

                            val holder = viewHolder as BaseViewHolderEx

                            // Reverses the start highlight, fading the cell back to white over 300
                            // ms.
                            val objectAnimator = ValueAnimator.ofArgb(Color.rgb(245,245,245), Color.WHITE)
                            objectAnimator.addUpdateListener {
                                holder.itemView.setBackgroundColor(it.animatedValue as Int)
                            }
                            objectAnimator.setDuration(300)
                            objectAnimator.start()

                        }

                    })
                }
                return false
            }
        })

        initData()
    }

    /**
     * Scales the view from full size to start_offset around its centre over one second with
     * deceleration; fillAfter keeps the final size, so 0.8f leaves the view at 80%.
     */
    private fun setScaleAnimation(view: View, start_offset: Float) {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(1f, start_offset, 1f, start_offset,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.setInterpolator(view.context, android.R.anim.decelerate_interpolator)
        animationSet.addAnimation(scaleAnimation)
        animationSet.duration = 1000L
        animationSet.fillAfter = true
        view.startAnimation(animationSet)
    }

    /**
     * Compares the lists position by position on the extracted id, so order and membership both
     * count: [a,b] against [b,a] is false, and two null ids at the same index count as equal. A
     * size mismatch returns false before any element is read.
     */
    private fun areCollectionsTheSame(
        c1: Collection<MineBean.AllBtnBean?>,
        c2: Collection<MineBean.AllBtnBean?>,
        getId: (MineBean.AllBtnBean?) -> String?
    ): Boolean {
        if (c1.size != c2.size) return false
        return c1.asSequence()
            .mapIndexed { index, bean -> index to getId(bean) }
            .all { (index, id) -> getId(c2.elementAt(index)) == id }
    }

    private fun initData(){
        // The toolsData observer dismisses this loading state in both outcomes.
        showLoading()
        mViewModel.getMyToolsData()
    }

    override fun onViewClicked() {
        // The custom button starts edit mode the same way a long-press does, and is ignored while
        // already editing.
        setOnclickNoRepeat(mDatabind.tvCustom){
            when(it.id){
                R.id.tv_custom->{
                    if (mIsEdit)return@setOnclickNoRepeat

                    mIsEdit = true
                    mDatabind.titleBar.setRightActionText("保存")

                    mAdapter.setIsEdit(true)
                    mAllAdapter.setIsEdit(true)

                    mAdapter.draggableModule.isDragEnabled = true
                }
            }
        }

    }

    override fun createObserver() {
        mViewModel.toolsData.observeInActivity(this,{
            dismissLoading()
            if (it.isSuccess){
                it?.data?.let { mData->
                    mAdapter.setList(mData.bottom_btn)

                    // mInitData is cleared even when the chosen list is null or empty, so later
                    // comparisons start from an empty list.
                    mInitData.clear()
                    if (mData.bottom_btn?.isNotEmpty() == true){
                        mInitData.addAll(mData.bottom_btn!!)
                    }

                    // A catalogue tool gets isShowEdit true when its id is missing from the chosen
                    // list; chosen [a] with catalogue [a,b] gives a=false and b=true. If either
                    // list is empty, the flags stay as they came in the data.
                    if (mData.bottom_btn?.isNotEmpty() == true && mData.all_btn?.isNotEmpty() == true){
                        mData.all_btn?.forEach {toolBean->
                            toolBean?.isShowEdit = mData.bottom_btn.find { it.id == (toolBean?.id ?: "") } == null
                        }
                    }
                    mAllAdapter.setList(mData.all_btn)
                }
            }else{
                showToast(it.errorMsg)
            }
        })

        mViewModel.saveToolsData.observeInActivity(this,{
            dismissLoading()
            if (it.isSuccess){
                // On success the screen leaves edit mode again, and mInitData takes the saved
                // order, so the back button no longer asks.
                mIsEdit = false
                mDatabind.titleBar.setRightActionText("")

                mAdapter.setIsEdit(false)
                mAllAdapter.setIsEdit(false)
                mAdapter.draggableModule.isDragEnabled = false

                mInitData.clear()
                mInitData.addAll(mAdapter.data.filterNotNull())

            }else{
                showToast(it.errorMsg)
                // On failure edit mode comes back with the current arrangement kept, so the user
                // can save again.
                mIsEdit = true
                mDatabind.titleBar.setRightActionText("保存")
                mAdapter.setIsEdit(true)
                mAllAdapter.setIsEdit(true)
                mAdapter.draggableModule.isDragEnabled = true
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        mBeepManager?.close()
    }

    /**
     * Moves fromIV along a quadratic curve over 700 ms at constant speed, with the control point
     * at the horizontal midpoint and at the start height.
     */
    private fun setExchangeAnim(fromIV: View?, toIV: View?) {
        // An 80 by 80 pixel view is added to the root layout.
        val addv: View = View(this)
        addv.setPadding(1, 1, 1, 1)
        val parmas  = ConstraintLayout.LayoutParams(80, 80)
        mDatabind.layout.addView(addv, parmas)
        val offLocation = IntArray(2)

        mDatabind.layout.getLocationInWindow(offLocation)
        val startLocation = IntArray(2)
        fromIV?.getLocationOnScreen(startLocation)
        val endLocation = IntArray(2)
        toIV?.getLocationOnScreen(endLocation)
        // Screen positions become layout-relative by subtracting the layout's window offset, and
        // the horizontal half-size is added to use each view's centre.
        val startX = (startLocation[0] - offLocation[0] + (fromIV?.width ?: 0) / 2).toFloat()
        val startY = (startLocation[1] - offLocation[1] + (fromIV?.height ?: 0) / 2).toFloat()
        val endX = (endLocation[0] - offLocation[0] + (toIV?.width ?: 0) / 2).toFloat()
        val endY = (endLocation[1] - -offLocation[1]).toFloat()

        val mPath = Path()
        mPath.moveTo(startX, startY)
        mPath.quadTo((startX + endX)/ 2, startY, endX, endY)
        // PathMeasure gives the curve's length; the animator runs from 0 to that length, and
        // getPosTan turns each distance into an x,y point that is written to fromIV's translation.
        val mPathMeasure = PathMeasure(mPath, false)
        val mValueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        val mCurrentPosition = FloatArray(2)
        mValueAnimator.duration = 700
        mValueAnimator.interpolator = LinearInterpolator()
        mValueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
            // An exception in one frame is caught, that frame's move is skipped, and the animation
            // continues.
            try {
                val value = it.animatedValue as Float
                mPathMeasure.getPosTan(value, mCurrentPosition, null)
                fromIV?.translationX = mCurrentPosition[0]
                fromIV?.translationY = mCurrentPosition[1]
            } catch (e: Exception) {

            }
        })
        mValueAnimator.start()
    }

}
