package com.belvito.common.bean.factory

/**
 * Home-screen data for a factory. Strings default to empty instead of null.
 */
class FactoryHome {
    //工厂Id
    var factoryId: String = ""
    //工厂名称
    var factoryName: String = ""
    //（用户Id）
    var userId: String = ""
    //（用户名称）
    var userName: String = ""
    var skuObjCountDes: String = ""
    //工厂状态(0: 待认证, 1: 已认证 2:认证失败 3:已禁用)
    var status: String = ""
}
