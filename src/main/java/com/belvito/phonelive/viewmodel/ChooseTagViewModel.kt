/*
 * Loads the tag categories and submits the user's chosen tags, publishing each result into its own
 * UnPeekLiveData through the shared request helper. getTagCategoryList feeds tagCategoryDataState,
 * and updateTag reports into updateStatus after sending the selected tag ids as newTagIds.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UserTagBean
import com.belvito.common.bean.home.TagCategoryBean
import com.belvito.common.ext.request
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class ChooseTagViewModel : BaseViewModel() {
    var tagCategoryDataState: UnPeekLiveData<ResultState<ArrayList<TagCategoryBean>>> = UnPeekLiveData()
    var updateStatus: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()

    fun getTagCategoryList() {
        request({ homeRequestCoroutine.getTagCategoryList() }, tagCategoryDataState, false)
    }

    fun updateTag(list: List<UserTagBean>) {
        // The ids keep the order of the input list, and an empty list still sends the request with
        // no ids.
        val ids = ArrayList<String>()
        list.forEach {
            ids.add(it.id)
        }
        val map = mutableMapOf<String, Any>()
        map["newTagIds"] = ids
        request({
            ConverterParamUtils.postRequest(map).run {
                homeRequestCoroutine.getUpdateTag(this)
            }

        }, updateStatus)
    }
}
