/*
 * Shows a popup listing packaging activities from the constructor list, and a tapped entry opens
 * its path through FactoryShopHomeJumpUtils. initView caps the list at 70% of the screen height
 * and binds the adapter. It registers the tap handler before filling the list, and wires both
 * confirm and close to dismiss.
 */
package com.pelbelia.mall.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.PackActiveBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.pelbelia.mall.adapter.PackActiveDialogAdapter
import com.pelbelia.mall.databinding.DialogPackActiveBinding

//包装活动弹框
class PackActiveDialog(private var data: List<PackActiveBean>?) :
    BaseDialogFragment<BaseViewModel, DialogPackActiveBinding>() {
    private val mAdapter: PackActiveDialogAdapter by lazy {
        PackActiveDialogAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

//        将弹框高度修改为屏幕70%
        val params = mDatabind.rvActive.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.7).toInt()
        mDatabind.rvActive.layoutParams = params

        // Unlike GoodsListDialog, this uses a plain LinearLayoutManager, so the list keeps its own
        // vertical scrolling inside the capped height.
        mDatabind.rvActive.init(
            LinearLayoutManager(mActivity), mAdapter
        ).addItemDecoration(
            ItemDecoration(
                mActivity,
                Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(), 10f
            ).also {
                // This passes true with a 10f argument, whereas GoodsListDialog passes false with
                // 1f.
                it.setOnlySetItemOffsetsButNoDraw(true)
            }
        )

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data.get(position)
            // Entries with a null or empty path return early, so jumpTo is reached only after a
            // non-empty path was seen here.
            if (item?.path.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            FactoryShopHomeJumpUtils.jumpTo(
                mActivity, item?.path ?: ""
            )
        }


        // The constructor list goes to setList as is, including when it is null.
        mAdapter.setList(data)
        mDatabind.btnConfirm.setOnClickListener {
            dismiss()
        }
        mDatabind.imgClose.setOnClickListener {
            dismiss()
        }
    }

}
