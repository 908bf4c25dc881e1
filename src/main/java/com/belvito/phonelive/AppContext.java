/*
 * Application subclass that sets up app-wide SDKs and UI defaults when the process starts.
 * attachBaseContext first gives WebView a data directory for this process. onCreate then stores
 * the singleton and initializes routing and app status. It runs initSdkWithPermission only when
 * the stored "isys" flag is set and the process is the main one. initSdkWithPermission does a few
 * setups on the calling thread and moves the rest of the SDK initialization to one background
 * thread, which ends by posting a WebService start back to the main queue. initFloatWindow builds
 * a floating button that enters the current voice room, reading shared room state from Global.
 */
package com.belvito.phonelive;

import android.app.LauncherActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyCollectControl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.OpenInstall;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leo618.zip.ZipManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;
import com.queue.library.GlobalQueue;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.liteav.trtccalling.model.util.ImageLoader;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.belvito.common.AppStatusManager;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.CommonAppContext;
import com.belvito.common.ToastStyle;
import com.belvito.common.action.service.WebService;
import com.belvito.common.bean.AudienceRoomEntity;
import com.belvito.common.global.Global;
import com.belvito.common.manager.ActivityManager;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DM;
import com.belvito.common.util.L;
import com.belvito.common.util.SpUtil;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.common.views.titlebar.style.LightBarStyle;
import com.belvito.floatwindow.FloatWindow;
import com.belvito.floatwindow.PermissionListener;
import com.belvito.floatwindow.ViewStateListener;
import com.belvito.gromore.GMAdManagerHolder;
import com.belvito.phonelive.activity.SplashActivity;
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity;
import com.belvito.phonelive.party.ui.room.VoiceRoomAudienceActivity;
import com.belvito.phonelive.videocover.utils.ScreenUtils;
import com.belvito.share.utils.ShareUtils;
import com.yc.toollib.crash.CrashHandler;
import com.yc.toollib.crash.CrashListener;
import com.pelbelia.im.utils.ImPushUtil;
import com.pelbelia.im.views.Preferences;
import com.pelbelia.main.activity.LoginActivity;
import com.pelbelia.main.activity.LoginPawActivity;
import com.pelbelia.main.views.SmartBallPulseFooter;

public class AppContext extends CommonAppContext {
    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    public static AppContext sInstance;

    /**
     * Passed to the float window builder; it only logs success or failure.
     */
    private final PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            L.e("onSuccess");
        }

        @Override
        public void onFail() {
            L.e("onFail");
        }
    };

    public static AppContext instance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate(), so code run from the rest of onCreate can reach
        // instance().
        sInstance = this;
        L.setDeBug(false);    //是否重置debug模式
        // An ARouter init failure is printed and startup continues.
        try {
            ARouter.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppStatusManager.init(this);    //设置app状态

        // Pre-initialization errors are swallowed without a log.
        try {
            OpenInstall.preInit(this);
        } catch (Exception e) {
        }

        // SDKs start here only if the stored "isys" flag is true and the process name equals the
        // package name. A null process name fails that test, so secondary processes and unknown
        // names skip initSdkWithPermission.
        if (SpUtil.getInstance().getBooleanValue("isys")) {
            //仅在主进程中初始化
            if (TextUtils.equals(getCurrentProcessName(this), getPackageName())) {
                initSdkWithPermission();
            }
        }

        //初始化刷新样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {        //初始化刷新控件
            // Default header for every SmartRefreshLayout, tinted with color_FCCD01.
            return new MaterialHeader(context).setColorSchemeColors(
                    ContextCompat.getColor(context, R.color.color_FCCD01));
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为自己的页脚
            return new SmartBallPulseFooter(context);
        });


        // These creators and this initializer are static defaults shared by all SmartRefreshLayout
        // instances in the app.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            //刷新头部是否跟随内容偏移
            layout.setEnableHeaderTranslationContent(true)
                    //刷新底部是否跟随内容偏移
                    .setEnableFooterTranslationContent(true)
                    //加载更多是否跟随内容偏移
                    .setEnableFooterFollowWhenNoMoreData(false)
                    //内容不满一页时是否可以上拉加载更多
                    .setEnableLoadMoreWhenContentNotFull(true)
                    //仿苹果越界效果开关
                    .setEnableOverScrollDrag(true);
        });
    }

    /**
     * Registers a CrashHandler whose listener ignores both the exception record and the restart
     * callback.
     */
    private void initCrash() {
        CrashHandler.getInstance().init(this, new CrashListener() {
            @Override
            public void recordException(Throwable ex) {
            }

            @Override
            public void againStartApp() {

            }
        });
    }

    /**
     * Builds the floating room button. Its starting position is 70 dp left of the right screen
     * edge and 120 dp above the bottom edge. The builder's listener swaps the button's background
     * side after each move animation and handles clicks.
     */
    public void initFloatWindow() {
        View view = LayoutInflater.from(getAppContext()).inflate(R.layout.layout_attach_button, null);

        View view_bg = view.findViewById(R.id.view_bg);
        RoundedImageView img_avatar = view.findViewById(R.id.img_avatar);
        ConstraintLayout layout_root = view.findViewById(R.id.layout_root);
        // The avatar comes from the room held when the window is built; a null room leaves the
        // avatar image unset.
        AudienceRoomEntity roomEntity = Global.instance().getRoomEntity();
        if (roomEntity != null) {
            ImageLoader.loadImage(getAppContext(), img_avatar, roomEntity.avatar);
        }

        FloatWindow.with(getApplicationContext())
                .setView(view)
                .setX(DM.getWidthPixels() - DM.dp2px(getAppContext(), 70))
                .setY(DM.getHeightPixels() - DM.dp2px(getAppContext(), 120))
                .setMoveType(3, 0, 0)
                .setFilter(false, LauncherActivity.class, VoiceRoomAnchorActivity.class, VoiceRoomAudienceActivity.class, LoginActivity.class, LoginPawActivity.class, SplashActivity.class)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {

                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onMoveAnimStart() {

                    }

                    @Override
                    public void onMoveAnimEnd(int result) {
                        // A positive result selects the left-side style, and any other value
                        // selects the right-side style.
                        setViewBg(view_bg, img_avatar, layout_root, result > 0);
                    }

                    @Override
                    public void onBackToDesktop() {

                    }

                    @Override
                    public void onClick() {
                        // The room is read again at click time, so it reflects any change since
                        // the window was built; no room means the click does nothing.
                        AudienceRoomEntity roomEntity = Global.instance().getRoomEntity();
                        if (roomEntity == null) {
                            return;
                        }

                        // An empty token sends the user to login instead of into the room.
                        if (TextUtils.isEmpty(CacheUtil.INSTANCE.getToken())) {
                            LoginActivity.forward(getApplicationContext());
                            return;
                        }

                        // Owners enter as anchor with the float-click flag set in Global, and
                        // others enter as audience; both calls pass true as the last argument.
                        if (roomEntity.owner) {
                            Global.instance().setClickFloat(true);
                            VoiceRoomAnchorActivity.enterRoom(getApplicationContext(), roomEntity.roomId, roomEntity.avatar, roomEntity.imRoomId, roomEntity.userId, roomEntity.themeId, true);
                        } else {
                            VoiceRoomAudienceActivity.enterRoom(getApplicationContext(), roomEntity.roomId, roomEntity.avatar, roomEntity.imRoomId, roomEntity.userId, roomEntity.themeId, true);
                        }
                    }
                })
                .setPermissionListener(mPermissionListener)
                .setDesktopShow(true)
                .build();
    }

    /**
     * Swaps view_bg's drawable and moves the avatar's start margin: 4 dp with the left shape, 22
     * dp with the right. Each call clones a fresh ConstraintSet from layout_attach_button, so only
     * these connections differ from the XML layout. Tying the avatar's top and bottom to view_bg
     * centers it vertically on that view.
     */
    private void setViewBg(View view, RoundedImageView img_avatar, ConstraintLayout layout_root, boolean result) {
        if (result) {
            view.setBackgroundResource(R.drawable.shape_b3000000_60_left);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getAppContext(), R.layout.layout_attach_button);
            constraintSet.connect(img_avatar.getId(), ConstraintSet.TOP, view.getId(), ConstraintSet.TOP);
            constraintSet.connect(img_avatar.getId(), ConstraintSet.BOTTOM, view.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(img_avatar.getId(), ConstraintSet.START, view.getId(), ConstraintSet.START, SizeUtils.dp2px(4));
            constraintSet.applyTo(layout_root);
        } else {
            view.setBackgroundResource(R.drawable.shape_b3000000_60_right);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getAppContext(), R.layout.layout_attach_button);
            constraintSet.connect(img_avatar.getId(), ConstraintSet.TOP, view.getId(), ConstraintSet.TOP);
            constraintSet.connect(img_avatar.getId(), ConstraintSet.BOTTOM, view.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(img_avatar.getId(), ConstraintSet.START, view.getId(), ConstraintSet.START, SizeUtils.dp2px(22));
            constraintSet.applyTo(layout_root);
        }
    }

    /**
     * 有权限时初始化的SDK
     */
    public void initSdkWithPermission() {
        //stage 1: 预初始化阶段
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "com.belvito.phonelive");
        // The activity manager, the toasts and the title bar style are set up here, on the calling
        // (main) thread, so the first screens are tracked and can show a toast at once.
        ActivityManager.Companion.getInstance().init(this);

        // Toasts use ToastStyle and are initialized with sInstance, which onCreate has already
        // set.
        ToastUtils.init(sInstance, new ToastStyle());

        // Every title bar using the default style gets plain AppCompatTextView instances for its
        // title, left and right views.
        TitleBar.setDefaultStyle(new LightBarStyle() {

            @Override
            public TextView newTitleView(Context context) {
                return new AppCompatTextView(context);
            }

            @Override
            public TextView newLeftView(Context context) {
                return new AppCompatTextView(context);
            }

            @Override
            public TextView newRightView(Context context) {
                return new AppCompatTextView(context);
            }
        });
        // Everything below runs in this order on one new thread, at the same time as the rest of
        // startup. Code that uses these SDKs right after this call may find them not yet
        // initialized.
        new Thread(() -> {
            //shouquan后可以做的事情
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);   //设置页面采集模式
            ScreenUtils.init(this);

            ShareUtils.INSTANCE.initShare();
            Utils.init(this);
            GMAdManagerHolder.init(this);
            ZipManager.debug(false);
            OpenInstall.clipBoardEnabled(false);
            OpenInstall.init(this);

            //设置SDKLicence地址和key
            TXLiveBase.getInstance()
                    .setLicence(this, "YOUR_LICENCE_URL",
                            "YOUR_LICENCE_KEY");

            ImPushUtil.getInstance().init(this);
            // Full Umeng init uses the same key and channel as the preInit call that ran on the
            // calling thread.
            UMConfigure.init(this,
                    "YOUR_UMENG_APP_KEY", "com.belvito.phonelive", UMConfigure.DEVICE_TYPE_PHONE, "");    //Appkey渠道名
            UMConfigure.setLogEnabled(false);

            Preferences.init(this);
            initJVerifi();

            //【重要】如果开发者同意本隐私政策，请设置为true
            TencentMapInitializer.setAgreePrivacy(true);
            TencentLocationManager.setUserAgreePrivacy(true);


            LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true);


            // 七牛短视频初始化
            PLShortVideoEnv.init(sInstance);

            CrashReport.initCrashReport(sInstance);
            CrashReport.setAppVersion(sInstance, CommonAppConfig.getInstance().getVersion());
            // Crash reports carry the app version and, when a cached user id exists, that id.
            String userId = CacheUtil.INSTANCE.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                CrashReport.setUserId(userId);
            }
            // Last step on the background thread; it only posts work back to the main queue.
            initWebView();
        }).start();
    }

    /**
     * Turns off IMEI, MAC, cell and IMSI collection, the secure control and auto wakeup before
     * JVerification init, so these settings are already in place when it starts. The init callback
     * only logs the code and message.
     */
    private void initJVerifi() {
        JVerifyCollectControl.Builder builder = new JVerifyCollectControl.Builder();
        builder.imei(false);
        builder.mac(false);
        builder.cell(false);
        builder.imsi(false);
        JVerificationInterface.setSecureControl(this, false);
        JCollectionAuth.enableAutoWakeup(this, false);
        JVerificationInterface.setCollectControl(this, builder.build());    //设置采集信息
        JVerificationInterface.init(this, 5000, (code, msg) -> {
            L.e("code = " + code + " msg = " + msg);
        });
    }

    /**
     * Only turns the beauty flag off in CommonAppConfig; nothing else is initialized.
     */
    public void initBeautySdk() {
        CommonAppConfig.getInstance().setTiBeautyEnable(false);      // 关闭美颜
    }

    /**
     * h5页面的优化
     */
    private void initWebView() {        //异步初始化
        // Posted to run when the main queue is idle, so the service start does not compete with
        // startup work. Any Throwable from startService is printed and ignored.
        GlobalQueue.getMainQueue().postRunnableInIdleRunning(() -> {
            try {   //启动服务
                startService(new Intent(this, WebService.class));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 返回进程名
     */
    private String getCurrentProcessName(Context context) {
        // Matches this process's pid against the running app processes. Returns null for a null
        // context or when no entry matches.
        if (context == null) {
            return null;
        }
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (android.app.ActivityManager.RunningAppProcessInfo proc : am.getRunningAppProcesses()) {
            if (proc.pid == android.os.Process.myPid()) {
                return proc.processName;
            }
        }
        return null;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, because WebView's data directory suffix has to be set before any
        // WebView is used in the process.
        fixWebViewMultiProcessCrashBug(base);
    }

    /**
     * 修复webview在不同进程时造成webview崩溃的问题
     */
    private void fixWebViewMultiProcessCrashBug(Context context) {
        // From Android 9, each process gets a WebView data directory suffixed with its own name.
        // Any exception, including one from a null name, is ignored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(getCurrentProcessName(context));
            }
        } catch (Exception ignored) {
        }
    }
}
