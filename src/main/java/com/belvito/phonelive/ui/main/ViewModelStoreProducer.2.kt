/*
 * Supplies a ViewModelStore by returning the given activity's own store.
 */
package com.belvito.phonelive.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 🏭 ViewModelStore工厂类
 *
 * 职责：
 * - 从Activity获取ViewModelStore实例
 * - 为by viewModels()委托提供ViewModelStore生产者
 *
 * 技术实现：
 * - 实现Function0<ViewModelStore>接口
 * - 直接返回Activity的ViewModelStore
 */
class ViewModelStoreProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * The store is read from the activity on each call, not captured when this object is built.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
