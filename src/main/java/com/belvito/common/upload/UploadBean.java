/*
 * Describes one file in an upload batch. Each constructor records the source file and media type.
 * The longer ones add either the item index or the list position with width and height, and every
 * field they skip stays 0. The compressed file, remote name, success flag and tag start as null or
 * false and are filled through setters after creation, so readers must allow for those defaults.
 */
package com.belvito.common.upload;

import java.io.File;

/**
 * 一个要上传的文件。type：0 图片，1 视频，2 音频
 */
public class UploadBean {

    private File mOriginFile;//要上传的原文件
    private File mCompressFile;//压缩后的图片
    private String mRemoteFileName;//上传后在服务器上的文件名
    private boolean mSuccess;//是否上传成功
    /**
     * Stored as given with the codes from the class comment; no constructor checks the value.
     */
    private int mType;
    private int mItemIndex;//所属条目的序号
    private int mPosition;//在列表中的顺序
    /**
     * Width and height are set only by the position constructor and stay 0 otherwise.
     */
    private int mWidth;
    private int mHeight;
    private Object mTag;//调用方附带的对象，上传完成后据此找回对应的条目

    public UploadBean(File originFile, int type) {
        mOriginFile = originFile;
        mType = type;
    }

    public UploadBean(File originFile, int type, int itemIndex) {
        this(originFile, type);
        mItemIndex = itemIndex;
    }

    public UploadBean(int position, File originFile, int type, int width, int height) {
        this(originFile, type);
        mPosition = position;
        mWidth = width;
        mHeight = height;
    }

    public File getOriginFile() {
        return mOriginFile;
    }

    public File getCompressFile() {
        return mCompressFile;
    }

    public void setCompressFile(File compressFile) {
        mCompressFile = compressFile;
    }

    public String getRemoteFileName() {
        return mRemoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        mRemoteFileName = remoteFileName;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    public int getType() {
        return mType;
    }

    public int getItemIndex() {
        return mItemIndex;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }
}
