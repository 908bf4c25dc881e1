/*
 * Shows a three-column grid of image items that are fetched page by page, and lets the user
 * preview, download or share each image with a QR code drawn onto it. The refresh helper's
 * loadData and loadDatas both request type "2" lists using the current sort, title_id, labels and
 * keyword values. processData parses each page, reports the total count to the hosting activity on
 * page one, and keeps the first item's agent_code_url in a field. The preview dialog's download
 * button reports action "1" and saves a watermarked copy to the album. Its share button reports
 * action "2", asks for image permission and then shares a saved watermarked copy. Both paths load
 * the full image with Glide, size a QR code from the image's dimensions, draw it and an optional
 * icon into the bitmap, and wrap the work in one shared loading dialog.
 */
package com.pelbelia.main.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.custom.CommonRefreshView6;
import com.belvito.common.dialog.ImagePreviewDialog;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.util.SaveUtils;
import com.belvito.share.interfaces.MobCallback;
import com.xuexiang.xqrcode.XQRCode;
import com.pelbelia.live.dialog.LiveShareDialogFragment;
import com.pelbelia.main.activity.ToolsDTActivity;
import com.pelbelia.main.activity.ToolsTiActivity;
import com.pelbelia.main.bean.ImgToolsBean;
import com.pelbelia.main.databinding.ItemImgToolsBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class ImgToolsViewHolder extends AbsToolsViewHolder {
    private Context mContext;
    /**
     * One loading dialog shared by download and share. It is created by the first showLoading call
     * and reused after that, so its title is fixed by whichever call created it.
     */
    private Dialog mLoading;
    /**
     * Album path of the last image saved for sharing. Each share callback and onResume pass it to
     * deleteImg.
     */
    private String mImagePath = "";
    private MobShareUtil mMobShareUtil;
    /**
     * QR content for every downloaded or shared image. It is set from the first item of the most
     * recently parsed page, so it follows the last page loaded rather than the tapped item.
     */
    private String agent_code_url;

    public ImgToolsViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        mContext = context;
    }

    @Override
    public CommonRefreshView6.DataHelper<ImgToolsBean> getDataHelper() {
        return new CommonRefreshView6.DataHelper<ImgToolsBean>() {
            @Override
            public RefreshAdapter<ImgToolsBean> getAdapter() {
                return new BaseRecycleViewAdapter<ImgToolsBean, ItemImgToolsBinding>(mContext, com.pelbelia.main.R.layout.item_img_tools) {
                    @Override
                    public void onBindViewHolder(ItemImgToolsBinding mViewBinding, ImgToolsBean item, int position) {
                        // Glide loads only when the context is still valid for it; otherwise the
                        // cell is left without an image.
                        if (CustomViewExtKt.isValidContextForGlide(mContext)) {
                            ImgLoader.display(mContext, item.getImgthumb(), mViewBinding.iv);
                        }
                        // A tap opens a preview dialog sized to the whole current list and started
                        // at this position. The dialog pulls each image it shows through
                        // loadImage.
                        mViewBinding.getRoot().setOnClickListener(view -> {
                            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
                            imagePreviewDialog.setImageInfo(getList().size(), position, false, new ImagePreviewDialog.ActionListener() {
                                @Override
                                public void loadImage(ImageView imageView, int position1) {
                                    // The requested index is checked against the list size before
                                    // it is read, so an out-of-range page loads nothing.
                                    if (position1 < getList().size()) {
                                        if (CustomViewExtKt.isValidContextForGlide(mContext)) {
                                            // The preview uses the full-size imgsrc, while the
                                            // grid cell shows the imgthumb thumbnail.
                                            ImgLoader.display(mContext, getList().get(position1).getImgsrc(), imageView);
                                        }
                                    }
                                }

                                @Override
                                public void onDeleteClick(int position) {

                                }
                            });
                            // The preview gets this item's own agent_code_url, but the saved and
                            // shared images use the agent_code_url field.
                            imagePreviewDialog.setCodestr(item.getAgent_code_url());
                            imagePreviewDialog.setBtnListener(new ImagePreviewDialog.btnListener() {
                                @Override
                                public void xzClick(int position) {
                                    try {
                                        // The titled loading dialog is shown here, so every exit
                                        // path in saveBitmapFile, success or failure, must call
                                        // hideLoading.
                                        showLoading(true);
                                        // Reports the download as action "1". The response is
                                        // ignored and saving does not wait for it.
                                        MainHttpUtil.ToolsPicture(getList().get(position).getId(), "1", new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                            }
                                        });
                                        if (!ListUtils.listIsEmpty(getList())) {
                                            saveBitmapFile(getList().get(position).getImgsrc());
                                        }

                                    } catch (Exception e) {
                                        hideLoading();
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void fxClick(int position) {
                                    try {
                                        // Reports the share as action "2" without waiting for a
                                        // reply. The share sheet then offers targets without a
                                        // link, and the chosen type goes through applyPermission
                                        // to shareImg.
                                        MainHttpUtil.ToolsPicture(getList().get(position).getId(), "2", new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                            }
                                        });
                                        if (!ListUtils.listIsEmpty(getList())) {
                                            LiveShareDialogFragment dialogFragment = new LiveShareDialogFragment();
                                            dialogFragment.setNoLink(true);
                                            dialogFragment.setActionListener(new LiveShareDialogFragment.ActionListener() {
                                                @Override
                                                public void onItemClick(String type) {
                                                    applyPermission(getList().get(position).getImgsrc(), type);
                                                }
                                            });
                                            // mContext must be an AppCompatActivity, both here and
                                            // for the preview dialog below, or the cast throws.
                                            dialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveShareDialogFragment");
                                        }
                                    } catch (Exception e) {
                                        hideLoading();
                                        e.printStackTrace();
                                    }
                                }
                            });
                            imagePreviewDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ImagePreviewDialog");
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // loadData and loadDatas send the same request for page p, so refresh and
                // load-more differ only in the page number.
                MainHttpUtil.ToolsGetLists(p, sort, "2", title_id, labels, keyword, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                MainHttpUtil.ToolsGetLists(p, sort, "2", title_id, labels, keyword, callback);
            }

            @Override
            public List<ImgToolsBean> processData(String[] info) {
                // info[0] must hold a JSON object with a count_nums string and a list array.
                JSONObject obj = JSON.parseObject(info[0]);
                // Only the first page updates the count shown by the activity. The context must be
                // a ToolsTiActivity or a ToolsDTActivity, because any other type fails the cast in
                // the else branch.
                if (mRefreshView.getPageCount() == 1) {
                    if (mContext instanceof ToolsTiActivity) {
                        ((ToolsTiActivity) mContext).setnum(obj.getString("count_nums"));
                    } else {
                        ((ToolsDTActivity) mContext).setnum(obj.getString("count_nums"));
                    }
                }
                // An empty page leaves agent_code_url unchanged from the previous page.
                List<ImgToolsBean> beans = JSON.parseArray(obj.getString("list"), ImgToolsBean.class);
                if (!ListUtils.listIsEmpty(beans)) {
                    agent_code_url = beans.get(0).getAgent_code_url();
                }
                return beans;
            }

            @Override
            public void onRefreshSuccess(List<ImgToolsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ImgToolsBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three equal columns per row.
        return new GridLayoutManager(mContext, 3);
    }


    /**
     * Loads the full image, stamps the QR code and icon on it, and saves it to the album. It
     * toasts success or failure and closes the loading dialog on every path.
     */
    private void saveBitmapFile(String pic) {//保存到相册
        // xzClick already showed the loading dialog, so each early return must hide it.
        if (!CustomViewExtKt.isValidContextForGlide(mContext)) {
            hideLoading();
            return;
        }
        if (TextUtils.isEmpty(pic)) {
            hideLoading();
            return;
        }
        CustomTarget customTarget = new CustomTarget<Bitmap>(){
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    int size = 0;
                    // Integer division decides the shape. For 1080x1920, 1920/1080 = 1, which is
                    // not above 3, so size = 1920/8 = 240. For 2000x400, 2000/400 = 5 and the
                    // height is at most 500, so size = 400/5 = 80. For 1500x400, the ratio
                    // truncates to 3, so size = 1500/10 = 150.
                    if (width > height) {
                        if ((width / height) > 3) {
                            if (height > 500) {
                                size = height / 8;
                            } else {
                                size = height / 5;
                            }
                        } else {
                            size = width / 10;
                        }
                    } else {
                        if ((height / width) > 3) {
                            if (width > 500) {
                                size = width / 8;
                            } else {
                                size = width / 5;
                            }
                        } else {
                            size = height / 8;
                        }
                    }
                    // The QR is generated at least 120 px square and then scaled to exactly size
                    // by size. For example, size 80 gives a 120 px code shrunk to 80 px.
                    Bitmap createQRImage = zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size);
                    Bitmap bitmapImg = BitmapFactory.decodeResource(mContext.getResources(), com.pelbelia.main.R.mipmap.icon_tools_water);
                    Bitmap createWaterMaskBitmap = null;
                    // createQRImage is used only for this null check and its height. The QR
                    // actually drawn is generated again with the same arguments.
                    if (createQRImage != null) {
                        int qrHeight = createQRImage.getHeight();
                        if (bitmapImg != null) {
                            // The icon is scaled to a third of the QR height while keeping its
                            // aspect ratio. For example, a 240 px QR gives an 80 px tall icon.
                            createWaterMaskBitmap = createWaterMaskRightBottom(mContext, resource, zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size),
                                    zoomImgToHeight(bitmapImg, qrHeight / 3), 8, 8);
                        } else {
                            createWaterMaskBitmap = createWaterMaskRightBottom(mContext, resource, zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size), null, 8, 8);
                        }
                    } else {
                        createWaterMaskBitmap = createWaterMaskRightBottom(mContext, resource, zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size), null, 8, 8);
                    }

                    // A null result means compositing failed, for example because the bitmap could
                    // not be drawn on; nothing is saved then.
                    if (createWaterMaskBitmap == null) {
                        hideLoading();
                        return;
                    }
                    String imagePath = SaveUtils.saveBitmapToAlbum(mContext, createWaterMaskBitmap);
                    hideLoading();
                    if (!TextUtils.isEmpty(imagePath)) {
                        ToastUtil.show("下载成功");
                    } else {
                        ToastUtil.show("下载失败");
                    }
                } catch (Exception e) {
                    hideLoading();
                    ToastUtil.show("下载失败");
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // If the image cannot be loaded, the dialog is closed and a failure toast is
                // shown.
                hideLoading();
                ToastUtil.show("下载失败");
            }
        };
        // The bitmap delivered to the target is drawn on in place, and this load skips Glide's
        // memory cache.
        Glide.with(mContext).asBitmap().load(pic).skipMemoryCache(true).into(customTarget);
    }

    private void applyPermission(String imgUrl, String type) {
        // Share needs READ_MEDIA_IMAGES first. Only a full grant continues to shareImg; partial
        // grants and denials stop with a toast.
        XXPermissions.with(mContext)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            hideLoading();
                            ToastUtil.show("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        shareImg(imgUrl, type);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        hideLoading();
                        // A permanent refusal opens the app's system permission page, because the
                        // dialog can no longer be shown.
                        if (doNotAskAgain) {
                            ToastUtil.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtil.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Builds the same watermarked image as saveBitmapFile, saves it to the album and hands the
     * saved path to MobShareUtil for the chosen share type. Unlike saveBitmapFile, it shows no
     * toasts and returns silently on an invalid context or empty URL.
     */
    private void shareImg(String pic, String type) {//保存到相册后分享
        if (!CustomViewExtKt.isValidContextForGlide(mContext)) {
            return;
        }
        if (TextUtils.isEmpty(pic)) {
            return;
        }
        // The empty title takes effect only if no dialog exists yet. After a download it keeps the
        // download title.
        showLoading(false);
        CustomTarget customTarget = new CustomTarget<Bitmap>(){
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    // Same size rules as saveBitmapFile. For example, 1080x1920 gives a 240 px QR.
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    int size = 0;
                    if (width > height) {
                        if ((width / height) > 3) {
                            if (height > 500) {
                                size = height / 8;
                            } else {
                                size = height / 5;
                            }
                        } else {
                            size = width / 10;
                        }
                    } else {
                        if ((height / width) > 3) {
                            if (width > 500) {
                                size = width / 8;
                            } else {
                                size = width / 5;
                            }
                        } else {
                            size = height / 8;
                        }
                    }
                    Bitmap createQRImage = zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size);
                    Bitmap bitmapImg = BitmapFactory.decodeResource(mContext.getResources(), com.pelbelia.main.R.mipmap.icon_tools_water);
                    Bitmap createWaterMaskBitmap = null;
                    if (createQRImage != null) {
                        int qrHeight = createQRImage.getHeight();
                        if (bitmapImg != null) {
                            createWaterMaskBitmap = createWaterMaskRightBottom(mContext, resource, zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size),
                                    zoomImgToHeight(bitmapImg, qrHeight / 3), 8, 8);
                        } else {
                            createWaterMaskBitmap = createWaterMaskRightBottom(mContext, resource, zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size), null, 8, 8);
                        }
                    } else {
                        createWaterMaskBitmap = createWaterMaskRightBottom(mContext, resource, zoomImg(XQRCode.createQRCodeWithLogo(agent_code_url, Math.max(size, 120), Math.max(size, 120), null), size, size), null, 8, 8);
                    }

                    if (createWaterMaskBitmap == null) {
                        hideLoading();
                        return;
                    }
                    // The dialog closes before the album write and the share call, so neither runs
                    // under it.
                    hideLoading();
                    // Saving to the album gives the share call a file path. An empty path means
                    // saving failed, and nothing is shared.
                    mImagePath = SaveUtils.saveBitmapToAlbum(mContext, createWaterMaskBitmap);
                    if (!TextUtils.isEmpty(mImagePath)) {
                        // The share helper is created lazily on the first successful save and
                        // reused for later shares.
                        if (mMobShareUtil == null) {
                            mMobShareUtil = new MobShareUtil();
                        }
                        // All four callbacks pass mImagePath to deleteImg, so any outcome of the
                        // share reaches it.
                        mMobShareUtil.shareImage(mContext, type, mImagePath, new MobCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                deleteImg(mImagePath);
                            }

                            @Override
                            public void onError() {
                                deleteImg(mImagePath);
                            }

                            @Override
                            public void onCancel() {
                                deleteImg(mImagePath);
                            }

                            @Override
                            public void onFinish() {
                                deleteImg(mImagePath);
                            }
                        });
                    }
                } catch (Exception e) {
                    hideLoading();
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                hideLoading();
            }
        };
        Glide.with(mContext).asBitmap().load(pic).skipMemoryCache(true).into(customTarget);
    }

    private void deleteImg(String imagePath) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen, for example after the share target closes, also passes the last
        // saved share path to deleteImg.
        if (!TextUtils.isEmpty(mImagePath)) {
            deleteImg(mImagePath);
        }
    }

    public void showLoading(boolean showLoadingTitle) {
        // The dialog is built only once. Later calls reuse it whatever showLoadingTitle says.
        if (mLoading == null) {
            if (showLoadingTitle) {
                mLoading = DialogUitl.loadingDialog4(mContext, "下载中...");
            } else {
                mLoading = DialogUitl.loadingDialog4(mContext, "");
            }
        }
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    public void hideLoading() {
        // Safe to call before any dialog exists or when it is already hidden; it does nothing
        // then.
        if (this.mLoading != null && this.mLoading.isShowing()) {
            this.mLoading.dismiss();
        }
    }



    /**
     * 给图片右下角添加二维码水印
     *
     * @param context       上下文
     * @param src           原始图片
     * @param qrCodeBitMap  二维码
     * @param waterMaskIcon 左下角水印图标，可为空
     * @param xDp           X轴方向距右边间距
     * @param yDp           y轴方向距底部间距
     * @return 合成后的图片，失败时为null
     */
    public Bitmap createWaterMaskRightBottom(Context context, Bitmap src,
                                             Bitmap qrCodeBitMap,
                                             Bitmap waterMaskIcon,
                                             int xDp, int yDp) {
        // Places the QR with its bottom-right corner xDp and yDp from the image's corner, and the
        // icon 6 dp from the left edge, centred on the QR's middle row. For a 1080x1920 image, a
        // 240 px QR and 8 dp = 24 px: x = 1080-240-24 = 816 and y = 1920-240-24 = 1656. An 80 px
        // icon then gets iconY = 1920-24-120-40 = 1736.
        try {
            if (waterMaskIcon != null) {
                return createWaterMaskBitmap(src, qrCodeBitMap, waterMaskIcon,
                        src.getWidth() - qrCodeBitMap.getWidth() - DpUtil.dp2px(xDp),
                        src.getHeight() - qrCodeBitMap.getHeight() - DpUtil.dp2px(yDp),
                        src.getHeight() - SizeUtils.dp2px(yDp) - qrCodeBitMap.getHeight()/2 - waterMaskIcon.getHeight()/2
                );
            } else {
                // Without an icon, the last argument is computed but never used, because
                // createWaterMaskBitmap ignores iconY when the icon is null.
                return createWaterMaskBitmap(src, qrCodeBitMap, null,
                        src.getWidth() - qrCodeBitMap.getWidth() - DpUtil.dp2px(xDp),
                        src.getHeight() - qrCodeBitMap.getHeight() - DpUtil.dp2px(yDp), src.getHeight() - SizeUtils.dp2px(yDp) - qrCodeBitMap.getHeight()/2);
            }
        } catch (Exception e) {
            // Any exception, such as a null QR bitmap failing at getWidth, makes the result null.
            return null;
        }
    }

    /**
     * 绘制合成后的图片
     *
     * @param src           原始图片，直接在其上绘制
     * @param watermark     二维码
     * @param waterMaskIcon 水印图标，可为空
     * @param x             二维码左上角X坐标
     * @param y             二维码左上角Y坐标
     * @param iconY         水印图标的Y坐标
     * @return 合成后的图片，失败时为null
     */
    private Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, Bitmap waterMaskIcon,int x, int y, int iconY) {
        if (src == null) {
            return null;
        }
        if(watermark == null){
            return null;
        }
        try {
            // No copy is made, so the caller's bitmap itself is changed. Canvas throws on an
            // immutable bitmap, which the catch turns into null.
            Bitmap newb = src;
            Canvas cv = new Canvas(newb);
            // 从某位置开始画入watermark
            cv.drawBitmap(watermark, x, y, null);

            if (waterMaskIcon != null) {
                // The icon's x is fixed at 6 dp from the left edge; only its y comes from the
                // caller.
                cv.drawBitmap(waterMaskIcon, SizeUtils.dp2px(6), iconY, null);
            }

            cv.save();
            cv.restore();
            return newb;
        } catch (Exception w) {
            return null;
        }
    }

    /**
     * 缩放图片
     *
     * @param bitmap
     * @param w
     * @param h
     * @return bitmap
     */
    public Bitmap zoomImg(Bitmap bitmap, int w, int h) {
        // Stretches each axis on its own to exactly w by h, so the aspect ratio is not kept. For
        // example, 120x120 with w = h = 80 scales by 0.667 on both axes.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 按高度等比缩放图片
     *
     * @param bitmap
     * @param h
     * @return bitmap
     */
    public Bitmap zoomImgToHeight(Bitmap bitmap, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // One factor, taken from the height, is used for both axes, so proportions are kept. For
        // example, a 300x150 icon with h = 80 scales by 0.533 to 160x80.
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleHeight, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
