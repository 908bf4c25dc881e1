/*
 * Data holder for one goods specification: id and thumb are ordinary JSON properties, while the
 * local file and its upload result stay inside the app.
 */
package com.belvito.common.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.File;

/**
 * 发布商品时的一个规格
 */
public class AddGoodsSpecBean {

    private String id;//规格序号
    private String thumb;//规格图片地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    private File file;//本地选的规格图片，还没上传
    private String uploadResultUrl;//规格图片上传后的地址

    /**
     * serialize = false keeps file and uploadResultUrl out of fastjson output, so a serialized
     * spec carries just id and thumb.
     */
    @JSONField(serialize = false)
    public File getFile() {
        return file;
    }

    @JSONField(serialize = false)
    public void setFile(File file) {
        this.file = file;
    }

    @JSONField(serialize = false)
    public String getUploadResultUrl() {
        return uploadResultUrl;
    }

    @JSONField(serialize = false)
    public void setUploadResultUrl(String uploadResultUrl) {
        this.uploadResultUrl = uploadResultUrl;
    }

}
