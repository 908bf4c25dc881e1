/*
 * Process-wide singleton that holds configuration, login, location and display data for the app.
 * Most getters treat null, empty or zero as "not loaded" and fill the field from SpUtil storage or
 * CacheUtil on first use. Setters update memory, and the location, login (when asked) and beauty
 * setters also write storage. Server fetches go through CommonHttpUtil and deliver their results
 * to a CommonCallback. Static path and host fields are computed when the class loads, so the
 * application context must already exist by then.
 */
package com.belvito.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.belvito.common.bean.GiftListBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.SpUtil;
import com.belvito.common.util.WordUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAppConfig {
    private NewUserInfoBean mUserBean;
    private String mUid;
    private String mToken;
    private String mUserId;
    /**
     * Parsed server config; it stays null until getConfig loads it from the stored "config" JSON
     * or setConfig supplies it.
     */
    private ConfigBean mConfig;
    private double mLng;
    private double mLat;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mVersion;
    /**
     * Boxed so that null can mean "not yet read from storage", which lets isTiBeautyEnable load it
     * once.
     */
    private Boolean mTiBeautyEnable;
    private int mAppIconRes;
    private String mAppName;
    /**
     * Keyed by levelid; it is built by setLevel, or lazily by getLevel from the stored config.
     */
    private SparseArray<LevelBean> mLevelMap;

    private SparseArray<LevelBean> mAnchorLevelMap;
    private String mGiftListJson;
    private String mGiftDaoListJson;
    private String mTxMapAppKey;
    private String mTxMapAppSecret;
    private boolean mLaunched;
    private boolean mFrontGround;
    private GiftListBean giftListBean;
    private boolean isShowLoading = true;
    /**
     * These strings are kept separately from the mLng/mLat doubles; only the
     * getBearLongitude/getBearLatitude accessors use them.
     */
    private String mLongitude = "";//经度
    private String mLatitude = "";//纬度
    private String mBearProvider = "";//路演地址-省份
    private String mBearCity = "";//路演地址-城市
    /**
     * Unlike the other roadshow fields, this one starts with a fixed city name instead of an empty
     * string.
     */
    private String mCirCity = "上海市";//路演地址-城市
    private String mBearArea = "";//路演地址-区/县
    private String mBearAddress = "";//路演地址-详细地址

    /**
     * Private so that callers must obtain the object through getInstance.
     */
    private CommonAppConfig() {
    }

    public String getBearProvider() {
        return mBearProvider;
    }

    public void setBearProvider(String mBearProvider) {
        this.mBearProvider = mBearProvider;
    }

    public String getBearCity() {
        return mBearCity;
    }

    public void setBearCity(String mBearCity) {
        this.mBearCity = mBearCity;
    }

    public String getCirCity() {
        return mCirCity;
    }

    public void setCirCity(String mCirCity) {
        this.mCirCity = mCirCity;
    }

    public String getBearArea() {
        return mBearArea;
    }

    public void setBearArea(String mBearArea) {
        this.mBearArea = mBearArea;
    }

    public String getBearAddress() {
        return mBearAddress;
    }

    public void setBearAddress(String mBearAddress) {
        this.mBearAddress = mBearAddress;
    }

    public String getBearLatitude() {
        return mLatitude;
    }

    public void setBearLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getBearLongitude() {
        return mLongitude;
    }

    public void setBearLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static CommonAppConfig sInstance;

    public static CommonAppConfig getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    public String getUid() {
        // Delegates to CacheUtil on every call; the mUid field set by setLoginInfo is not read
        // here.
        return CacheUtil.INSTANCE.getUid();
    }

    public GiftListBean getGiftListBean() {
        return giftListBean;
    }

    public void setGiftListBean(GiftListBean giftListBean) {
        this.giftListBean = giftListBean;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public String getToken() {
        return CacheUtil.INSTANCE.getToken();
    }

    public String getCoinName() {
        // Falls back to a built-in label while no config is cached or stored; getConfig may first
        // trigger a storage read and JSON parse.
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getName_coin();
        }
        return "秀钻";
    }

    public String getVotesName() {
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getName_votes();
        }
        return "映票";
    }

    public String getScoreName() {
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getScoreName();
        }
        return "积分";
    }

    public ConfigBean getConfig() {
        // Null means not loaded; if the stored string is empty, the field stays null and the next
        // call tries storage again.
        if (mConfig == null) {
            String configStr = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(configStr)) {
                mConfig = JSON.parseObject(configStr, ConfigBean.class);
            }
        }
        return mConfig;
    }

    public void getConfig(CommonCallback<ConfigBean> commonCallback) {
        // A null callback returns at once, so no request is made.
        if (commonCallback == null) {
            return;
        }
        ConfigBean configBean = getConfig();
        // A cached or stored config answers synchronously on the calling thread; only when neither
        // exists does it ask the server.
        if (configBean != null) {
            commonCallback.callback(configBean);
        } else {
            CommonHttpUtil.getConfig(commonCallback);
        }
    }

    //手动获取
    public void getConfig1(CommonCallback<ConfigBean> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        // Always goes to the server and ignores any cached config.
        CommonHttpUtil.getConfig(commonCallback);
    }


    //手动获取
    public void requestAD(CommonCallback<String> commonCallback, int mCurItem) {
        if (commonCallback == null) {
            return;
        }
        // mCurItem is passed straight through to the ad request.
        CommonHttpUtil.getADConfig(commonCallback, mCurItem);
    }

    public void setConfig(ConfigBean config) {
        mConfig = config;
    }

    public double getLng() {
        // Zero doubles as the not-loaded marker, so storage is re-read on each call while the
        // field is 0. A parse failure is printed and 0 is returned. Example: a stored "121.47"
        // yields 121.47, which is cached from then on.
        if (mLng == 0) {
            String str = SpUtil.getInstance().getStringValue("locationLng");
            if (!TextUtils.isEmpty(str)) {
                try {
                    mLng = Double.parseDouble(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLng;
    }

    public double getLat() {
        if (mLat == 0) {
            // Same zero-as-unloaded rule as getLng, using the locationLat key.
            String str = SpUtil.getInstance().getStringValue("locationLat");
            if (!TextUtils.isEmpty(str)) {
                try {
                    mLat = Double.parseDouble(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLat;
    }

    public String getProvince() {
        // An empty value triggers a storage read, and a null result is returned as "" so callers
        // never receive null.
        if (TextUtils.isEmpty(mProvince)) {
            mProvince = SpUtil.getInstance().getStringValue("locationProvince");
        }
        return mProvince == null ? "" : mProvince;
    }

    public String getCity() {
        if (TextUtils.isEmpty(mCity)) {
            mCity = SpUtil.getInstance().getStringValue("locationCity");
        }
        return mCity == null ? "" : mCity;
    }

    public String getDistrict() {
        if (TextUtils.isEmpty(mDistrict)) {
            mDistrict = SpUtil.getInstance().getStringValue("locationDistrict");
        }
        return mDistrict == null ? "" : mDistrict;
    }

    public void setUserBean(NewUserInfoBean userBean) {
        mUserBean = userBean;
    }

    public NewUserInfoBean getUserBean() {
        // Loads the cached user once; if CacheUtil has none, null is returned and the lookup
        // repeats on the next call.
        if (mUserBean == null && CacheUtil.INSTANCE.getUserInfo() != null) {
            mUserBean = CacheUtil.INSTANCE.getUserInfo();
        }
        return mUserBean;
    }

    public void setTiBeautyEnable(boolean b) {
        mTiBeautyEnable = b;
        // Updates memory and storage together so the flag survives restarts.
        SpUtil.getInstance().setBooleanValue("tiBeautyEnable", b);
    }

    public boolean isTiBeautyEnable() {
        if (mTiBeautyEnable == null) {
            mTiBeautyEnable = SpUtil.getInstance().getBooleanValue("tiBeautyEnable");
        }
        return mTiBeautyEnable;
    }

    public void setLoginInfo(String uid, String token, String userId, boolean save) {
        mUid = uid;
        mToken = token;
        mUserId = userId;
        // With save set to false, the values live only in these fields and are lost with the
        // process.
        if (save) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("token", token);
            map.put("user_id", userId);
            SpUtil.getInstance().setMultiStringValue(map);
        }
    }

    public void clearLoginInfo() {
        mUid = null;
        mToken = null;
        SpUtil spUtil = SpUtil.getInstance();
        // Removes the login keys along with search history and the cash account keys, so the next
        // login starts without them.
        spUtil.removeValue(
                "uid",
                "token",
                "user_id",
                "jimLogin",
                "history_search_list",
                "cashAccountID",
                "cashAccount",
                "cashAccountType"
        );
    }

    public void setLocationInfo(double lng, double lat, String province, String city, String district) {
        mLng = lng;
        mLat = lat;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        // Doubles are stored via String.valueOf (for example, 121.5 becomes "121.5"), which
        // getLng/getLat parse back.
        Map<String, String> map = new HashMap<>();
        map.put("locationLng", String.valueOf(lng));
        map.put("locationLat", String.valueOf(lat));
        map.put("locationProvince", province);
        map.put("locationCity", city);
        map.put("locationDistrict", district);
        SpUtil.getInstance().setMultiStringValue(map);
    }

    public void clearLocationInfo() {
        // Resetting to 0 and null makes the getters consult storage again, which after removeValue
        // gives 0 or "".
        mLng = 0;
        mLat = 0;
        mProvince = null;
        mCity = null;
        mDistrict = null;
        SpUtil spUtil = SpUtil.getInstance();
        spUtil.removeValue(
                "locationLng",
                "locationLat",
                "locationProvince",
                "locationCity",
                "locationDistrict"
        );
    }

    public String getVersion() {
        // versionName comes from the package manager; on failure the field stays null and the
        // lookup is retried on the next call.
        if (TextUtils.isEmpty(mVersion)) {
            try {
                mVersion = CommonAppContext.sInstance.getPackageManager().getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    public static boolean isPelbeLiaApp() {
        // Substring match on the running package name; an empty name yields false.
        String app = CommonAppContext.sInstance.getPackageName();
        if (!TextUtils.isEmpty(app)) {
            return app.contains("com.pelbelia.phone");
        }
        return false;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(mAppName)) {
            // Resolves the app_name string by name in a fixed package, not necessarily the running
            // one, and caches it once it is non-empty.
            mAppName = WordUtil.getString(CommonAppContext.sInstance.getResources().getIdentifier("app_name", "string", "com.belvito.phonelive"));
        }
        return mAppName;
    }

    public int getAppIconRes() {
        // getIdentifier returns 0 when the resource is missing, so 0 both marks an unresolved
        // value and causes a retry.
        if (mAppIconRes == 0) {
            mAppIconRes = CommonAppContext.sInstance.getResources().getIdentifier("ic_launcher", "mipmap", "com.belvito.phonelive");
        }
        return mAppIconRes;
    }

    /**
     * 获取腾讯地图key
     */
    public String getTxMapAppKey() {
        // Null means not read yet; a missing meta-data entry stays null and is read again on each
        // call, as is the secret below.
        if (mTxMapAppKey == null) {
            mTxMapAppKey = getMetaDataString("TencentMapSDK");
        }
        return mTxMapAppKey;
    }

    /**
     * 获取腾讯地图appsecret
     */
    public String getTxMapAppSecret() {
        if (mTxMapAppSecret == null) {
            mTxMapAppSecret = getMetaDataString("TencentMapAppSecret");
        }
        return mTxMapAppSecret;
    }

    /**
     * 读取应用 meta-data 中的字符串
     */
    private static String getMetaDataString(String key) {
        // NameNotFoundException is printed and null is returned; a key absent from the meta-data
        // also yields null.
        String s = null;
        try {
            ApplicationInfo ai = CommonAppContext.sInstance.getPackageManager().getApplicationInfo(CommonAppContext.sInstance.getPackageName(),
                    PackageManager.GET_META_DATA);
            s = ai.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return s;
    }

    private final static String DIR_NAME = "pelbelia";
    /**
     * These paths are computed during class initialisation, so CommonAppContext.sInstance
     * (assigned in onCreate) must be set before any CommonAppConfig member is first used.
     */
    public final static String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public final static String INNER_PATH = CommonAppContext.sInstance.getFilesDir().getAbsolutePath();
    public final static String DOWN_PATH = CommonAppContext.sInstance.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
    /**
     * Public DCIM folders hold video, images, camera shots and logs; INNER_PATH is app-private
     * storage for music, gifs, themes and watermarks; APK_PATH lives under the app's external DCIM
     * files directory.
     */
    public final static String VIDEO_PATH = DCMI_PATH + "/" + DIR_NAME + "/video/";
    public final static String IMG_PATH = DCMI_PATH + "/" + DIR_NAME + "/IMG/";
    public final static String APK_PATH = DOWN_PATH + "/" + DIR_NAME + "/apk/";
    public final static String VIDEO_PATH_RECORD = DCMI_PATH + "/" + DIR_NAME + "/video/" + "record";
    /**
     * Resolves to .../video/recordParts, with no trailing slash, unlike the folder constants
     * above.
     */
    public final static String VIDEO_RECORD_TEMP_PATH = VIDEO_PATH + "recordParts";
    public final static String MUSIC_PATH = INNER_PATH + "/" + DIR_NAME + "/music/";
    public final static String CAMERA_IMAGE_PATH = DCMI_PATH + "/" + DIR_NAME + "/camera/";
    public final static String LOG_PATH = DCMI_PATH + "/" + DIR_NAME + "/log/";
    public final static String GIF_PATH = INNER_PATH + "/gif/";
    public final static String PARTY_THEME_PATH = INNER_PATH + "/theme/";
    public final static String WATER_MARK_PATH = INNER_PATH + "/water/";
    // 须在 getHost() 首次调用前初始化
    public static final Map<String, String> HEADER = new HashMap<>();
    /**
     * Static initialisers run in textual order, so HEADER is already built when getHost runs here.
     * TEST and HOST keep the host seen at class load, while methods that call getHost pick up
     * later debug_host changes.
     */
    public static final String TEST = getHost() + "appapi/user/index";
    public static final String HOST = getHost();

    public static final boolean QQ_LOGIN_WITH_PC = false;//qq登录是否只用pc的登录方式登录
    public static final boolean LIVE_SDK_CHANGED = true;
    public static final int LIVE_SDK_USED = 1;
    public static final boolean LIVE_ROOM_SCROLL = true;

    public static String getCheckLogisticsUrl(String expressCode, String expressNumber, String orderAddress) {
        // Each parameter is percent-encoded with Uri.encode, so spaces or & in an address stay
        // inside their own query value.
        return getHost() + "Appapi/Express/index_net?express_code=" + Uri.encode(expressCode) + "&express_number=" + Uri.encode(expressNumber) + "&order_address=" + Uri.encode(orderAddress);
    }

    public static String getCheckLogisticsUrl1(String orderno) {
        // Builds the query from the order number, the uid cached in CacheUtil and a fixed buyer
        // role.
        return getHost() + "Appapi/Express/agents_index?orderno=" + orderno + "&uid=" +
                CacheUtil.INSTANCE.getUid() + "&user_type=buyer";
    }

    //测试服与正式服
    private static String getHost() {
        // Reads the preference on every call; a non-empty debug host replaces the default host and
        // also puts a referer header into HEADER.
        String debugHost = SpUtil.getInstance()
                .getStringValue("debug_host");
        if (!TextUtils.isEmpty(debugHost)) {
            HEADER.put("referer", debugHost);
            return debugHost;
        } else {
            return
                    "http://app.live-host.example/";
        }
    }

    //获取当前公司标识
    public static String getNowCompany() {
        // Reads the NOW_COMPANY meta-data entry; returns null when it is absent or the package
        // lookup fails.
        return getMetaDataString("NOW_COMPANY");
    }

    public void setLevel(String levelObj) {
        // Empty text, or a list with no entries, returns early and keeps the previous map;
        // otherwise the map is cleared and rebuilt.
        if (TextUtils.isEmpty(levelObj)) {
            return;
        }
        List<LevelBean> list = JSON.parseArray(levelObj, LevelBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        if (mLevelMap == null) {
            mLevelMap = new SparseArray<>();
        }
        mLevelMap.clear();
        // SparseArray.put replaces existing keys, so with a duplicate levelid the last entry wins;
        // for example, two entries with levelid 3 leave only the second.
        for (LevelBean bean : list) {
            mLevelMap.put(bean.getLevelid(), bean);
        }
    }

    public void setAnchorLevel(String levelObj) {
        // Same rules as setLevel, applied to the anchor level table.
        if (TextUtils.isEmpty(levelObj)) {
            return;
        }
        List<LevelBean> list = JSON.parseArray(levelObj, LevelBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        if (mAnchorLevelMap == null) {
            mAnchorLevelMap = new SparseArray<>();
        }
        mAnchorLevelMap.clear();
        for (LevelBean bean : list) {
            mAnchorLevelMap.put(bean.getLevelid(), bean);
        }
    }

    public LevelBean getLevel(int level) {
        // First use parses the "level" array from the stored config JSON; if the config or that
        // field is missing, the map stays null and this parse repeats on later calls.
        if (mLevelMap == null) {
            String configStr = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(configStr)) {
                setLevel(JSON.parseObject(configStr).getString("level"));
            }
        }
        if (mLevelMap == null || mLevelMap.size() == 0) {
            return null;
        }
        // Returns null for a level id that is not in the table.
        return mLevelMap.get(level);
    }

    public LevelBean getAnchorLevel(int level) {
        if (mAnchorLevelMap == null) {
            String configStr = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(configStr)) {
                // Uses the "levelanchor" field of the same stored config.
                setAnchorLevel(JSON.parseObject(configStr).getString("levelanchor"));
            }
        }
        if (mAnchorLevelMap == null || mAnchorLevelMap.size() == 0) {
            return null;
        }
        return mAnchorLevelMap.get(level);
    }

    public String getGiftListJson() {
        return mGiftListJson;
    }

    public void setGiftListJson(String giftListJson) {
        mGiftListJson = giftListJson;
    }

    public String getGiftDaoListJson() {
        return mGiftDaoListJson;
    }

    public void setGiftDaoListJson(String giftDaoListJson) {
        mGiftDaoListJson = giftDaoListJson;
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return boolean是否安装目标应用
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // Null or empty names return false without querying the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only existence matters: NameNotFoundException means not installed, and the flag also
            // matches packages that were uninstalled with their data retained.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 是否安装支付宝
     *
     * @return boolean是否安装支付宝
     */
    public static boolean isInstallAlipay(Context context) {
        //需要有支付宝客户端未安装时的处理、
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        // Checks whether any activity can handle a VIEW intent for this payment URI scheme,
        // instead of looking up a package name.
        Intent it = new Intent("android.intent.action.VIEW", uri);
        return it.resolveActivity(context.getPackageManager()) != null;
    }

    public boolean isLaunched() {
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    /**
     * A plain in-memory flag that is not persisted, so it resets to false when the process
     * restarts.
     */
    public boolean isFrontGround() {
        return mFrontGround;
    }

    public void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
    }
}
