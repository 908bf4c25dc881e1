package com.belvito.common.bean.home;

import com.belvito.common.bean.UserInfoBean;

import java.io.Serializable;

/**
 * Serializable video entry; the only way to build one is with a play URL.
 */
public class VideoBean implements Serializable {
    public String playUrl;  //url视频播放地址

    public String content; //$content(视频介绍)

    /**
     * videoId doubles as the cloud file id for the video.
     */
    public String videoId;//影视id  也是腾讯视频 tcfileid
    public String cover;//影视封面

    public String userId;
    public UserInfoBean userInfo;
    public String storeId;//店铺ID

    //本地添加的字段，不由后台获取
    public boolean atTop = false;//是否置顶 默认为false

    /**
     * Cover dimensions are doubles, so a ratio can be computed directly; check for 0 first.
     */
    public double widthCover, heightCover;

    //刷抖音视频的状态（审核通过 1，审核中 2，审核拒绝 3）
    public String status;

    /**
     * Sets only playUrl; every other field stays null, 0 or false until assigned.
     */
    public VideoBean(String url) {
        this.playUrl = url;
    }

}
