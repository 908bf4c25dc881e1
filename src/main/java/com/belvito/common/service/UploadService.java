/*
 * Publishes a dynamic post in the background: the start action reads a cached JSON draft, uploads
 * its images, or its video plus an optional cover, through UploadQnImpl, then sends the remote
 * file names with the draft's text, location and time fields to the releaseDynamic API. Start,
 * progress, success and failure are broadcast through the shared ReleaseDynamicObservable taken
 * from Global, which init fetches in onCreate before any command runs. One upload strategy is
 * created on first use and reused for later uploads.
 */
package com.belvito.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ListSortingUtils;
import com.belvito.common.util.ListUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadService extends Service {

    // 开始上传
    public static final String ACTION_START_UPLOAD = "start_upload";
    // 取消上传
    public static final String ACTION_CANCEL_UPLOAD = "cancel_upload";

    private UploadBind mBind = new UploadBind();
    private int mProgress = 0;
    private UploadQnImpl mUploadStrategy;
    private ReleaseDynamicObservable mReleaseDynamicObservable;

    @Override
    public IBinder onBind(Intent intent) {
        return mBind;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Commands with no action are ignored, and START_NOT_STICKY keeps the system from
        // recreating the service after it is killed just to rerun a command.
        if (intent.getAction() == null) {
            return START_NOT_STICKY;
        }
        String action = intent.getAction();
        switch (action) {
            case ACTION_START_UPLOAD:
                // 开始上传
                dynamic();
                break;
            case ACTION_CANCEL_UPLOAD:
                break;
        }
        return START_NOT_STICKY;
    }

    private void uploadImage(final ReleaseDynamicParam param) {
        ArrayList<LocalMedia> list = param.getImageFileList();
        if (ListUtils.listIsEmpty(list)) {
            // An empty selection returns without sending a failure or success event.
            return;
        }
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(getBaseContext());
        }
        List<UploadBean> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia media = list.get(i);
            if (TextUtils.isEmpty(media.getRealPath())) {
                continue;
            }
            // The first argument is the item's position in the selected list, not in images, so
            // skipped entries leave gaps: if entry 0 has no path, the first bean gets index 1.
            images.add(new UploadBean(i, new File(media.getRealPath()), 0, media.getWidth(), media.getHeight()));
        }

        if (ListUtils.listIsEmpty(images)) {
            // If every item lacked a path, the user sees a toast and listeners get a failure
            // instead of an empty upload.
            GlobalToastUtils.INSTANCE.showToast("文件不存在");
            mReleaseDynamicObservable.notifyFailed();
            return;
        }

        mUploadStrategy.upload(images, false, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean isCancel) {
                // Image posts pass no video href or cover, so the zero sizes are never sent
                // because submit adds them only for type 2.
                submit(param, list, "", "", 0, 0);
            }

            @Override
            public void progress(String fileName, double progress) {
                // Type 1 marks image progress for the listeners, and uploadVideo uses 2.
                mReleaseDynamicObservable.notifyUpdateProgress(1, fileName, progress);
            }

            @Override
            public void onFailure() {
                mReleaseDynamicObservable.notifyFailed();
            }
        });
    }

    private void uploadVideo(ReleaseDynamicParam param) {
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(getBaseContext());
        }

        List<UploadBean> images = new ArrayList<>();
        ArrayList<LocalMedia> list = param.getImageFileList();
        // The video is the first entry of the image file list; an empty list throws here, and
        // dynamic's catch turns that into a failure event.
        File videoPath = new File(list.get(0).getRealPath());
        UploadBean video = new UploadBean(videoPath, 1);
        images.add(video);

        File coverPath = null;
        String cover = param.getVideoCover();
        if (!TextUtils.isEmpty(cover)) {
            coverPath = new File(param.getVideoCover());
            // The cover is queued after the video, which is why onFinish reads it from position 1.
            images.add(new UploadBean(coverPath, 0));
        }
        mUploadStrategy.upload(images, false, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean isCancel) {
                String videoFile = list.get(0).getRemoteFileName();
                String thumb = "";
                // With no cover the list holds only the video, thumb stays empty, and submit
                // leaves out video_thumb.
                if (list.size() > 1) {
                    thumb = list.get(1).getRemoteFileName();
                }
                // A null list means no thumb key; the video's width and height come from the
                // draft, not from the upload.
                submit(param, null, thumb, videoFile, param.getWidth(), param.getHeight());
            }

            @Override
            public void progress(String fileName, double progress) {
                mReleaseDynamicObservable.notifyUpdateProgress(2, fileName, progress);
            }

            @Override
            public void onFailure() {
                mReleaseDynamicObservable.notifyFailed();
            }
        });
    }

    /**
     * 发布动态
     *
     * @param list 图片资源
     * @param thumb 封面
     * @param href 视频
     * @param thumbWidth 封面视频 - 宽
     * @param thumbHeight 封面视频 - 高
     */
    private void submit(final ReleaseDynamicParam param, List<UploadBean> list, String thumb, String href, int thumbWidth, int thumbHeight) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!ListUtils.listIsEmpty(list)) {
            // Results are sorted with ListSortingUtils before being turned into a JSON array of
            // remote name, width and height.
            List<UploadBean> result = ListSortingUtils.listSorting(list);
            List<PictureBean> beanList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                UploadBean uploadBean = result.get(i);
                beanList.add(new PictureBean(uploadBean.getRemoteFileName(), uploadBean.getWidth(), uploadBean.getHeight()));
            }
            map.put("thumb", JSON.toJSONString(beanList));
        }
        // Optional text fields are added only when non-empty, so blank values are left out of the
        // request entirely.
        if (!TextUtils.isEmpty(param.title)) {
            map.put("title", param.title);
        }
        if (!TextUtils.isEmpty(param.getContent())) {
            map.put("content", param.getContent());
        }
        if (!TextUtils.isEmpty(thumb)) {
            map.put("video_thumb", thumb);
        }
        // 类型:1-图文动态 2-视频动态
        if (param.getDynamicType() == 2) {
            // For video posts href and both sizes are always put, even when href is empty.
            map.put("href", href);
            map.put("video_thumb_width", thumbWidth);
            map.put("video_thumb_height", thumbHeight);
        }
        map.put("type", param.getDynamicType());
        if (!TextUtils.isEmpty(param.getSkuId())) {
            map.put("goods_id", param.getSkuId());
        }
        if (!TextUtils.isEmpty(param.province)) {
            map.put("province", param.province);
        }
        if (!TextUtils.isEmpty(param.city)) {
            map.put("city", param.city);
        }
        if (!TextUtils.isEmpty(param.area)) {
            map.put("area", param.area);
        }
        if (!TextUtils.isEmpty(param.lat)) {
            map.put("lat", param.lat);
        }
        if (!TextUtils.isEmpty(param.lng)) {
            map.put("lng", param.lng);
        }
        if (!TextUtils.isEmpty(param.getAddress())) {
            map.put("address", param.getAddress());
        }
        // Type and public_time are sent on every request, whatever else is missing.
        map.put("public_time", param.getPublishTimeUtc());

        if (!TextUtils.isEmpty(param.want)) {
            map.put("want", param.want);
        }
        if (!TextUtils.isEmpty(param.seek)) {
            map.put("seek", param.seek);
        }
        if (!TextUtils.isEmpty(param.matching_desc)) {
            map.put("matching_desc", param.matching_desc);
        }

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the toast and the listener callbacks run.
        HttpCall.INSTANCE.getApiService()
                .releaseDynamic(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        GlobalToastUtils.INSTANCE.showToast(msg);
                        mReleaseDynamicObservable.notifyFailed();
                    }

                    @Override
                    public void _OnSuccess(Object o) {
                        mReleaseDynamicObservable.notifySuccess();
                    }
                });
    }


    private void init() {
        // Must run before any notify call; onCreate calls it, and Android calls onCreate before
        // onStartCommand.
        mReleaseDynamicObservable = Global.instance().getReleaseDynamicObservable();
    }

    public class UploadBind extends Binder {
        public int getProgress() {
            return mProgress;
        }
    }

    /**
     * A parse error or a throw from any step below is caught and reported as a failure event.
     */
    private void dynamic() {
        try {
            String data = CacheUtil.INSTANCE.getReleaseDynamicData();
            Gson gson = new Gson();
            ReleaseDynamicParam param = gson.fromJson(data, ReleaseDynamicParam.class);
            // If the draft parses to null, nothing is published and no event is sent.
            if (param == null) {
                return;
            }
            // 发布动态状态设置为发布
            Global.instance().setReleaseDynamicStatus(1);
            // 通知开始
            mReleaseDynamicObservable.notifyStart(param.getDynamicCover());
            // 图文
            if (param.getDynamicType() == 1) {
                // Only types 1 and 2 start an upload; any other type gets a start event and
                // nothing after it.
                uploadImage(param);
            }
            // 视频
            if (param.getDynamicType() == 2) {
                uploadVideo(param);
            }
        } catch (Exception e) {
            // Only errors thrown before the uploads return land here; failures inside the later
            // upload or request callbacks are reported by those callbacks.
            mReleaseDynamicObservable.notifyFailed();
        }
    }
}
