package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A review list row, Serializable so it can be passed between screens.
 */
public class EvaluateListBean implements Serializable {

    /**
     * appendReplyDate : 2020-02-20 00:00:00
     * isAppendReply : 0
     * isReply : 1
     * qualityPoints : 5
     * creationTime : 2020-02-20 00:00:00
     * appendContent : null
     * appendDate : null
     * appendThumbs : []
     * userAvatar : /public/upload/image/20200403/6ef885a0cb5663cef2bd03f71fde0f6c.png
     * isAnonym : 1
     * replyDate : 2020-02-20 00:00:00
     * userId : 632675
     * replyContent : 亲，我们少合作。
     * productSkuName : 颜色:红色，尺寸:80cm
     * content : 爱慕难忍，爱慕难忍。
     * thumbs : []
     * appendReplyContent : null
     * id : 2
     */

    public String appendReplyDate;
    public String isAppendReply;
    public String isReply;
    public String qualityPoints;
    public String creationTime;
    /**
     * The append fields can be null when there is no follow-up, as the sample shows.
     */
    public String appendContent;
    public String appendDate;
    public String userNickname;
    public String userAvatar;
    public String isAnonym;
    public String replyDate;
    public String userId;
    public String replyContent;
    public String productSkuName;
    public String content;
    public String appendReplyContent;
    public String id;
    /**
     * Reuses the media type of EvaluateDetailBean.
     */
    public List<EvaluateDetailBean.ThumbsBean> thumbs;
    public List<EvaluateDetailBean.ThumbsBean> appendThumbs;
}
