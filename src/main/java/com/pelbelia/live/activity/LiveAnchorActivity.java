/*
 * Runs the anchor side in two phases tracked by mStartLive. While it is false, the ready panel is
 * shown and back simply finishes. startLiveSuccess sets it, hides the panel, shows the room view
 * and calls initRoom with the stream and group id from the start response. Once live, back and the
 * close button both ask for confirmation and call endLive, which finishes only after the server's
 * stopRoom reports code 0. The public helpers keep camera, scope and shop state; location updates
 * the panel, and the shop toggle shows or hides btn_shop.
 */
package com.pelbelia.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.LiveHttpUtil;
import com.belvito.common.bean.LiveConfigBean;
import com.belvito.common.bean.LiveReadyBean;
import com.belvito.common.bean.LiveSDKBean;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.TencentLocationUtils;
import com.pelbelia.live.R;
import com.pelbelia.live.socket.SocketChatUtil;
import com.pelbelia.live.views.LiveReadyViewHolder;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播直播间：开播接口返回的直播 SDK、推流配置（android_tx）、是否带货、直播模式与类型由 forward 带入；
 * 先是开播准备面板（LiveReadyViewHolder：标题、封面、分类、定位、更多设置），开播成功后是直播间：
 * 公屏聊天（直播群）、观众列表、结束直播（服务端关闭房间）
 */
public class LiveAnchorActivity extends LiveActivity {

    private int mLiveSdk;
    private LiveConfigBean mLiveConfigBean;
    private int mIsShop;
    private String mLiveMode;
    private String mLiveType;
    private LiveReadyViewHolder mLiveReadyViewHolder;
    /**
     * Starts empty, and the setter can replace it with any list, including null.
     */
    private List<? extends LiveReadyBean> mScopeData = new ArrayList<>();//可见范围
    private boolean mStartPreview;//预览已开始
    private boolean mFrontCamera = true;
    /**
     * False in the ready phase and true once startLiveSuccess runs. It decides whether back
     * finishes at once or asks first.
     */
    private boolean mStartLive;//已开播
    private boolean mOpenShop;//已打开小店
    private View mLiveRoom;

    /**
     * The config travels as a JSON string and is parsed back in main; a null config stays null.
     */
    public static void forward(Context context, int liveSdk, LiveConfigBean liveConfigBean, int isShop,
                               String liveMode, String liveType) {
        Intent intent = new Intent(context, LiveAnchorActivity.class);
        intent.putExtra("liveSdk", liveSdk);
        intent.putExtra("liveConfig", liveConfigBean == null ? null : JSON.toJSONString(liveConfigBean));
        intent.putExtra("isShop", isShop);
        intent.putExtra("liveMode", liveMode);
        intent.putExtra("liveType", liveType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_anchor;
    }

    @Override
    protected void main() {
        Intent intent = getIntent();
        // Missing extras fall back to 0 for the int values and null for the strings.
        mLiveSdk = intent.getIntExtra("liveSdk", 0);
        String config = intent.getStringExtra("liveConfig");
        mLiveConfigBean = config == null ? null : JSON.parseObject(config, LiveConfigBean.class);
        mIsShop = intent.getIntExtra("isShop", 0);
        mLiveMode = intent.getStringExtra("liveMode");
        mLiveType = intent.getStringExtra("liveType");
        mLiveRoom = findViewById(R.id.live_room);
        // The ready panel gets the SDK and shop flags at construction. The room-type and live-type
        // lists are set before it is added to its parent.
        mLiveReadyViewHolder = new LiveReadyViewHolder(this, (ViewGroup) findViewById(R.id.ready_container), mLiveSdk, mIsShop);
        //房间类型、直播内容的可选项
        mLiveReadyViewHolder.setRoomType(parseSdkList(mLiveMode));
        // Each list comes from parseSdkList, so a null or malformed extra becomes an empty list
        // instead of failing.
        mLiveReadyViewHolder.setLiveType(parseSdkList(mLiveType));
        mLiveReadyViewHolder.addToParent();
        // Lets the panel follow this activity's lifecycle; onDestroy also calls release on it.
        mLiveReadyViewHolder.subscribeActivityLifeCycle();
        // Routes the close button through onBackPressed, so once live it gets the same
        // confirmation as the back key.
        findViewById(R.id.btn_close_live).setOnClickListener(v -> onBackPressed());
        //没有推流 SDK 的相机：界面起来即可预览
        mStartPreview = true;
    }

    /**
     * Returns an empty, modifiable list when parsing throws or yields null. For example, "[]"
     * gives an empty list and "x" logs the error and also gives an empty list.
     */
    private static List<LiveSDKBean> parseSdkList(String json) {
        List<LiveSDKBean> list = null;
        try {
            list = JSON.parseArray(json, LiveSDKBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    protected boolean isAnchor() {
        return true;
    }

    public boolean isStartPreview() {
        return mStartPreview;
    }

    public void beforeCamera() {
    }

    public void toggleCamera() {
        // Only flips the stored facing flag; no camera is switched here.
        mFrontCamera = !mFrontCamera;
    }

    public void beauty() {
        GlobalToastUtils.INSTANCE.showToast(R.string.live_beauty_none);
    }

    /**
     * 开启定位：定位到后把城市显示在准备面板上
     */
    public void openLocation() {
        TencentLocationUtils mLocationUtils = TencentLocationUtils.Companion.getInstance();
        // Requests a single fix. On success the helper is stopped after the coordinates and city
        // are stored.
        mLocationUtils.startSingleLocation(new TencentLocationUtils.LocationCallBack() {
            @Override
            public void onStatus(String name, int status, String desc) {
            }

            @Override
            public void onSuccess(TencentLocation location) {
                // A null location is ignored without an error toast.
                if (location == null) {
                    return;
                }
                Global.instance().setLatitude(location.getLatitude());
                Global.instance().setLongitude(location.getLongitude());
                // A missing city is stored as "" so readers of Global never see null from this
                // path.
                Global.instance().setCity(location.getCity() == null ? "" : location.getCity());
                mLocationUtils.stopLocation();
                // The panel is refreshed only if it exists, so it shows the new city from Global.
                if (mLiveReadyViewHolder != null) {
                    mLiveReadyViewHolder.updateLocation();
                }
            }

            @Override
            public void onError(int code, String reason) {
                // Location errors only show the reason; the panel keeps its previous location.
                GlobalToastUtils.INSTANCE.showToast(reason);
            }
        });
    }

    public List<? extends LiveReadyBean> getScopeData() {
        return mScopeData;
    }

    public void setScopeData(List<? extends LiveReadyBean> scopeData) {
        // Stores the given reference as is; getScopeData returns that same object.
        mScopeData = scopeData;
    }

    /**
     * 小店商品窗口
     */
    public void openGoodsWindow(boolean open) {
        findViewById(R.id.btn_shop).setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * 打开、关闭小店
     */
    public void openShop(boolean open) {
        // Records the state and shows or hides the shop button to match.
        mOpenShop = open;
        openGoodsWindow(open);
    }

    /**
     * 开播成功：data 为开播接口的 info[0]（stream、group_id、votestotal）
     */
    public void startLiveSuccess(String data, int roomType, String typeVal, String title, String liveTypeId) {
        // For example, {"stream":"s1","group_id":"g1","votestotal":"12"} shows the votes text
        // built from 12 and opens the room with stream s1 and group g1. A missing key gives null.
        JSONObject obj = JSON.parseObject(data);
        // Set before anything else, so back presses from here on ask for confirmation.
        mStartLive = true;
        mLiveReadyViewHolder.hide();
        mLiveRoom.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_votes)).setText(getString(R.string.live_votes, obj.getString("votestotal")));
        // initRoom stores the group id in Global first; only then is the start notice sent.
        initRoom(CommonAppConfig.getInstance().getUid(), obj.getString("stream"), obj.getString("group_id"));
        SocketChatUtil.sendSystemMessage(getString(R.string.live_start_notice));
    }

    @Override
    public void onBackPressed() {
        // In the ready phase there is no room to close, so back just finishes.
        if (!mStartLive) {
            finish();
            return;
        }
        // On confirmation, endLive asks the server to close the room; cancelling keeps the stream
        // running.
        DialogUitl.showSimpleDialog(this, getString(R.string.live_end_ask), (dialog, content) -> endLive());
    }

    /**
     * 结束直播：服务端关闭房间，通知直播群
     */
    private void endLive() {
        // Uses mStream, which initRoom set when the stream started.
        LiveHttpUtil.stopRoom(mStream, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Code 0 is success. The group is told the room closed, and mStartLive is cleared
                // before finish.
                if (code == 0) {
                    SocketChatUtil.superCloseRoom();
                    mStartLive = false;
                    GlobalToastUtils.INSTANCE.showToast(R.string.live_end);
                    finish();
                } else {
                    // On a nonzero code the anchor stays in the room and only sees the server
                    // message.
                    GlobalToastUtils.INSTANCE.showToast(msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null if main never created the panel. Released before the base class removes the chat
        // listeners.
        if (mLiveReadyViewHolder != null) {
            mLiveReadyViewHolder.release();
        }
        super.onDestroy();
    }
}
