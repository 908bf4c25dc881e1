/*
 * Base ViewModel giving subclasses one lazily created holder of event streams that ask the screen
 * to show or close a dialog.
 */
package com.belvito.common.base.viewmodel

import androidx.lifecycle.ViewModel
import com.belvito.common.event.livedata.event.EventLiveData

open class BaseViewModel: ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //显示弹窗
        val showDialog: EventLiveData<String> by lazy { EventLiveData<String>() }
        //关闭弹窗
        val dismissDialog: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    }

}
