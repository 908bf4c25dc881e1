/*
 * A source-only string annotation: its @StringDef lets lint flag a String marked with it that
 * holds anything other than the five loading codes listed, and nothing of it remains at runtime.
 */
package com.belvito.common.constants

import androidx.annotation.StringDef

// 加载类型：1 首次(非刷新;非加载更多),1_z 首次转圈,2 刷新,2_z 刷新转圈,3加载更多
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    LoadingType.LOADING_1,
    LoadingType.LOADING_1Z,
    LoadingType.LOADING_2,
    LoadingType.LOADING_2_Z,
    LoadingType.LOADING_3
)
annotation class LoadingType {
    companion object {
        const val LOADING_1 = "1"
        const val LOADING_1Z = "1_Z"
        const val LOADING_2 = "2"
        const val LOADING_2_Z = "2_Z"
        const val LOADING_3 = "3"
    }
}
