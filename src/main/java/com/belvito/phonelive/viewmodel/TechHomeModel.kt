/*
 * Loads the data for a technician-side home screen over HTTP and publishes each result into its
 * own UnPeekLiveData field for the UI to observe. Every method builds a parameter map and wraps it
 * with ConverterParamUtils.postRequestMap. It runs the call on the IO scheduler and delivers the
 * result on the Android main thread, where both success and error set the same field with a true
 * or false state flag. The two paged lists keep separate page counters, so refreshing one never
 * resets the other. The two money calculations echo the caller's row position back in the state,
 * so the observer can tell which row an amount belongs to.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CountPackMoneyBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.bean.fang.SelectServiceBean
import com.belvito.common.bean.fang.TechHomePathBean
import com.belvito.common.bean.fang.TechMineBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ExchangeDataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TechHomeModel : BaseViewModel(){
    var pathData = UnPeekLiveData<DataUiState<TechHomePathBean>>()
    var mineData = UnPeekLiveData<DataUiState<TechMineBean>>()
    /**
     * Next page to request for the select-service list. A refresh resets it to 1, and it advances
     * only after a successful response.
     */
    private var page =1
    /**
     * Page counter for the goods list, kept apart from page so the two lists page independently.
     */
    private var homePage =1
    var listDataState = UnPeekLiveData<ListDataUiState<SelectServiceBean>>()
    var homeListDataState = UnPeekLiveData<ListDataUiState<UniversalGoodsBean>>()
    var moneyDataState = UnPeekLiveData<DataUiState<CountPackMoneyBean>>()
    var money1DataState = UnPeekLiveData<ExchangeDataUiState<CountPackMoneyBean>>()
    fun getTechHomePathData(){  //服务商首页数据
        // Observing on the main thread matters because the callbacks write LiveData.value, which
        // must be set from the main thread.
        HttpCall.getApiService().getTechHomePathData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<TechHomePathBean?>() {
            override fun _OnSuccess(bean: TechHomePathBean?) {
                pathData.value = DataUiState(true,bean)
            }

            override fun onError(code: Int, msg: String) {
                    // On error an empty TechHomePathBean is posted instead of null, together with
                    // the message.
                    pathData.value = DataUiState(false,TechHomePathBean(),msg)
            }
        })
    }
    fun getTechMineData(){   //服务商
        HttpCall.getApiService().getTechMineData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<TechMineBean?>() {
                override fun _OnSuccess(bean: TechMineBean?) {
                    mineData.value = DataUiState(true,bean)
                }

                override fun onError(code: Int, msg: String) {
                    mineData.value = DataUiState(false,TechMineBean(),msg)
                }
            })
    }

    /**
     * Example: a refresh sets page to 1 and sends p=1, and on success page becomes 2, so the next
     * call with isRefresh false sends p=2. A failed request leaves page unchanged, so a retry asks
     * for the same page again.
     */
    fun getSelectServiceData(isRefresh:Boolean){
        if(isRefresh){
            page = 1
        }
        val map = HashMap<String,Any>()
        map["p"] = page
        HttpCall.getApiService().getSelectServiceData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :CommonResponse<List<SelectServiceBean>?>(){
                override fun _OnSuccess(bean: List<SelectServiceBean>?) {
                    try{
                        // Page advances even when the returned list is empty or null.
                        page++
                        val list = ArrayList<SelectServiceBean>()
                        if(!bean.isNullOrEmpty()){
                            list.addAll(bean)
                        }
                        // hasMore is true whenever this page returned any item, so paging stops
                        // only after an empty page. isFirstEmpty is set only when a refresh itself
                        // comes back empty.
                        listDataState.value = ListDataUiState(true, isRefresh = isRefresh, isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(), isFirstEmpty = isRefresh && bean.isNullOrEmpty(), listData = list
                        )
                    }catch (e:Exception){
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // The error state carries an empty list and the refresh flag, so the observer
                    // can tell whether a refresh or a load-more failed.
                    listDataState.value = ListDataUiState(
                        false, msg, isRefresh, listData = ArrayList<SelectServiceBean>()
                    )
                }
            })
    }

    fun getCountGoodsMoney(goodsStr:String?,position:Int,isAdd:Boolean){//计算商品所需支付的金额
        val map = LinkedHashMap<String,Any>()
        // A null goods string is sent as an empty string rather than leaving the key out.
        map["goodscontent"] = goodsStr?:""
        HttpCall.getApiService().getFangGoodsMoney(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CountPackMoneyBean?>() {
                override fun _OnSuccess(bean: CountPackMoneyBean?) {
                    // Position and isAdd pass through unchanged, isAdd stored as isScan, so the
                    // observer can match the amount to the row and the action that asked for it.
                    moneyDataState.value = DataUiState(true,bean, position = position,isScan = isAdd)
                }

                override fun onError(code: Int, msg: String) {
                    // The error keeps the response code as errCode, along with the same position
                    // and isAdd.
                    moneyDataState.value = DataUiState(false,CountPackMoneyBean(),msg, errCode = code, position = position,isScan = isAdd)
                }

            })
    }

    fun getCountGoodsMoney1(goodsStr:String?, position:Int, numStr:String?){//计算商品所需支付的金额
        val map = LinkedHashMap<String,Any>()
        map["goodscontent"] = goodsStr?:""
        HttpCall.getApiService().getFangGoodsMoney(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CountPackMoneyBean?>() {
                override fun _OnSuccess(bean: CountPackMoneyBean?) {
                    // Uses the same endpoint as getCountGoodsMoney but posts to money1DataState,
                    // carrying numStr through instead of the add flag.
                    money1DataState.value = ExchangeDataUiState(true,bean, position = position,numStr = numStr)
                }

                override fun onError(code: Int, msg: String) {
                    money1DataState.value = ExchangeDataUiState(false,CountPackMoneyBean(),msg, errCode = code, position = position,numStr = numStr)
                }

            })
    }
    fun getFangGoodsList(isRefresh: Boolean){ //获取老板官方商品列表
        if(isRefresh){
            // A refresh resets only homePage and leaves the select-service page counter untouched.
            homePage = 1
        }
        val map = HashMap<String,Any>()
        map["p"] = homePage
        HttpCall.getApiService().getFangGoodsList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :CommonResponse<List<UniversalGoodsBean>?>(){
                override fun _OnSuccess(bean: List<UniversalGoodsBean>?) {
                    try{
                        // Follows the same paging rule as getSelectServiceData: homePage advances
                        // on every success, empty or not, and stays put on error.
                        homePage++
                        val list = ArrayList<UniversalGoodsBean>()
                        if(!bean.isNullOrEmpty()){
                            list.addAll(bean)
                        }
                        homeListDataState.value = ListDataUiState(true, isRefresh = isRefresh, isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(), isFirstEmpty = isRefresh && bean.isNullOrEmpty(), listData = list
                        )
                    }catch (e:Exception){
                    }
                }

                override fun onError(code: Int, msg: String) {
                    homeListDataState.value = ListDataUiState(
                        false, msg, isRefresh, listData = ArrayList<UniversalGoodsBean>()
                    )
                }

            })
    }
}
