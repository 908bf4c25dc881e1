/*
 * Lets an operator enter a host code, fetch that host's robot accounts from the server, and move
 * them into the host's IM group, then report which ones got in. It also sends chat messages
 * through a server request, typed or picked from a grid of presets. Robots are handled strictly
 * one at a time: the head of mRobotData is the robot in progress, and every path through its IM
 * login, group join and join notice ends in loginNextRobot, which drops the head and starts the
 * next. When the list is empty, the current user logs back into IM and the successful ids are
 * reported. The counters and id list are reset at the start of each fetch, and the add button
 * stays disabled while a run is going.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.LiveRobotBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.GenerateTestUserSig
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.RobotMessageAdapter
import com.belvito.phonelive.databinding.ActivityLiveRobotBinding
import com.pelbelia.live.socket.SocketSendBean
import com.pelbelia.main.http.MainHttpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

//直播间机器人信息发送界面
class LiveRobotActivity : BaseActivity<BaseViewModel, ActivityLiveRobotBinding>() {

    /**
     * Goes up only in the group-join success callback. It is the first number in the progress text
     * and the total in the final status.
     */
    var mJoinGroupSuccessNum = 0 //机器人加入成功的数量
    /**
     * Set to the size of the fetched list and not changed as mRobotData shrinks, so it stays the
     * denominator: with 5 robots the status goes "0/5", then "1/5" after the first join.
     */
    var mRobotNum = 0 //机器人总数

    private val mAdapter: RobotMessageAdapter by lazy {
        RobotMessageAdapter()
    }

    //直播间机器人
    val mRobotData: MutableList<LiveRobotBean> = ArrayList()

    //加入成功的机器人id
    val mJoinSuccessIdData: MutableList<String> = ArrayList()

    override fun onViewClicked() {
        // Both buttons need a host code before doing anything.
        setOnclickNoRepeat(mDatabind.tvAddRobot, mDatabind.tvSend) {
            when (it.id) {
                R.id.tv_add_robot -> { //添加机器人
                    if (mDatabind.etCode.text.toString().isEmpty()) {
                        showToast("请输入主播秀员号")
                        return@setOnclickNoRepeat
                    }
                    // The button is enabled again when the fetch returns nothing, when the request
                    // fails, or when loginNextRobot empties the list.
                    mDatabind.tvAddRobot.isEnabled = false
                    getLiveRobot()
                }

                R.id.tv_send -> { //发送消息
                    if (mDatabind.etCode.text.toString().isEmpty()) {
                        showToast("请输入主播秀员号")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.etMessage.text.toString().isEmpty()) {
                        showToast("请输入消息内容")
                        return@setOnclickNoRepeat
                    }
                    // Messages go through the server's robotSendMessage request, not through the
                    // IM SDK on this device.
                    robotSendMessage(mDatabind.etMessage.text.toString())
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvMessage.init(
            GridLayoutManager(this, 3), mAdapter
        )
            .addItemDecoration(
                ItemDecoration(this, 0, 12f, 0f).apply { setOnlySetItemOffsetsButNoDraw(true) }
            )


        // Tapping a preset sends its text with the same code and count fields that the send button
        // uses.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDatabind.etCode.text.toString().isEmpty()) {
                showToast("请输入主播秀员号")
                return@setOnItemClickListener
            }
            mAdapter.data[position]?.let { robotSendMessage(it) }
        }

        initData()
    }

    /**
     * Nine fixed preset strings, shown three per row by the grid set up in initView.
     */
    private fun initData() {
        val data = ArrayList<String>()
        data.add("111")
        data.add("222")
        data.add("333")
        data.add("444")
        data.add("555")
        data.add("666")
        data.add("777")
        data.add("888")
        data.add("999")
        mAdapter.setList(data)
    }

    //获取当前主播对应的机器人
    private fun getLiveRobot() {
        showLoading("3")
        // Clears what a previous run left behind, so the progress count and the reported ids cover
        // only this run.
        mRobotNum = 0
        mJoinGroupSuccessNum = 0
        mRobotData.clear()
        mJoinSuccessIdData.clear()
        val map = mutableMapOf<String, Any>()
        map["xycode"] = mDatabind.etCode.text.toString()
        HttpCall.getApiService().getLiveRobot(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MutableList<LiveRobotBean>>() {
                override fun _OnSuccess(bean: MutableList<LiveRobotBean>?) {
                    dismissLoading()
                    // A null or empty list starts no chain and enables the button again.
                    if (bean.isNullOrEmpty()) {
                        showToast("暂无机器人")
                        mDatabind.tvAddRobot.isEnabled = true
                    } else {
                        mRobotNum = bean.size
                        mDatabind.tvAddStatus.text = "进入中    0/${bean.size}"
                        mRobotData.addAll(bean)
                        // Only the head robot is started here. The rest are started one by one
                        // from loginNextRobot, so the logins never overlap.
                        mRobotData[0]?.let { loginIm(it) }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    mDatabind.tvAddRobot.isEnabled = true
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    //机器人登录IM
    fun loginIm(robot: LiveRobotBean?) {
        // Uses the uid and sign the server returned for this robot, or empty strings when they are
        // null.
        TUILogin.login(
            this@LiveRobotActivity, GenerateTestUserSig.getSDKAppID(), robot?.uid ?: "",
            robot?.sign ?: "", object : TUICallback() {
                override fun onSuccess() {
                    V2TIMManager.getInstance().joinGroup(robot?.group_id ?: "", robot?.uid ?: "",
                        object :
                            V2TIMCallback {
                            override fun onSuccess() {
                                // After a successful join the chain goes on through
                                // sendJoinMessage, and both of its callbacks call loginNextRobot.
                                // Login failure, join failure and a sent or failed notice each
                                // advance the chain once per robot.
                                mJoinGroupSuccessNum++
                                mJoinSuccessIdData.add(robot?.uid ?: "")
                                mDatabind.tvAddStatus.text =
                                    "进入中    $mJoinGroupSuccessNum/${mRobotNum}"
                                //机器人成功进入房间后发送一条提示给直播间主播
                                sendJoinMessage(robot)
                            }

                            override fun onError(code: Int, desc: String) {
                                loginNextRobot()
                            }
                        })
                }

                // A failed robot login removes the head and starts the next robot, the same way a
                // failed group join does.
                override fun onError(errorCode: Int, errorMessage: String) {
                    loginNextRobot()
                }
            })

    }

    // Removes the head and logs in the next robot. After the last one the IM session is still the
    // robot's, so the current user logs back in before the successful ids are reported.
    private fun loginNextRobot() {
        // Removing at index 0 needs a non-empty list. This holds because loginIm is only reached
        // after a head element has been read.
        mRobotData.removeAt(0)
        if (mRobotData.isNotEmpty()) {
            mRobotData[0]?.let { loginIm(it) }
        } else {
            mDatabind.tvAddRobot.isEnabled = true
            //退回当前登录
            loginMyselfIm()
            //上报成功机器人进入的id
            reportRobotJoinSuccess()
            // The final count includes only joined robots. For example, 5 fetched with 1 failing
            // login gives "共进入4个".
            mDatabind.tvAddStatus.text =
                "已完成    共进入${mJoinGroupSuccessNum}个"
            dismissLoading()
        }
    }

    //机器人成功进入房间后发送一条提示给直播间主播
    fun sendJoinMessage(robot: LiveRobotBean?) {
        // Builds the same room-chat payload that an entering viewer would get, with the robot's
        // level (default "1"), nickname and uid, and a fixed "entered" text.
        val message = SocketSendBean()
            .param("_method_", "SendMsg")
            .param("action", 0)
            .param("msgtype", 2)
            .param("usertype", 30)
            .param("level", robot?.level ?: "1")
            .param("uname", robot?.user_nicename ?: "")
            .param("uid", robot?.uid ?: "")
            .param("ct", "进入了直播间")
            .create()
        // The payload is put in a one-element list, and the list's toString() (the payload inside
        // square brackets) is what gets sent as bytes.
        val data = mutableListOf<String>()
        data.add(message.toString())
        V2TIMManager.getInstance().sendGroupCustomMessage(data.toString().toByteArray(),
            robot?.group_id ?: "", V2TIMMessage.V2TIM_PRIORITY_HIGH,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                    loginNextRobot()
                }

                override fun onError(code: Int, desc: String) {
                    loginNextRobot()
                }
            })
    }

    /**
     * Gets a new IM sign for the current user, caches it under KEY_IM_SIGN, and logs in again with
     * CacheUtil.getIMId(). Only the first entry of info is parsed. If code is not zero or info is
     * empty, nothing happens and the IM session stays with the last robot.
     */
    fun loginMyselfIm() {
        MainHttpUtil.getTxImSign(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>?) {
                if (code == 0 && !info.isNullOrEmpty()) {
                    val signBean = JSON.parseObject(info[0])
                    val sign = signBean.getString("sign");
                    SPUtils.getInstance().put("KEY_IM_SIGN", sign)
                    TUILogin.login(this@LiveRobotActivity,
                        GenerateTestUserSig.getSDKAppID(),
                        CacheUtil.getIMId(),
                        sign,
                        object : TUICallback() {
                            override fun onError(errorCode: Int, errorMessage: String) {

                            }

                            override fun onSuccess() {

                            }

                        })
                }
            }
        })
    }

    //机器人发送消息
    private fun robotSendMessage(message: String) {
        showLoading("3")
        val map = mutableMapOf<String, Any>()
        // A field is only added to the request when it is non-empty. num is sent as the text typed
        // into the count box.
        if (mDatabind.etCode.text.toString().isNotEmpty()) {
            map["xycode"] = mDatabind.etCode.text.toString()
        }
        if (message.isNotEmpty()) {
            map["content"] = message
        }
        if (mDatabind.etMessageNum.text.toString().isNotEmpty()) {
            map["num"] = mDatabind.etMessageNum.text.toString()
        }
        HttpCall.getApiService().robotSendMessage(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    //上报成功机器人进入的id
    fun reportRobotJoinSuccess() {
        // Puts a comma before every id, then removes the leading one. For example, ids "a" and "b"
        // give ",a", then ",a,b", then "a,b".
        var joinId = ""
        for(item in mJoinSuccessIdData){
            joinId = "$joinId,$item"
        }
        if (joinId.startsWith(",")){
            joinId = joinId.substring(1)
        }
        // If no robot joined, no request is sent. The loading dialog has already been closed by
        // loginNextRobot.
        if (joinId.isEmpty()) return
        val map = mutableMapOf<String, Any>()
        if (mDatabind.etCode.text.toString().isNotEmpty()) {
            map["xycode"] = mDatabind.etCode.text.toString()
        }
        map["ids"] = joinId
        HttpCall.getApiService().reportRobotJoinSuccess(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                // Success and failure both just close the loading dialog. A failed report is not
                // retried or shown.
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                }
            })
    }

}
