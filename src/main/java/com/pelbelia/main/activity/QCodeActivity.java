/*
 * Shows the signed-in user's promotion QR code and brand card, lets the user save or share a
 * snapshot of that card, and acts on QR codes read by the camera or picked from the album. main()
 * draws cached user info first, may then overlay bear data from getBearInfo, and wires the album
 * picker to getAnalyzeQRCodeResult. Camera scans come back through onActivityResult from
 * QCodeCaptureActivity. Both decode paths route text the same way: "A:" codes bind a relationship
 * via setDistribut, "q=...&s=" codes open a group result, order schemes go to the order helper,
 * and http(s) links on the applive.example host open in a web view. After each bind attempt a
 * "set_up_relationships" event makes refreshUserInfo reload and redraw the card.
 */
package com.pelbelia.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.bear.BearCodeBean;
import com.belvito.common.global.Global;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DialogUtil;
import com.belvito.common.util.FactoryScanOrderPayUtils;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SaveUtils;
import com.belvito.common.util.ScanCodeResultUtil;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.belvito.share.interfaces.MobCallback;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import com.pelbelia.im.activity.GroupQrcodeResultActivity;
import com.pelbelia.live.dialog.LiveShareDialogFragment;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityQcodeBinding;
import com.pelbelia.main.http.MainHttpUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Also implements the share dialog's ActionListener, though the save-and-share path in download
 * installs its own listener on the dialog it shows.
 */
public class QCodeActivity extends AbsBindActivity<ActivityQcodeBinding> implements LiveShareDialogFragment.ActionListener {

    /**
     * Created lazily on the first share item click and reused for later shares.
     */
    private MobShareUtil mMobShareUtil;
    /**
     * onItemClick shares this file's path and returns without sharing while it is null.
     */
    private File mShareImageFile;
    /**
     * Album picker whose callback hands the chosen file to getAnalyzeQRCodeResult.
     */
    private ProcessImageUtil mImageUtil;
    /**
     * Request code passed to QCodeCaptureActivity; onActivityResult ignores results that carry any
     * other code.
     */
    private int REQUEST_CODE = 0x0001;
    /**
     * Read from the "isFromBear" extra and false when it is absent; when true, the bear data
     * overwrites parts of the card drawn from the cache.
     */
    private boolean mIsFromBear;
    /**
     * Path of the snapshot saved for sharing, kept in a field because the share callbacks read it
     * after download has returned.
     */
    private String mImagePath = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qcode;
    }

    @Override
    protected void main(ActivityQcodeBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("我的二维码");
        Intent intent = getIntent();
        if (intent != null){
            mIsFromBear = intent.getBooleanExtra("isFromBear",false);
        }
        // With no cached user the views keep their layout defaults and the change button gets no
        // click listener; the card can then only be filled by a later refresh through the event
        // below.
        NewUserInfoBean userInfo = CacheUtil.INSTANCE.getUserInfo();
        if (userInfo != null) {
            updateData(userInfo);
            mViewDataBinding.ivChangeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Drops a second tap that arrives too soon after the first, so only one brand
                    // popup opens.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }

                    // The popup is anchored to the change button with a -20 offset; its refresh
                    // callback ignores is_super and always reloads the user from the server.
                    DialogUtil.showBrandPopup(mContext, mViewDataBinding.ivChangeBtn, -20, new DialogUtil.OnListener() {
                        @Override
                        public void onRefreshPage(String is_super) {
                            refreshUserInfo();
                        }
                    });
                }
            });
        }
        // Runs after updateData, so on success its QR, promotion code and brand values replace the
        // cached ones.
        if (mIsFromBear){
            getBearInfo();
        }

        // The cast throws ClassCastException if mContext is not a FragmentActivity.
        mImageUtil = new ProcessImageUtil((FragmentActivity) mContext);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(File file) {
                // Only a file that exists on disk is decoded; a null or missing file shows a toast
                // instead.
                if (file != null && file.exists()) {
                    getAnalyzeQRCodeResult(file.getAbsolutePath());
                } else {
                    showToast(com.pelbelia.mall.R.string.file_not_exist);
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void beforeCamera() {

            }
        });

        // The observer is tied to this activity's lifecycle and is removed when the screen is
        // destroyed. Every "set_up_relationships" post, including the ones sent by this screen
        // after a bind request, reloads the user info.
        LiveEventBus.get("set_up_relationships", Boolean.class).observe(this, (isSetUp) -> {
            refreshUserInfo();
        });
    }

    /**
     * Draws the QR at 256x256 with no logo from agent_code_url, then avatar, name, sex icon,
     * promotion code and brand. An exception thrown partway leaves the earlier views updated and
     * the later ones unchanged.
     */
    private void updateData(NewUserInfoBean data) {
        try {
            mViewDataBinding.qrCode.
                    setImageBitmap(XQRCode.createQRCodeWithLogo(data.agent_code_url, 256, 256,
                            null));
            // An empty avatar leaves whatever image the view already shows.
            if (!TextUtils.isEmpty(data.avatar)) {
                ImgLoader.display(mContext, data.avatar, mViewDataBinding.avatar);
            }
            // The name is cleared rather than skipped, so a refresh with no name does not keep the
            // previous one.
            if (!TextUtils.isEmpty(data.user_nicename)) {
                mViewDataBinding.tvName.setText(data.user_nicename);
            } else {
                mViewDataBinding.tvName.setText("");
            }
            // Only the exact value "1" picks the boy icon; null, "0" or any other value picks the
            // girl icon.
            if (TextUtils.equals("1", data.sex)) {
                mViewDataBinding.ivSex.setImageResource(R.drawable.user_sex_boy_icon);
            } else {
                mViewDataBinding.ivSex.setImageResource(R.drawable.user_sex_girl_icon);
            }
            // String concatenation renders a null agent_code as the text null.
            mViewDataBinding.tvXyh.setText("推广码：" + data.agent_code);
            mViewDataBinding.tvBrandName.setText(data.agent_brand_name);
            Glide.with(mContext)
                    .load(data.agent_brand_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mViewDataBinding.ivBrandLogo);
            // Both brand views are keyed on the name, not the icon, so an icon with an empty name
            // stays hidden.
            mViewDataBinding.tvBrandName.setVisibility(TextUtils.isEmpty(data.agent_brand_name) ? View.GONE : View.VISIBLE);
            mViewDataBinding.ivBrandLogo.setVisibility(TextUtils.isEmpty(data.agent_brand_name) ? View.GONE : View.VISIBLE);
            // The change button is hidden only when is_select is exactly "0"; null or any other
            // value shows it.
            mViewDataBinding.ivChangeBtn.setVisibility(TextUtils.equals("0",data.is_select) ? View.GONE : View.VISIBLE);

        }catch (Exception e){

        }
    }

    /**
     * Fetches bear data on the IO thread and applies it on the main thread. Unlike updateData it
     * skips the QR redraw when the URL is empty, so the cached QR stays, and it leaves avatar,
     * name, sex and the change button untouched. Errors are ignored and the cached card remains.
     */
    private void getBearInfo() {
        HttpCall.INSTANCE.getApiService()
                .getBearInfo(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<BearCodeBean>() {
                    @Override
                    public void _OnSuccess(BearCodeBean dataBean) {
                        if (dataBean != null){
                            try {
                                if (!TextUtils.isEmpty(dataBean.agent_code_url)){
                                    mViewDataBinding.qrCode.
                                            setImageBitmap(XQRCode.createQRCodeWithLogo(dataBean.agent_code_url, 256, 256,
                                                    null));
                                }

                                mViewDataBinding.tvXyh.setText("推广码：" + dataBean.agent_code);
                                mViewDataBinding.tvBrandName.setText(dataBean.agent_brand_name);
                                Glide.with(mContext)
                                        .load(dataBean.agent_brand_icon)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(mViewDataBinding.ivBrandLogo);
                                mViewDataBinding.tvBrandName.setVisibility(TextUtils.isEmpty(dataBean.agent_brand_name) ? View.GONE : View.VISIBLE);
                                mViewDataBinding.ivBrandLogo.setVisibility(TextUtils.isEmpty(dataBean.agent_brand_name) ? View.GONE : View.VISIBLE);
                            }catch (Exception e){

                            }

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Reloads the user from the server, stores it in CommonAppConfig and CacheUtil before
     * redrawing, then updates the global agent code base list. updateData catches its own
     * exceptions, so the list update still runs when drawing fails.
     */
    private void refreshUserInfo() {
        HttpCall.INSTANCE.getApiService()
                .getUserInfo(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<NewUserInfoBean>() {
                    @Override
                    public void _OnSuccess(NewUserInfoBean dataBean) {
                        if (dataBean != null) {
                            try {
                                CommonAppConfig.getInstance().setUserBean(dataBean);
                                CacheUtil.INSTANCE.setUserInfo(dataBean);
                                // An empty is_sphere leaves the stored domain status as it was
                                // instead of overwriting it.
                                if (!TextUtils.isEmpty(dataBean.is_sphere)) {
                                    CacheUtil.INSTANCE.setUserDomainStatus(dataBean.is_sphere);
                                }
                                updateData(dataBean);
                                Global.instance().setAgentCodeBaseList(dataBean.agent_code_base);
                            }catch (Exception e){

                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Dispatches by the clicked view's id: save without sharing, save and share, or scan. The
     * checks are independent ifs, so exactly one matches for a given id.
     */
    public void QrCode(View v) {
        int id = v.getId();
        if (id == R.id.iv_qsave) {
            saveBitmapFile(false);
        }
        if (id == R.id.btn_share) {
            saveBitmapFile(true);
        }
        if (id == R.id.iv_qcode) {
            try {
                // When the shared scan helper exists it shows its own dialog; otherwise a two-item
                // dialog offers the camera (camera1) or, for the other item, the album.
                if (ScanCodeResultUtil.Companion.instance() != null) {
                    ScanCodeResultUtil.Companion.instance().showScanDialog(this);
                } else {
                    DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.camera1, R.string.camera2}, (text, tag) -> {
                        if (tag == R.string.camera1) {
                            scanCode();
                        } else {
                            mImageUtil.getImageByAlumb();
                        }
                    });
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Asks for camera access and opens the capture screen for result only when it is fully
     * granted. A permanent denial leads to app settings with a callback that starts the capture
     * screen on return; an ordinary denial does nothing.
     */
    private void scanCode(){
        //判断用户权限
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            showToast("请开启相机权限");
                            return;
                        }
                        QCodeCaptureActivity.start(QCodeActivity.this, REQUEST_CODE,
                                R.style.XQRCodeTheme_Custom);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            DialogUitl.showSimpleDialog(QCodeActivity.this,
                                    "权限申请",
                                    "在设置-应用-示例应用-权限中开启摄像头权限，以正常使用扫码功能", "去设置",
                                    (dialog, text) -> {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(QCodeActivity.this,
                                                permissions,
                                                () -> QCodeCaptureActivity.start(QCodeActivity.this,
                                                        REQUEST_CODE, R.style.XQRCodeTheme_Custom));
                                    });
                        }
                    }
                });

    }

    /**
     * Decodes a QR from an image file and routes the text. Order matters: the "A:" test runs
     * first, so a code containing both "A:" and "q=" is treated as a bind. For "x?q=123&s=abc",
     * splitting on "q=" gives ["x?", "123&s=abc"], then on "&s=" gives ["123", "abc"], which opens
     * the group result with 123 and abc. String.split drops trailing empty parts, so text ending
     * in "q=" yields one part and returns.
     */
    private void getAnalyzeQRCodeResult(String path) {
        XQRCode.analyzeQRCode(path, new QRCodeAnalyzeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                if (!TextUtils.isEmpty(result) && result.contains("A:")) {
                    // The id is the text between the first and second "A:". For "xA:42" the id is
                    // "42". Text ending in "A:" has no id and is ignored.
                    String[] splitA = result.split("A:");
                    if (splitA.length < 2) {
                        return;
                    }
                    String id = splitA[1];
                    // Code 0 opens the user home with msg as its argument, code 2001 opens the
                    // to_url found in the first info element, and any other code shows msg.
                    MainHttpUtil.setDistribut(id, 1, new HttpCallback(mContext) {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                RouteUtil.forwardUserHome(mContext, msg);
                            } else if (code == 2001) {
                                if (info != null && info.length > 0) {
                                    // If the JSON has no to_url, toUrl is null and is still passed
                                    // to the web view.
                                    JSONObject o = JSON.parseObject(info[0]);
                                    String toUrl = o.getString("to_url");
                                    WebViewActivity.forward(mContext, toUrl, false);
                                }
                            } else {
                                showToast(msg);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Posted whether the bind succeeded or failed, so the observer in main
                            // always reloads the user after an attempt.
                            LiveEventBus.get("set_up_relationships").post(true);
                        }
                    });
                } else if (!TextUtils.isEmpty(result) && result.contains("q=")) {
                    String[] split = result.split("q=");
                    if (split.length < 2) {
                        return;
                    }

                    String[] split1 = split[1].split("&s=");
                    if (split1.length < 2) {
                        return;
                    }
                    GroupQrcodeResultActivity.forward(mContext, split1[0], split1[1]);
                } else if (FactoryScanOrderPayUtils.INSTANCE.isOrderScheme(result)) {
                    FactoryScanOrderPayUtils.INSTANCE.getOrderInfoBuyCode(result);
                } else if (isAppLiveUrl(result)){
                    WebViewActivity.forward(mContext, result);
                } else {
                    showToast("不支持的链接");
                }
            }

            @Override
            public void onAnalyzeFailed() {
                showToast("图片内不包含二维码");
            }
        });
    }

    /**
     * Requests the media read permissions and saves only when every one is granted. A permanent
     * denial opens the settings page without retrying the save afterwards.
     */
    private void saveBitmapFile(boolean share) {
        XXPermissions.with(mContext)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            download(share);
                        } else {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(mContext,
                                    permissions);
                        } else {
                            showToast("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Takes a snapshot of the card container from its drawing cache. The bitmap is copied before
     * the cache is turned off, since turning it off discards the cache bitmap.
     */
    private void download(boolean share) {
        mViewDataBinding.mContainer.setDrawingCacheEnabled(true);
        Bitmap mBitmap = Bitmap.createBitmap(mViewDataBinding.mContainer
                .getDrawingCache());
        mViewDataBinding.mContainer.setDrawingCacheEnabled(false);

        if (share) {
            // When the album save returns no path, nothing further happens: no dialog and no
            // toast.
            mImagePath = SaveUtils.saveBitmapToAlbum(mContext, mBitmap);
            if (!TextUtils.isEmpty(mImagePath)) {
                // The in-memory copy is recycled once saved because sharing works from the file
                // path.
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }
                LiveShareDialogFragment fragment = new LiveShareDialogFragment();
                // Makes the dialog offer image targets without a link option.
                fragment.setNoLink(true);
                // Each share outcome, including success, error, cancel and finish, passes the
                // saved path to deleteImg.
                fragment.setActionListener(new LiveShareDialogFragment.ActionListener() {
                    @Override
                    public void onItemClick(String type) {
                        if (mMobShareUtil == null) {
                            mMobShareUtil = new MobShareUtil();
                        }
                        mMobShareUtil.shareImage(mContext, type,mImagePath, new MobCallback() {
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
                });
                fragment.show(getSupportFragmentManager(), "LiveShareDialogFragment");
            }
        } else {
            // Saving is skipped when the bitmap is null or already recycled, leaving the path
            // empty.
            String savedPath = "";
            if (mBitmap != null && !mBitmap.isRecycled()) {
                savedPath = SaveUtils.saveBitmapToAlbum(mContext, mBitmap);
            }

            // The success toast appears only when the album save returned a path.
            ToastUtil.show(TextUtils.isEmpty(savedPath) ? "下载失败" : "下载成功");
        }
    }

    /**
     * Shares mShareImageFile with no result callback when this activity is the dialog's listener.
     */
    @Override
    public void onItemClick(String type) {
        if (mShareImageFile == null) {
            return;
        }

        if (mMobShareUtil == null) {
            mMobShareUtil = new MobShareUtil();
        }
        mMobShareUtil.shareImage(mContext, type, mShareImageFile.getPath(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("result_data")) {
                    String qrCode = data.getStringExtra("result_data");
                    if (!TextUtils.isEmpty(qrCode) && qrCode.contains("A:")) {
                        String[] splitA = qrCode.split("A:");
                        if (splitA.length < 2) {
                            return;
                        }
                        String id = splitA[1];
                        // Same bind call and outcomes as the album path, including the event
                        // posted from onFinish.
                        MainHttpUtil.setDistribut(id, 1, new HttpCallback(mContext) {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    RouteUtil.forwardUserHome(mContext, msg);
                                } else if (code == 2001) {
                                    if (info != null && info.length > 0) {
                                        JSONObject o = JSON.parseObject(info[0]);
                                        String toUrl = o.getString("to_url");
                                        WebViewActivity.forward(mContext, toUrl, false);
                                    }
                                } else {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                LiveEventBus.get("set_up_relationships").post(true);
                            }
                        });
                    } else if (!TextUtils.isEmpty(qrCode) && qrCode.contains("q=")) {
                        String[] split = qrCode.split("q=");
                        if (split.length < 2) {
                            return;
                        }

                        String[] split1 = split[1].split("&s=");
                        if (split1.length < 2) {
                            return;
                        }
                        GroupQrcodeResultActivity.forward(mContext, split1[0], split1[1]);
                    } else if (FactoryScanOrderPayUtils.INSTANCE.isOrderScheme(qrCode)) {
                        FactoryScanOrderPayUtils.INSTANCE.getOrderInfoBuyCode(qrCode);
                    } else if (isAppLiveUrl(qrCode)){
                        WebViewActivity.forward(mContext, qrCode);
                    } else {
                        showToast("不支持的链接");
                    }
                }
            }
        }

    }

    private void deleteImg(String path) {
    }

    private static boolean isAppLiveUrl(String url) {
        // Backslashes are rejected outright because browsers treat them like slashes in http URLs
        // while Uri.parse does not, so the two could disagree on the host.
        if (TextUtils.isEmpty(url) || url.indexOf('\\') >= 0) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, for example the
        // Turkish dotless i.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("applive.example") || host.endsWith(".applive.example");
    }
}
