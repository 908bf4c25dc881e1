/*
 * Supplies CreationExtras for a ViewModel lookup, using the caller's producer when one was given
 * and otherwise the activity's default creation extras.
 */
package com.belvito.phonelive.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 🏭 ViewModelExtras工厂类
 *
 * 职责：
 * - 为by viewModels()委托提供CreationExtras生产者
 * - 优先使用传入的extrasProducer的结果
 * - extrasProducer为空或返回空时，使用Activity默认的ViewModel创建扩展数据
 *
 * 技术实现：
 * - 实现Function0<CreationExtras>接口
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed; the producer's return type is
        // non-null, so its result is used as is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
