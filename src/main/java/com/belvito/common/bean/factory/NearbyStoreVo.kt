package com.belvito.common.bean.factory

/**
 * Nearby pickup point. Text fields default to empty, numbers to zero.
 */
class NearbyStoreVo {
    //主键id
    var id: String = ""
    //代购点账号id
    var userId: String = ""
    //代购点名称
    var name: String = ""
    //代购点地址--省份
    var province: String = ""
    //代购点地址--城市
    var city: String = ""
    //代购点地址--县、区
    var area: String = ""
    //代购点地址--省份code
    var provinceCode: String = ""
    //代购点地址--城市code
    var cityCode: String = ""
    //代购点地址--县、区code
    var areaCode: String = ""
    //代购点地址
    var address: String = ""
    //代购点月收货上限
    var limit: String = ""
    //代购点月可收货剩余量
    var residualLimit: String = ""
    //代购点联系方式
    var mobile: String = ""
    //（用户名称）
    var userName: String = ""
    //直线距离，单位米
    var distance: String = ""
    var stockDesc: String = ""
    /**
     * Stock-shortage flag held as an Int. Zero is the default when the key is absent.
     */
    var stockIsShort: Int = 0
    //纬度
    var latitude: Double = 0.0
    //经度
    var longitude: Double = 0.0
    //销量
    var saleNums: Int = 0
    //快递积分 退货率
    var expressPoints: String = ""
    //质量积分 退货率
    var qualityPoints: String = ""
    //服务积分 退货率
    var servicePoints: String = ""
    //关联产品id
    var productId: String = ""
}
