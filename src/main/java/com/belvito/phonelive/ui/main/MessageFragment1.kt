/*
 * Shows the IM conversation list held by the binding's conversation layout, sends each tapped
 * conversation either to the order-notification route or to a chat screen, and asks the layout to
 * reload its conversations every time the fragment resumes.
 */
package com.belvito.phonelive.ui.main

import android.os.Bundle
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.RouteUtil
import com.pelbelia.live.databinding.FragmentMessage2Binding
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

/**
 * 首页消息 tab：IM 会话列表。列表每次加载后发出 GetUnReadCountEvent，HomeActivity 据此更新底部导航的未读数。
 */
class MessageFragment1 : BaseFragment<BaseViewModel, FragmentMessage2Binding>() {

    companion object {
        fun newInstance(): MessageFragment1 {
            return MessageFragment1()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 订单消息（goodsorder_admin）打开订单通知列表，其余会话打开聊天（同 MessageViewHolder.onItemClick）
        mDatabind?.conversationLayout?.setOnItemClickListener { _, _, info ->
            if ("goodsorder_admin" == info.id) {
                RouteUtil.forward(RouteUtil.PATH_MALL_ORDER_MSG)
            } else {
                // The conversation type follows info.isGroup, so a group conversation opens with
                // V2TIM_GROUP and any other with V2TIM_C2C, and info.title is passed through
                // unchanged.
                ContactUtils.startChatActivity(info.id,
                    if (info.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C, info.title, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 切到本页时重新拉取会话（登录后首次进入也能看到列表）
        mDatabind?.conversationLayout?.loadConversations()
    }
}
