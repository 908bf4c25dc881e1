/*
 * Fetches a paged inventory list, the box list for one item and the goods-code list for one box
 * through homeRequestCoroutine. Each result, success or failure, goes into its own UnPeekLiveData.
 * The list loader shares a page counter across calls: a refresh resets it to 1 and each successful
 * response advances it, so load-more calls depend on earlier successes. Box and goods-code
 * successes echo the caller's position indices back, so the observer can tell which row the data
 * belongs to.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactoryInventoryBean
import com.belvito.common.bean.factory.FactoryInventoryBoxBean
import com.belvito.common.bean.factory.FactoryInventoryGoodsCodeBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryInventoryViewModel : BaseViewModel() {

    /**
     * 页码
     */
    private var inventoryPage = 1

    /**
     * On failure this receives an empty list, and isRefresh tells the observer whether a refresh
     * or a load-more failed.
     */
    var inventoryDataState: UnPeekLiveData<ListDataUiState<FactoryInventoryBean>> =
        UnPeekLiveData()
    var inventoryBoxDataState: UnPeekLiveData<DataUiState<List<FactoryInventoryBoxBean>>> =
        UnPeekLiveData()
    var inventoryGoodsCodeDataState: UnPeekLiveData<DataUiState<List<FactoryInventoryGoodsCodeBean>>> =
        UnPeekLiveData()

    /**
     * 获取仓库库存列表
     */
    fun getFactoryInventoryList(
        keyword: String? = "",
        storeId: String? = "",
        isRefresh: Boolean,
        isShowLoading: Boolean = false
    ) {
        if (isRefresh) {
            // A load-more call keeps the current counter, which already points past the last page
            // that loaded.
            inventoryPage = 1
        }
        val paramsPath = mutableMapOf<String, Any>()
        paramsPath["page"] = inventoryPage
        // The page size is fixed at 20 and sent alongside page in the path map, apart from the
        // body filters.
        paramsPath["size"] = 20

        val paramsBody = mutableMapOf<String, Any>()
        // A null or empty filter is left out of the body rather than sent as a blank value;
        // StoreId below follows the same rule.
        if (!keyword.isNullOrEmpty()) {
            paramsBody["Keyword"] = keyword
        }
        if (!storeId.isNullOrEmpty()) {
            paramsBody["StoreId"] = storeId
        }

        // The page advances only on success, so a failed load-more retries the same page. After a
        // successful refresh the counter is 2, and the next load-more asks for page 2.
        request({
            homeRequestCoroutine.getFactoryInventoryList(paramsPath, paramsBody)
        }, { response ->
            inventoryPage++
            inventoryDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = response.isEmpty(),
                hasMore = response.hasMore(),
                isFirstEmpty = isRefresh && response.isEmpty(),
                listData = response.list
            )
        }, { error ->
            inventoryDataState.value = ListDataUiState(
                isSuccess = false,
                errMessage = error.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        }, isShowLoading)
    }

    /**
     * 获取仓库库存箱号
     */
    fun getFactoryInventoryBoxList(id: String? = "", position: Int) {
        val paramsBody = mutableMapOf<String, Any>()
        if (!id.isNullOrEmpty()) {
            // With a null or empty id, the body goes out with no Id key.
            paramsBody["Id"] = id
        }

        request({
            homeRequestCoroutine.getFactoryInventoryBoxList(paramsBody)
        }, { response ->
            inventoryBoxDataState.value = DataUiState(
                true,
                response,
                position
            )
        }, { error ->
            inventoryBoxDataState.value = DataUiState(
                false,
                arrayListOf(),
                error.errorMsg,
            )
        })
    }

    /**
     * 获取仓库库存商品条码
     */
    fun getFactoryInventoryGoodsCodeList(
        id: String? = "",
        containerCode: String? = "",
        position: Int,
        childPosition: Int
    ) {
        val paramsBody = mutableMapOf<String, Any>()
        if (!containerCode.isNullOrEmpty()) {
            paramsBody["ContainerCode"] = containerCode
        }
        if (!id.isNullOrEmpty()) {
            paramsBody["Id"] = id
        }

        // The success state carries position and childPosition, while the failure state carries
        // neither index, only the error message.
        request({
            homeRequestCoroutine.getFactoryInventoryGoodsCodeList(paramsBody)
        }, { response ->
            inventoryGoodsCodeDataState.value = DataUiState(
                true,
                response,
                position,
                childPosition
            )
        }, { error ->
            inventoryGoodsCodeDataState.value = DataUiState(
                false,
                arrayListOf(),
                error.errorMsg
            )
        })
    }
}
