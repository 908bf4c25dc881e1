package com.pelbelia.live.interfaces;

/**
 * 直播画面的 view holder（连麦用），推流端的 ILivePushViewHolder 在它之上加推流、摄像头和背景音乐
 */
public interface ILiveLinkMicViewHolder {
}
