package com.belvito.common.bean;

/**
 * 本地音乐实体
 */
public class SongBean {
    public long size; // 文件大小
    /**
     * duration is in milliseconds; size is in bytes as a long so large files don't overflow.
     */
    public int duration; // 时长 毫秒
    public String song;    // 歌名
    public String singer;    // 歌手
    public String path;    // 歌曲路径

}
