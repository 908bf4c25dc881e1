package com.pelbelia.live.music;

/**
 * 直播背景音乐的一首歌（MusicUrlCallback 记下请求播放地址的是哪一首）
 */
public class LiveMusicBean {
}
