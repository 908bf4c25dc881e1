package com.belvito.phonelive.ui.main

import android.os.Bundle
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.pelbelia.live.databinding.FragmentMessage2Binding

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
    }

    override fun onResume() {
        super.onResume()
        // 切到本页时重新拉取会话（登录后首次进入也能看到列表）
        mDatabind?.conversationLayout?.loadConversations()
    }
}
