/*
 * Uploads a list of UploadBeans one at a time to Qiniu storage. upload(list, …) stores the list,
 * the compression flag and the callback, then asks for an upload token. When the token arrives,
 * uploadNext picks the next bean with an origin file, names it, compresses images with Luban if
 * asked, and puts it through a shared UploadManager. The completion handler marks the bean,
 * deletes its temporary compressed file, advances mIndex and either continues or reports the end.
 * mList, mIndex and mToken are shared by all these callbacks, so each step acts on whichever bean
 * mIndex points to.
 */
package com.belvito.common.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.belvito.common.ext.download.FileTool;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.L;
import com.belvito.common.util.StringUtil;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description: 七牛上传实现，UploadManager 重复使用
 */
public class UploadQnImplBear implements UploadStrategy {
    private final UpCompletionHandler mCompletionHandler;
    private final Context mContext;
    /**
     * The current batch; once cancelUpload clears it, later callbacks stop at their size checks.
     */
    private List<UploadBean> mList;
    /**
     * Position of the bean being handled; the completion handler moves it on, and uploadNext also
     * moves it past beans without an origin file.
     */
    private int mIndex;
    private boolean mNeedCompress;
    private UploadCallback mUploadCallback;
    private UploadManager mUploadManager;
    private String mToken;
    private HttpCallback mGetUploadTokenCallback;
    private Luban.Builder builder;
    /**
     * Chooses the name generator used by generateFileName.
     */
    private int mType;
    /**
     * Failed puts, set to zero only when a batch starts, so failures of every bean in the batch
     * count together.
     */
    private int retryCount;

    public UploadQnImplBear(Context context, int type) {
        mContext = context;
        mType = type;
        // One handler serves every put and reads mIndex to learn which bean finished, so it relies
        // on puts running one after another.
        mCompletionHandler = (key, info, res) -> {
            L.e("UploadQnImpl 上传-----ok----> " + info.isOK()
                    + "--key---> " + "---response---> " + (res != null ? res.toString() : null));
            // An empty list, as after cancelUpload, reports an unsuccessful finish only if a
            // callback is still set.
            if (mList == null || mList.size() == 0) {
                if (mUploadCallback != null) {
                    mUploadCallback.onFinish(mList, false);
                }
                return;
            }
            if (info.isOK()) {
                if (mList.size() > mIndex) {
                    UploadBean bean = mList.get(mIndex);
                    bean.setSuccess(true);
                    // Only compressed images leave a temporary file, and it is deleted only when
                    // its path differs from the origin file's, so the origin file itself is kept.
                    if (bean.getType() == 0 && mNeedCompress) {
                        File compressFile = bean.getCompressFile();
                        if (compressFile != null && compressFile.exists()) {
                            File originFile = bean.getOriginFile();
                            if (originFile != null && !compressFile.getAbsolutePath().equals(originFile.getAbsolutePath())) {
                                compressFile.delete();
                            }
                        }
                    }
                }
                // With three beans, the third success makes mIndex 3, which equals the size, so
                // the batch finishes with true.
                mIndex++;
                if (mIndex < mList.size()) {
                    uploadNext();
                } else {
                    if (mUploadCallback != null) {
                        mUploadCallback.onFinish(mList, true);
                    }
                }
            } else {
                // The same bean is put again for the first three failures; the fourth failure in
                // the batch ends it with onFailure instead of onFinish.
                retryCount++;
                if (retryCount > 3) {
                    if (!TextUtils.isEmpty(info.error)) {
                        GlobalToastUtils.INSTANCE.showToast(info.error);
                    } else {
                        GlobalToastUtils.INSTANCE.showToast("上传失败请重新上传");
                    }
                    if (mUploadCallback != null) {
                        mUploadCallback.onFailure();
                    }
                } else {
                    // A retry reuses the bean's remote name and any compressed file already set,
                    // without compressing again.
                    upload(mList.get(mIndex));
                }
            }
        };
    }

    @Override
    public void upload(List<UploadBean> list, boolean needCompress, UploadCallback uploadCallback) {
        // Without a callback nothing happens and the previous batch's state is left as it was.
        if (uploadCallback == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            uploadCallback.onFinish(list, false);
            return;
        }
        // If no bean has an origin file there is nothing to send, so the list is reported as a
        // success at once and no token is requested.
        boolean needUpload = false;
        for (UploadBean b : list) {
            if (b.getOriginFile() != null) {
                needUpload = true;
                break;
            }
        }
        if (!needUpload) {
            uploadCallback.onFinish(list, true);
            return;
        }
        mList = list;
        mNeedCompress = needCompress;
        mUploadCallback = uploadCallback;
        mIndex = 0;
        retryCount = 0;
        // The token callback is created once and reused; it reads the fields, so it always serves
        // the current batch.
        if (mGetUploadTokenCallback == null) {
            mGetUploadTokenCallback = new HttpCallback() {
                @Override
                public void onSuccess(int errorCode, String errorMessage, String[] dataArr) {
                    // Uploading starts only after a token arrives; on a failed token request the
                    // callback gets a false result.
                    if (errorCode == 0 && dataArr.length > 0) {
                        // The first data entry is parsed as JSON and its token field is kept for
                        // the puts that follow.
                        mToken = JSON.parseObject(dataArr[0]).getString("token");
                        uploadNext();
                    } else {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            GlobalToastUtils.INSTANCE.showToast(errorMessage);
                        }
                        if (mUploadCallback != null) {
                            mUploadCallback.onFinish(mList, false);
                        }
                    }
                }
            };
        }
        // A fresh token is requested for every batch before any put.
        CommonHttpUtil.getUploadQiNiuToken(mGetUploadTokenCallback);
    }

    @Override
    public void cancelUpload() {
        // Cancels the token request by its tag, then empties the list and drops the callback so
        // later handler calls find no beans and report to no one.
        CommonHttpUtil.cancel("getUploadQiNiuToken");
        if (mList != null) {
            mList.clear();
        }
        mUploadCallback = null;
    }

    private void uploadNext() {
        UploadBean bean = null;
        // Beans without an origin file are skipped and left unchanged in the list.
        while (mIndex < mList.size()) {
            bean = mList.get(mIndex);
            if (bean.getOriginFile() != null) {
                break;
            }
            mIndex++;
        }
        // Running off the end while skipping means the remaining beans had nothing to send, which
        // counts as success.
        if (mIndex >= mList.size()) {
            if (mUploadCallback != null) {
                mUploadCallback.onFinish(mList, true);
            }
            return;
        }
        // Type 0 gets .jpg, 1 gets .mp4, 2 gets .m4a, on the name from generateFileName().
        String extension = bean.getType() == 0 ? ".jpg" : bean.getType() == 1 ? ".mp4" : bean.getType() == 2 ? ".m4a" : null;
        // Beans of any other type keep whatever remote name they already had.
        if (extension != null) {
            bean.setRemoteFileName(StringUtil.contact(generateFileName(), extension));
        }
        if (bean.getType() == 0 && mNeedCompress) {
            // The Luban builder is built once; its listeners read mIndex when they run, so the
            // compressed output is named after the current bean's remote file name.
            if (builder == null) {
                builder = Luban.with(mContext)
                        .ignoreBy(8)
                        .setTargetDir(FileTool.INSTANCE.getBasePath())
                        .setRenameListener(filePath -> mList != null && mList.size() > mIndex ? mList.get(mIndex).getRemoteFileName() : StringUtil.contact(generateFileName(), ".jpg"))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(int position, File file) {
                                if (mList != null && !mList.isEmpty() && mList.size() > mIndex) {
                                    UploadBean b = mList.get(mIndex);
                                    // Storing the compressed file lets upload prefer it and lets
                                    // the completion handler delete it afterwards.
                                    b.setCompressFile(file);
                                    upload(b);
                                }
                            }

                            @Override
                            public void onError(int position, Throwable throwable) {
                                if (mList != null && !mList.isEmpty() && mList.size() > mIndex) {
                                    // On a compression error the put still goes ahead, using the
                                    // origin file unless the bean already holds an existing
                                    // compressed file.
                                    upload(mList.get(mIndex));
                                }
                            }
                        });
            }
            // Compression runs first and the put continues from the compress listener, not from
            // here.
            builder.load((bean.getOriginFile()))
                    .launch();
        } else {
            upload(bean);
        }
    }

    private void upload(UploadBean bean) {
        // A missing bean or token ends the batch with an unsuccessful finish instead of a put.
        if (bean != null && !TextUtils.isEmpty(mToken) && mCompletionHandler != null) {
            // The UploadManager is created on first use and kept for later batches.
            if (mUploadManager == null) {
                mUploadManager = new UploadManager();
            }
            File file = bean.getOriginFile();
            if (bean.getType() == 0 && mNeedCompress) {
                File compressFile = bean.getCompressFile();
                // The compressed file replaces the origin file only if it is set and still exists.
                if (compressFile != null && compressFile.exists()) {
                    file = compressFile;
                }
            }
            mUploadManager.put(file, bean.getRemoteFileName(), mToken,
                    mCompletionHandler, new UploadOptions(null, null, false, new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            Log.i("uploader", key + ": " + percent);
                            if (mUploadCallback != null) {
                                mUploadCallback.progress(key, percent);
                            }
                        }
                    }, null));
        } else {
            if (mUploadCallback != null) {
                mUploadCallback.onFinish(mList, false);
            }
        }
    }

    /**
     * The remote file name without extension: mType 1 picks the tongue name generator, anything
     * else the bear one.
     */
    protected String generateFileName() {
        return mType == 1 ? StringUtil.generateTongueFileName() : StringUtil.generateBearFileName();
    }
}
