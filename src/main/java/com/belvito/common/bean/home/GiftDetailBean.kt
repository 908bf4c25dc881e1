/*
 * Models a gift's detail data as a mutable Serializable object graph. The top-level class links a
 * store summary, a store detail, label categories, SKUs and comments, each defined as a nested
 * class. Every nested class is also Serializable, so the whole graph can go through Java
 * serialization. Most fields are nullable with empty-string or null defaults, so readers must
 * handle both null and blank values.
 */
package com.belvito.common.bean.home

import java.io.Serializable

/**
 * With no explicit serialVersionUID, the JVM derives one from the class structure, so adding or
 * removing fields changes it and makes previously serialized instances fail to deserialize.
 */
class GiftDetailBean : Serializable {

    var id: String? = ""
    var oldId: String? = ""
    var storeDto: StoreDto? = null
    var storeDetailDto: StoreDetailDto? = null
    var name: String? = ""
    var originalPriceDes: String? = ""
    var priceDes: String? = ""
    /**
     * This is a nullable Boolean, so it can still be null despite the false default; compare with
     * == true instead of unboxing it.
     */
    var isFreePostage: Boolean? = false
    var isPlatformSupport: Boolean? = false
    var content: String? = ""
    var postageDes: String = ""
    var pensionAmountDes: String? = ""
    /**
     * The list stays null until it is set, which is not the same as an empty list. Generic
     * categories carry one LabelDto each, while special categories carry a list.
     */
    var genericLabelCategoryDtos: List<GenericLabelCategoryDto>? = null
    var specialLabelCategoryDtos: List<SpecialLabelCategoryDto>? = null
    var scrollImages: List<String>? = null
    var contentImages: List<String>? = null
    var videoUrl: String? = ""
    var videoCoverImage: String? = ""
    var isLike: Boolean? = false
    var likeCountDes: String? = ""
    var countDes: String? = ""
    var skus: List<Sku>? = null
    var comments: List<CommentBean>? = null
    var saleCountDes: String? = ""

    class Sku : Serializable{
        var id: String? = ""
        /**
         * Unlike the other list fields, skuIds starts as a non-null empty ArrayList.
         */
        var skuIds: List<String> = ArrayList()
        var indexes: String? = ""
        var coverImage: String = ""
        var labelsDes: String? = ""
        var stockCount: String? = ""
        var priceDes: String? = ""
        var originalPriceDes: String? = ""
    }

    class Service : Serializable{
        var description: String? = ""
        var name: String? = ""
    }

    class CommentBean : Serializable {
        var avatar: String? = ""
        var nickName: String? = ""
        var content: String? = ""
        var publishTime: String? = ""
        var star: String? = ""
    }

    class SpecialLabelCategoryDto : Serializable{
        var id: String? = ""
        var name: String? = ""
        var labelDtos: List<LabelDto>? = null
    }

    class GenericLabelCategoryDto : Serializable{
        var id: String? = ""
        var name: String? = ""
        var labelDto: LabelDto? = null
    }

    class LabelDto : Serializable{
        var id: String? = ""
        var name: String? = ""
        var isEnabled: Boolean = false
        var isSelected: Boolean = false  //作为筛选选择，用来显示选中
        var layKey : String? = ""  //自己加的key
    }

    class StoreDto : Serializable{
        /**
         * limit is an Int here but a String in StoreDetailDto, so the value cannot be copied
         * directly between the two.
         */
        var limit: Int = 0
        var id: String = ""
        var userId: String = ""
        var name: String = ""
        var province: String = ""
        var city: String = ""
        var area: String = ""
        var address: String = ""
        var longitude: String = ""
        var latitude: String = ""
        var mobile: String = ""
        var userName: String = ""
        var distance: String = ""
    }

    class StoreDetailDto : Serializable{
        var id: String = ""
        var imId: String = ""
        var uid: String = ""
        var userId: String = ""
        var name: String = ""
        var province: String = ""
        var city: String = ""
        var area: String = ""
        var address: String = ""
        var logo: String = ""
        var limit: String = ""
        var longitude: String = ""
        var latitude: String = ""
        var mobile: String = ""
        var userName: String = ""
        var distance: String = ""
        var expressPoints: String = ""
        var servicePoints: String = ""
        var qualityPoints: String = ""
        var saleNums: String = ""
        var addressFormat: String = ""
        var isQuickness: Int = 0
        var quicknessDesc: String = ""
    }
}
