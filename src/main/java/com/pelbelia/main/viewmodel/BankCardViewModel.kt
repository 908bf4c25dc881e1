/*
 * Handles the bank card calls: list, add, delete and set default. Each method builds its
 * parameters and sends them through ConverterParamUtils.postRequestMap. The request runs on the io
 * scheduler, and the result is observed on the main thread. Both success and failure are published
 * to that method's own UnPeekLiveData, so an observer handles both outcomes on the same field. The
 * methods share no state and can be called in any order. Results of overlapping calls arrive in
 * the order the server replies.
 */
package com.pelbelia.main.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BankCardListBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BankCardViewModel : BaseViewModel() {

    /**
     * Receives every result of getBankCardList, success or failure, always flagged as a refresh.
     */
    var listState: UnPeekLiveData<ListDataUiState<BankCardListBean>> = UnPeekLiveData()

    //添加银行卡
    var addData: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    //删除银行卡
    var deleteData: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    //设置默认
    var defData: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()


    /**
     * 获取银行卡列表
     */
    fun getBankCardList() {
        HttpCall.getApiService()
            .getBankCardList(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<BankCardListBean>>() {
                override fun _OnSuccess(bean: List<BankCardListBean>?) {
                    // A new list is filled here, so a null response still gives a non-null, empty
                    // listData.
                    val list = ArrayList<BankCardListBean>()
                    if (!bean.isNullOrEmpty()) {
                        list.addAll(bean)
                    }

                    // Always sent as a refresh, and hasMore is false because the whole list
                    // comes back at once.
                    val status = ListDataUiState(
                        isSuccess = true,
                        listData = list,
                        isRefresh = true,
                        isEmpty = (bean.isNullOrEmpty()),
                        hasMore = false,
                        isFirstEmpty = (bean.isNullOrEmpty())
                    )

                    // For a null or empty response, isEmpty and isFirstEmpty are both true, which
                    // lets the observer show its empty state.
                    listState.value = status
                }

                // A failure still carries an empty list, and it is flagged as a refresh like a
                // success.
                override fun onError(code: Int, msg: String) {
                    val status = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = true,
                        listData = ArrayList<BankCardListBean>()
                    )

                    listState.value = status
                }
            })
    }

    /**
     * 添加银行卡
     */
    fun addBankCard(
        bankName: String?,
        bankNo: String?,
        userName: String?,
        isChoose: Boolean,
        cardType: String?
    ) {
        // LinkedHashMap keeps the keys in insertion order when handed to postRequestMap.
        val params = LinkedHashMap<String, Any>()
        // Null arguments are sent as empty strings rather than left out, so every key is always
        // present in the request.
        params["type"] = cardType ?: ""
        params["account_bank"] = bankName ?: ""
        params["account"] = bankNo ?: ""
        params["name"] = userName ?: ""
        // The flag is encoded as the string "1" or "0", not as a boolean.
        params["is_fenhong"] = if (isChoose) "1" else "0"
        HttpCall.getApiService()
            .addBankCard(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    // The response body is passed through untyped; callers only learn that the add
                    // succeeded.
                    addData.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    // On failure a bare Any() stands in for data, alongside the server message.
                    addData.value = DataUiState(false, Any(), msg)
                }
            })
    }


    /**
     * 删除银行卡
     */
    fun deleteBankCard(bankId: String?) {
        val params = LinkedHashMap<String, Any>()
        // A null id still makes the request, with an empty string as the id.
        params["id"] = bankId ?: ""
        HttpCall.getApiService()
            .deleteBankCard(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    deleteData.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    deleteData.value = DataUiState(false, Any(), msg)
                }
            })
    }




    /**
     * 设置默认银行卡
     */
    fun setDefBankCard(bankId: String?, isChoose: Boolean) {
        val params = LinkedHashMap<String, Any>()
        params["id"] = bankId ?: ""
        // Same "1"/"0" encoding as in addBankCard.
        params["is_fenhong"] = if (isChoose) "1" else "0"
        HttpCall.getApiService()
            .setDefBankCard(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    // Success also carries the isChoose this call was made with, so the observer
                    // can tell which setting was applied.
                    defData.value = DataUiState(true, bean, isChoose)
                }

                override fun onError(code: Int, msg: String) {
                    defData.value = DataUiState(false, Any(), msg)
                }
            })
    }


}
