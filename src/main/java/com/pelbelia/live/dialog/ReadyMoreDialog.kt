/*
 * Presents the settings a host picks before going live: the live content type, the room type with
 * an optional password, and who may see the stream. The constructor supplies the option lists, the
 * current ids and any scope rows kept from a previous use, and initData shows them. The type and
 * room labels open SelectRoomTypeDialog, whose callback rewrites mTypeId, mRoomId and the password
 * field. Scope rows 2 and 3 instead start CreateChatActivity and get their picked contacts back in
 * onActivityResult. Completing the settings hands everything to the OnChooseListener and closes
 * the dialog.
 */
package com.pelbelia.live.dialog

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.R
import com.belvito.common.adapter.ReadyAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.LatelyForwardBean
import com.belvito.common.bean.LiveReadyBean
import com.belvito.common.bean.LiveSDKBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.databinding.DialogReadyMoreBinding
import com.belvito.common.dialog.SelectRoomTypeDialog
import com.belvito.common.ext.init
import com.pelbelia.im.activity.CreateChatActivity

class ReadyMoreDialog (
    private var mRoomType:List<LiveSDKBean?> = arrayListOf(), //房间类型列表
    private var mLiveType:List<LiveSDKBean?> = arrayListOf(),              //直播内容
    private var mScopeData:List<LiveReadyBean> = arrayListOf(),                       //可见范围数据
    private var mTypeId:String = "1",                                                   //开播类型
    private var mRoomId:String = "0",                                                   //房间类型
    private var mPwdStr:String = "",                                                    //房间设置的密码
): BaseDialogFragment<BaseViewModel, DialogReadyMoreBinding>(), View.OnClickListener {

    /**
     * Optional; if it is unset, completing still closes the dialog but reports nothing.
     */
    private var mChooseListener: OnChooseListener? = null

    fun setOnChooseListener(listener: OnChooseListener) {
        this.mChooseListener = listener
    }

    interface OnChooseListener {
        /**
         * Receives the chosen ids, the password text, the selected scope row id, its comma-joined
         * contact ids and the full row list, which can be passed back as mScopeData to restore the
         * same selection.
         */
        fun onChooseListener(liveTypeId:String = "1",liveRoomId:String = "0",livePwdStr:String = "",liveScope:String = "",
                             liveScopeStr:String = "",scopeData:List<LiveReadyBean> = arrayListOf())
    }

    private val mAdapter by lazy { ReadyAdapter() }
    /**
     * Both cancel checks return false; the close and completion buttons call dismiss explicitly.
     */
    override fun canCancel(): Boolean {
        return false
    }

    override fun canCancelOnOutside(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener(this)
        mDatabind.tvCompleteSetting.setOnClickListener(this)
        mDatabind.tvType.setOnClickListener(this)
        mDatabind.tvRoom.setOnClickListener(this)

        // The layout manager refuses vertical scrolling, so the scope rows stay fixed inside the
        // dialog rather than scrolling on their own.
        val recyclerView = mDatabind.recyclerView.init(
            object : LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mAdapter)
        val decoration = ItemDecoration(mActivity, Color.parseColor("#F6F7FA"),
            ScreenUtils.getScreenWidth().toFloat() - SizeUtils.dp2px(12.0f),1.0f)
        decoration.setOnlySetItemOffsetsButNoDraw(false)
        recyclerView.addItemDecoration(decoration)

        // Rows 2 and 3 need a contact list, so they open the contact picker and leave the current
        // selection untouched until the result arrives; any other row becomes the single selection
        // at once.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selBean = mAdapter.data[position]
            if (selBean != null) {
                if (selBean.id == 2 || selBean.id == 3) {
                    val intent = Intent(mAdapter.context, CreateChatActivity::class.java)
                    val bundle = Bundle()
                    // Earlier picks travel to the picker as JSON under select_list, and from_index
                    // lets onActivityResult find which row to update.
                    if(!selBean.selectBean.isNullOrEmpty()){
                        bundle.putString("select_list",JSON.toJSONString(selBean.selectBean))
                    }
                    bundle.putBoolean("is_from_live",true)
                    bundle.putInt("from_index",selBean.id)
                    startActivityForResult(intent.putExtras(bundle),102)
                }else{
                    // Clearing every row's flag, count and contacts keeps exactly one row selected
                    // and drops contacts picked earlier for rows 2 or 3.
                    mAdapter.data.forEach {
                        if(it != null){
                            it.isSelect = false
                            it.num = ""
                            it.selectBean = null
                        }
                    }
                    selBean.isSelect = true
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        mDatabind.tvType.text = "手机直播"
        mDatabind.tvRoom.text = "普通房间"

        // Labels start at defaults and are replaced only when an option's id equals the passed id;
        // with no match the id stays as given.
        if(!mLiveType.isNullOrEmpty()){
            mLiveType?.forEach {
                if(it?.id == mTypeId){
                    mDatabind.tvType.text = it?.name ?: "手机直播"
                    mTypeId = it?.id ?: "1"
                }
            }
        }
        if(!mRoomType.isNullOrEmpty()){
            mRoomType?.forEach {
                if(it?.id == mRoomId){
                    mDatabind.tvRoom.text = it?.name ?: "普通房间"
                    mRoomId = it?.id ?: "0"
                    // Only room id "1" shows the password field, prefilled with mPwdStr; any other
                    // room clears the field so no stale password is reported.
                    mDatabind.etPwd.visibility = if (it?.id == "1") View.VISIBLE else View.GONE
                    if(it?.id == "1"){
                        mDatabind.etPwd.setText(mPwdStr)
                    }else{
                        mDatabind.etPwd.setText("")
                    }
                }
            }
        }
        // With no saved rows, four default rows are built with ids 1, 2, 3 and 5.
        if(mScopeData.isNullOrEmpty()){
            val defaultData = mutableListOf<LiveReadyBean>()
            defaultData.add(LiveReadyBean(1,R.mipmap.icon_ready_unlock,"公开：所有人可见","",true,false))
            defaultData.add(LiveReadyBean(2,R.mipmap.icon_ready_lock,"不给谁看","",false,true))
            defaultData.add(LiveReadyBean(3,R.mipmap.icon_ready_eye,"部分可见","",false,true))
            defaultData.add(LiveReadyBean(5,R.mipmap.icon_ready_recommend,"推荐好友：我推荐的好友可见","",false,false))
            mAdapter.setList(defaultData)
        }else{
            mAdapter.setList(mScopeData)
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_close ->{
                dismiss()
            }
            R.id.tv_complete_setting ->{
                // A visible but empty password field blocks completion with a toast.
                if(mDatabind.etPwd.visibility == View.VISIBLE && mDatabind.etPwd.text.toString().isEmpty()){
                    showToast("请输入密码")
                    return
                }
                // The scope defaults to "1" when no row is selected; otherwise the first selected
                // row wins and the loop stops there.
                var liveScope = "1"
                var liveScopeStr = ""
                for (item in mAdapter.data) {
                    if(item?.isSelect == true){
                        liveScope = "${item.id}"
                        if(item.id == 2 || item.id == 3){
                            if(!item.selectBean.isNullOrEmpty()){
                                // Each contact id is appended after a comma, then the first comma
                                // is cut: picks with ids 7 and 9 give ",7,9" and then "7,9". Other
                                // rows report an empty string.
                                item.selectBean?.forEach { child ->
                                    liveScopeStr = liveScopeStr + "," + child.id
                                }
                                if(liveScopeStr.startsWith(",")){
                                    liveScopeStr = liveScopeStr.substring(1)
                                }
                            }
                        }
                        break
                    }
                }
                mChooseListener?.onChooseListener(mTypeId,mRoomId,mDatabind.etPwd.text.toString(),liveScope,liveScopeStr,mAdapter.data)
                dismiss()
            }
            R.id.tv_type ->{
                showSelectDialog(true,mTypeId,mLiveType)
            }
            R.id.tv_room ->{
                showSelectDialog(false,mRoomId,mRoomType)
            }
        }
    }

    /**
     * The picker takes non-null options, so nulls are filtered out; its callback writes back
     * either the content type or the room type, chosen by isLiveType.
     */
    private fun showSelectDialog(isLiveType:Boolean,type:String = "",data:List<LiveSDKBean?> = arrayListOf()){
        val selectDialog = SelectRoomTypeDialog(isLiveType,type,data.filterNotNull().toMutableList())
        selectDialog.setOnChooseListener(object :SelectRoomTypeDialog.OnChooseListener{
            override fun onChooseListener(
                isLiveType: Boolean,
                description: String?,
                type: String?
            ) {
                if(isLiveType){
                    mDatabind.tvType.text = description ?: ""
                    mTypeId = type ?: ""
                }else{
                    mDatabind.tvRoom.text = description ?: ""
                    mRoomId = type ?: ""
                    // Leaving the password room ("1") clears the field; a null type becomes an
                    // empty id, which also hides it.
                    if(type != "1"){
                        mDatabind.etPwd.setText("")
                    }
                    mDatabind.etPwd.visibility = if (type == "1") View.VISIBLE else View.GONE
                }
            }
        })
        selectDialog.show(childFragmentManager, "SelectRoomTypeDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result with code 101 for request 102 is handled; anything else leaves the rows as
        // they are.
        if(requestCode == 102 && resultCode == 101){
            if(data != null){
                val forwardStr  = data.getStringExtra("forward_select_conversation_key")
                val returnIdx = data.getIntExtra("from_index",-1)
                if (!forwardStr.isNullOrEmpty()) {
                    val selBeans = JSON.parseArray(forwardStr, LatelyForwardBean::class.java)
                    if(!selBeans.isNullOrEmpty()){
                        // from_index names the row that opened the picker; if no row has that id,
                        // nothing changes, but the method still returns.
                        val selBean = mAdapter.data.firstOrNull {
                            it?.id == returnIdx
                        }
                        if(selBean != null){
                            mAdapter.data.forEach {
                                if(it != null){
                                    it.isSelect = false
                                    it.num = ""
                                    it.selectBean = null
                                }
                            }
                            selBean?.selectBean = selBeans
                            // num holds the count of chosen contacts as text, for example "3" for
                            // three picks.
                            selBean?.num = selBeans.size.toString()
                            selBean?.isSelect = true
                            mAdapter.notifyDataSetChanged()
                        }
                        return
                    }
                }
                // An empty or missing pick resets every row and falls back to selecting the first
                // row.
                mAdapter.data.forEach {
                    if(it != null){
                        it.selectBean = null
                        it.num = ""
                        it.isSelect = false
                    }
                }
                val selBean = mAdapter.data[0]
                selBean?.isSelect = true
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
