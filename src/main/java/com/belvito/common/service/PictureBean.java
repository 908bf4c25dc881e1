package com.belvito.common.service;

/**
 * 发布图文动态时提交的一张图片（{@link UploadService} 转成 JSON 数组作为 thumb 参数）：
 * 上传后的地址和宽高，字段名与动态详情返回的 thumb_arr 条目一致
 */
public class PictureBean {

    public String imgUrl;
    public int width;
    public int height;

    public PictureBean(String imgUrl, int width, int height) {
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;
    }
}
