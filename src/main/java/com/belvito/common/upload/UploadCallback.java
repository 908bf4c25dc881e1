/*
 * Receives per-key progress, the finished list with an overall success flag, or a failure.
 */
package com.belvito.common.upload;

import java.util.List;

public interface UploadCallback {
    default void numProgress(String s_key, final String s_index) {

    }


    void onFinish(List<UploadBean> uploadBeans, boolean success);

    void onFailure();

    void progress(String key, final double percent);
}
