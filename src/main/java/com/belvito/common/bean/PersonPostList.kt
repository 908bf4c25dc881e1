/*
 * Mutable post record built on BaseList, with defaults of empty string, zero, false or null, plus
 * an author record, comments and images. The comment classes are nested, but the image and author
 * classes are inner, so each of their instances is tied to an enclosing PersonPostList.
 */
package com.belvito.common.bean

class PersonPostList : BaseList() {



    var id: String? = null
    var userLiveRes: UserLiveResBean? = null
    var commentList: List<CommentListBean>? = null
    var momentItemList: List<NineImgBean>? = null
    var isAD=false
    var isLike = false

    var userId: String? = null
    var type: String = ""
    var content: String = ""
    var videoUrl: String = ""
    var videoCover: String = ""
    var width = 0
    var height = 0
    var shopId: String? = null
    var skuId: String? = null
    var skuName: String? = null
    var skuImg: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var address: String = ""
    var latitude: String? = null
    var longitude: String? = null
    var likeCount = 0
    var commentCount = 0
    var publishTime: String? = null
    /**
     * Stored as a Long that defaults to 0, while replies keep publishTimeUtc as a nullable String.
     */
    var publishTimeUtc: Long = 0
    var publishTimeString: String? = null

    /**
     * Nested rather than inner, so it can be created without a PersonPostList; replies to the
     * comment go in commentItemList.
     */
    class CommentListBean {
        var commentItemList: List<CommentItemListBean>? = null
        var content: String?=null;
        var id: String? =null;
        var isAuthor = false
        var momentId: String? =null;
        var nickName: String? = null
        var publishId: String? =null
        var publishTime: String?=null
    }

    class CommentItemListBean{

        var commentId: String? =null;
        var content: String? =null
        var id: String? =null
        var isAuthor = false
        var publishId: String? = null
        var publishNickName: String? =null

        var publishTime: String? = null
        var publishTimeUtc: String? = null
        var replyTo: String? = null
        var replyToNickName: String? = null

    }
    /**
     * Because the class is inner, each instance needs an enclosing PersonPostList, as in
     * post.NineImgBean().
     */
    inner class NineImgBean {
        var id:String?=null
        var momentId:String?=null
        var imgUrl="";
        var imageUrlSmall:String? = null
        var width=0
        var height=0
    }

    /**
     * Inner like NineImgBean, so it is created through an existing PersonPostList; its flags
     * default to false and its text fields to empty strings.
     */
    inner class UserLiveResBean {
        var isFollow =false;
        var isLive =false;
        var isParty =false;
        var showNumber ="";
        var imId ="";
        var nickName ="";
        var remarkNickName  ="";
        var avatar  ="";
        var sex = "";
        var age  ="";
        var level = "";
        var levelImg   ="";
        var vip  ="";
        var isRedV  ="";
        var isBlueV  ="";
    }
}
