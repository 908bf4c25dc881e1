/*
 * Groups a video player, its view, a start flag, a URL, a review status code and a position into
 * one holder.
 */
package com.belvito.common.bean.home;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfo {
    public TXVodPlayer vodPlayer;
    public View playerView;
    public boolean isBegin;//是否开始播放
    public String playURL;//播放视频的url
    public int reviewstatus;//0代表没有审核，1代表审核通过，2代表审核中(正在处理中)，3代表审核不通过
    public int pos;
}
