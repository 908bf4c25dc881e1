/*
 * Lists groups from AddressBookModel and filters them by name on the device. getGroup is called on
 * the first lazy load with false. It is also called with the checkbox state on refresh, checkbox
 * toggle, cleared search and the group_create_success bus event. Each groupData result replaces
 * the adapter list and is then copied into mAllGroups. Typing filters mAllGroups into mGroupData
 * without calling the model. Tapping a row that has a group id opens a group chat through
 * ContactUtils.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ABGroupAdapter
import com.belvito.phonelive.databinding.FragmentGroupBinding
import com.belvito.phonelive.viewmodel.AddressBookModel
import com.tencent.imsdk.v2.V2TIMConversation

class ABGroupFragment : BaseFragment<AddressBookModel, FragmentGroupBinding>() {

    companion object {
        fun newInstance(): ABGroupFragment {
            return ABGroupFragment()
        }
    }

    private val mAdapter:ABGroupAdapter by lazy { ABGroupAdapter() }
    /**
     * Matches for the current search text. It is rebuilt on each keystroke and handed to setList.
     */
    private val mGroupData= mutableListOf<V2TIMGroupInfo>()

    /**
     * Holds every row last loaded by the model. The search always matches against this list.
     */
    private val mAllGroups= mutableListOf<V2TIMGroupInfo>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.rvFriend?.init(LinearLayoutManager(mActivity),mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position]?.let {
                if (!it.groupID.isNullOrEmpty()){
                    // Rows with a null or empty groupID do nothing. A null name or type is passed
                    // as an empty string.
                    ContactUtils.startChatActivity(it.groupID, V2TIMConversation.V2TIM_GROUP,it.groupName.orEmpty(),it.groupType.orEmpty())
                }
            }

        }
        mDatabind?.refreshLayout?.setOnRefreshListener {
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            // The reload keeps the filter set by the checkbox.
            mViewModel.getGroup(mDatabind?.cbAuthor?.isChecked == true)
        }
        mDatabind?.cbAuthor?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(btnView: CompoundButton?, isChecked: Boolean) {
                mViewModel.getGroup(isChecked)
                // setText("") also reaches the text watcher's empty branch, which calls getGroup
                // with the checkbox state as well.
                mDatabind?.etSearch?.setText("")
                mDatabind?.etSearch?.clearFocus()
                SoftKeyBoardUtil.hideKeyBoard(mDatabind?.etSearch?.windowToken)
            }

        })
        mDatabind?.etSearch?.addTextChangedListener(object : MyTextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())){
                    // Matching runs against all rows last loaded by the model, so deleting
                    // letters brings back rows that match again. Clearing the box reloads all
                    // groups.
                    mGroupData.clear()
                    mAllGroups.forEach {
                       // The match ignores case, so "ab" matches a group named "Abc". Rows with a
                       // null name are skipped.
                       if (it?.groupName?.contains(s.toString(),ignoreCase = true) == true){
                           mGroupData.add(it)
                       }
                    }
                    if (mGroupData.isEmpty()){
                        // The adapter is emptied before the no-data layout is set as its empty
                        // view.
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.layout_no_data)
                    }else{
                        mAdapter.setList(mGroupData)
                    }

                }else{
                    mViewModel.getGroup(mDatabind?.cbAuthor?.isChecked == true)
                }
            }
        })
        // Reloads after a group is created, keeping the checkbox filter. The observer is tied to
        // this fragment's lifecycle.
        LiveEventBus.get("group_create_success", Boolean::class.java).observe(this){
            mViewModel.getGroup(mDatabind?.cbAuthor?.isChecked == true)
        }
    }

    override fun lazyLoadData() {
        // The first load passes false whatever the checkbox shows.
        mViewModel.getGroup(false)
    }

    override fun createObserver() {
        mViewModel.groupData.observeInFragment(this){
            if (it.isNullOrEmpty()){
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.layout_no_data)
            }else{
                mAdapter.setList(it)
            }
            // The copy is taken from mAdapter.data after setList. After an empty result it is
            // empty too, so searches match nothing until the next load.
            mAllGroups.clear()
            mAllGroups.addAll(mAdapter.data)
        }
    }
}
