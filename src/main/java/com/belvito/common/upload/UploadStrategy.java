/*
 * Uploads a list of files, optionally compressed, reporting through a callback; cancellable.
 */
package com.belvito.common.upload;

import java.util.List;

/**
 * 上传相关逻辑封装
 */
public interface UploadStrategy {

    void upload(List<UploadBean> list, boolean needCompress, UploadCallback uploadCallback);

    void cancelUpload();
}
