/*
 * Hosts the message list inside this fragment's container and keeps it current. It builds a
 * MessageViewHolder when the view is set up and reloads its data whenever a "blackInfo" event
 * arrives. On every resume it broadcasts a MessageEvent and may prompt the user to turn on
 * notifications.
 */
package com.belvito.phonelive.ui.main

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.MessageEvent
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.dialog.StartNoticeDialog
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.NotifyUtils
import com.belvito.phonelive.databinding.FragmentMessageBinding
import com.pelbelia.main.views.MessageViewHolder
import org.greenrobot.eventbus.EventBus

class MessageFragment : BaseFragment<BaseViewModel, FragmentMessageBinding>() {

    private var mMessageViewHolder: MessageViewHolder? = null


    companion object{
        fun newInstance(): MessageFragment {
            val fragment = MessageFragment()
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mMessageViewHolder = MessageViewHolder(context, mDatabind?.layoutMessageContainer)
        mMessageViewHolder?.addToParent()
        mMessageViewHolder?.subscribeActivityLifeCycle()
        try {
            // The fragment is the lifecycle owner, so the subscription follows its lifecycle. The
            // posted Boolean is not read: any post triggers a reload.
            LiveEventBus.get("blackInfo", Boolean::class.java).observe(this) {
                mMessageViewHolder?.viewHolder?.loadMessageData()
            }
        } catch (e: java.lang.Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(MessageEvent())
        try {
            // The dialog appears only when notifications are off and the cached setting still
            // allows the prompt.
            if (!NotifyUtils.isNotificationEnabled(mActivity) && CacheUtil.isShowNoticeDialog())
                StartNoticeDialog().show(childFragmentManager, "StartNoticeDialog")
        } catch (e: java.lang.Exception) {
        }
    }

}
