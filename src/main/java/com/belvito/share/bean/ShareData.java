package com.belvito.share.bean;

/**
 * What one share sends: title, description, image and web page address.
 */
public class ShareData {
    private String mTitle;//标题
    private String mDes;//内容
    private String mImgUrl;//图片地址
    private String mWebUrl;//网页地址

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDes() {
        return mDes;
    }

    public void setDes(String des) {
        this.mDes = des;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String webUrl) {
        this.mWebUrl = webUrl;
    }
}
