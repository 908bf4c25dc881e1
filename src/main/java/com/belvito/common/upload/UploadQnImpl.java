/*
 * Reuses the parent uploader unchanged except for two points: it passes 0 to the parent
 * constructor and takes remote file names from StringUtil.generateFileName.
 */
package com.belvito.common.upload;

import android.content.Context;

import com.belvito.common.util.StringUtil;

/**
 * @description: 七牛上传实现，UploadManager 重复使用；上传流程同 UploadQnImplBear，远程文件名用通用的生成规则
 */
public class UploadQnImpl extends UploadQnImplBear {

    public UploadQnImpl(Context context) {
        super(context, 0);
    }

    @Override
    protected String generateFileName() {
        return StringUtil.generateFileName();
    }
}
