package com.belvito.common.bean.home;

import java.util.List;

/**
 * Moment with media, location and comments. The int constants describe kinds, while the type field
 * is a string.
 */
public class SCRecommendBean {
    /**
     * 动态类型：默认
     */
    public static final int DEFAULT = 0;
    /**
     * 动态类型：视频
     */
    public static final int RECOMMEND_VIDEO = 1;
    /**
     * 动态类型：文章
     */
    public static final int RECOMMEND_ARTICLE = 2;
    /**
     * 动态类型：广告 (如果是这个类型，跳转值）
     */
    public static final int RECOMMEND_AD = 3;

    /**
     * Type is a string compared against the int constants, so convert it before comparing.
     */
    public String type = "";
    public boolean isAD;

    public String content = "";
    public List<MomentItemListBean> momentItemList;
    public int width;
    public int height;
    public String videoUrl;
    public String videoCover;
    public boolean isDeleted;
    /**
     * address : string
     * commentCount : 0
     * commentList : []
     * content : string
     * id : 0
     * isDeleted : true
     * isLike : true
     * latitude : string
     * likeCount : 0
     * longitude : string
     * momentItemList : []
     * nickName : string
     * province : string
     * publishTime : string
     * publishTimeString : string
     * publishTimeUtc : string
     * skuId : 0
     * skuImg : string
     * skuName : string
     * userId : 0
     * userSex : string
     */

    public String address;
    /**
     * Counts such as commentCount and likeCount are strings, so parse them before doing
     * arithmetic.
     */
    public String commentCount;
    public String city;
    public String district;
    public List<CommentListBean> commentList;
    public String id;
    public boolean isLike;
    public String latitude;
    public String likeCount;
    public String longitude;
    public String nickName;
    public String province;
    public String publishTime;
    public String publishTimeString;
    public String publishTimeUtc;
    public String skuId;
    public String skuImg;
    public String skuName;
    public String userId;
    public String userSex;

    /**
     * Top-level comment on a moment; its replies are in commentItemList.
     */
    public static class CommentListBean {
        /**
         * commentItemList : []
         * content : string
         * id : 0
         * isAuthor : true
         * isDeleted : true
         * momentId : 0
         * nickName : string
         * publishId : 0
         * publishTime : string
         */

        public String content;
        public String id;
        public boolean isAuthor;
        public boolean isDeleted;
        public String momentId;
        public String nickName;
        public String publishId;
        public String publishTime;
        public List<CommentItemListBean> commentItemList;

    }

    /**
     * Reply within a comment; replyTo and replyToNickName name its target.
     */
    public static class CommentItemListBean {
        /**
         * content : string
         * id : 0
         * isAuthor : true
         * isDeleted : true
         * publishId : 0
         * publishNickName : string
         * publishTime : string
         * replyTo : 0
         * replyToNickName : string
         */

        public String content;
        public String id;
        public boolean isAuthor;
        public boolean isDeleted;
        public String publishId;
        public String publishNickName;
        public String publishTime;
        public String replyTo;
        public String replyToNickName;
        public String commentId;
    }


    /**
     * One image in a moment; width and height default to 0.
     */
    public static class MomentItemListBean {

        /**
         * id : 0
         * imgUrl : string
         * momentId : 0
         * width : 0
         */

        public String id = "";

        public String momentId = "";

        public String imgUrl = "";

        public String imageUrlSmall = "";
        /**
         * With a width or height of 0, a computed aspect ratio is undefined, so check these before
         * dividing.
         */
        public int width = 0;
        public int height = 0;

        public boolean isDeleted;

    }

}
