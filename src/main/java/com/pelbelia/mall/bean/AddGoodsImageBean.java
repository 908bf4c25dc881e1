package com.pelbelia.mall.bean;

import java.io.File;

/**
 * One picture cell: the local file picked for it and, after upload, the address the server
 * returned for it.
 */
public class AddGoodsImageBean {
    private File file;
    private String uploadResultUrl;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getUploadResultUrl() {
        return uploadResultUrl;
    }

    public void setUploadResultUrl(String uploadResultUrl) {
        this.uploadResultUrl = uploadResultUrl;
    }
}
