/*
 * Holds EventBus constants: the key name for event codes and the code for jumping to the home
 * page.
 */
package com.pelbelia.common.event

/**
 * 说明：eventBus使用接口
 */
interface EventCode {
    companion object {
        const val EVENT_BUS_CODE = "event_bus_code"
    }

    interface MainCode {
        companion object {
            //跳转到首页
            const val JUMP_TO_HOME = 1000
        }
    }


}
