/*
 * Maps review detail into two scores and a list of ContentBean reviews. Each review holds the
 * first review and the shop's reply, plus the append review and append reply. Each also has thumbs
 * and appendThumbs lists of ThumbsBean media. EvaluateListBean reuses ThumbsBean for its own media
 * lists.
 */
package com.belvito.common.bean;

import java.util.List;

public class EvaluateDetailBean {

    /**
     * expressPoints : 1
     * servicePoints : 1
     * content : [{"isReply":"0","isAnonym":"0","thumbs":[],"content":"我们发送","qualityPoints":"1","productSkuId":"1","productImg":"/public/upload/image/20200403/f45f65f5ef6cbbb9c577bbd5552371cf.jpg","id":"19","productSkuName":"通用","productId":"1"},{"isReply":"1","isAnonym":"0","thumbs":[{"imgUrl":"/public/upload/image/20200403/6ef885a0cb5663cef2bd03f71fde0f6c.png","type":"1"},{"videoUrl":"1221","type":"2"},{"imgUrl":"/public/upload/image/20200402/f45f65f5ef6cbbb9c577bbd5552371cf.jpg","type":"1"}],"content":"面对面","replyContent":"二黑了","qualityPoints":"3","productSkuId":"1","productImg":"/public/upload/image/20200403/f45f65f5ef6cbbb9c577bbd5552371cf.jpg","id":"18","replyDate":"2020-08-25 16:54:13","productSkuName":"通用","productId":"1"}]
     */

    public String expressPoints;
    public String servicePoints;
    public List<ContentBean> content;

    /**
     * In the sample, type "1" comes with imgUrl and type "2" comes with videoUrl, so only one URL
     * field is set per entry.
     */
    public static class ThumbsBean {
        /**
         * imgUrl : /public/upload/image/20200403/6ef885a0cb5663cef2bd03f71fde0f6c.png
         * type : 1
         * videoUrl : 1221
         */

        public String imgUrl;
        public String type;
        public String videoUrl;
    }

    public static class ContentBean {
        /**
         * isReply : 0
         * isAnonym : 0
         * thumbs : []
         * content : 我们发送
         * qualityPoints : 1
         * productSkuId : 1
         * productImg : /public/upload/image/20200403/f45f65f5ef6cbbb9c577bbd5552371cf.jpg
         * id : 19
         * productSkuName : 通用
         * productId : 1
         * replyContent : 二黑了
         * replyDate : 2020-08-25 16:54:13
         * appendContent : 
         */

        public String isReply;
        public String isAnonym;
        public String content;
        /**
         * A score string, for example "1" or "3" in the sample.
         */
        public String qualityPoints;
        public String productName;
        public String productSkuId;
        public String productImg;
        public String id;
        public String productSkuName;
        public String productId;
        public String replyContent;
        public String replyDate;
        public String appendReplyContent;
        public String appendReplyDate;
        public String isAppendReply;
        public String appendContent;
        /**
         * May be an empty list, as in the first sample review.
         */
        public List<ThumbsBean> thumbs;
        public List<ThumbsBean> appendThumbs;
        public String appendDate;
        /**
         * A primitive with no key in the sample, so it stays false unless the payload or a caller
         * sets it.
         */
        public boolean appendAble;
    }
}
