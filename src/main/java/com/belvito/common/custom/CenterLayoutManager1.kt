package com.belvito.common.custom

import android.content.Context

/**
 * 运营权益页签用的居中 LayoutManager，与 CenterLayoutManager 行为相同。
 */
class CenterLayoutManager1(context: Context, orientation: Int, reverseLayout: Boolean) :
    CenterLayoutManager(context, orientation, reverseLayout)
