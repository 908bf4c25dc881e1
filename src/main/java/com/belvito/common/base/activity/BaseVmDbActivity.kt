package com.belvito.common.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.inflateWithGeneric

/**
 * 包含 ViewModel 和 DataBinding 的 Activity 基类，DataBinding 由泛型 DB 反射创建
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    /**
     * 布局来自 DataBinding 类，不使用资源 id
     */
    override fun layoutId(): Int = 0

    /**
     * 创建 DataBinding，返回其根布局作为页面内容
     */
    override fun initDataBind(): View? {
        mDatabind = inflateWithGeneric(this, layoutInflater, null, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
