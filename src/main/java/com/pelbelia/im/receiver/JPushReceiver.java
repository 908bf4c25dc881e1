/*
 * Handles JPush broadcasts: received notifications are parsed and re-posted, and opened
 * notifications bring the app forward or start it. Registration and custom-message actions are
 * only logged. Both handlers parse the EXTRA_EXTRA JSON string. A received push raises in-app
 * events by its "type" and is then reshown as a local notification marked with "local", so that
 * reposted copy is skipped when it arrives. On open, the raw extras string goes on the "live_push"
 * LiveEventBus channel or the launcher is opened, depending on whether the app has already
 * launched.
 */
package com.pelbelia.im.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.CommonAppContext;
import com.belvito.common.bean.JPushMessage;
import com.belvito.common.util.EventBusUtil;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.L;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SpUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.event.BuyerWelFareMsgEvent;
import com.pelbelia.im.event.SystemMsgEvent;
import com.pelbelia.im.event.UserWelFareMsgEvent;
import com.pelbelia.im.utils.ImPushUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送相关的广播
 */
public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        // Only the received and opened notification actions do work; the other cases just log.
        switch (action) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                //用户注册
                L.e(TAG,"-------->用户注册");
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                //用户接收SDK消息
                L.e(TAG,"-------->用户接收SDK消息");

                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                //用户收到通知栏信息
                L.e(TAG,"-------->用户收到通知栏信息");
                onReceiveNotification(context, intent);
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                //用户打开通知栏信息
                L.e(TAG,"-------->用户打开通知栏信息");
                onClickNotification(context,intent);
                break;
            default:

                break;
        }
    }


    /**
     * 收到通知
     */
    private void onReceiveNotification(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle==null){
            return;
        }
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        L.e(TAG,"------extras----->"+extras);
        if(TextUtils.isEmpty(extras)){
            return;
        }
        JSONObject extraJson = JSON.parseObject(extras);
        // The "local" key is what showNotification adds, so this check stops the receiver from
        // reposting its own local notifications in a loop.
        if (extraJson==null || extraJson.containsKey("local")){//本地通知不处理
            return;
        }

        if (!TextUtils.isEmpty(extraJson.getString("path"))) {
            // A path is forwarded as EventBusUtil event 4009 only when the jump utility accepts it
            // as a scheme.
            if (FactoryShopHomeJumpUtils.INSTANCE.isScheme(extraJson.getString("path"))) {
                android.os.Bundle post = new android.os.Bundle();
                post.putString("path", "" + extraJson.getString("path"));
                EventBusUtil.postEvent(4009, post);
            }
        }

        //需要处理的推送类型
        if(extraJson.getIntValue("type")==2){//系统通知
            // Type 2 sets the persisted hasSystemMsg flag before posting SystemMsgEvent. A missing
            // type reads as 0 and matches none of these branches.
            SpUtil.getInstance().setBooleanValue("hasSystemMsg",true);
            EventBus.getDefault().post(new SystemMsgEvent());

        } else if (extraJson.getIntValue("type") == 5) {// 用户福利消息通知
            EventBus.getDefault().post(new UserWelFareMsgEvent());
        } else if (extraJson.getIntValue("type") == 4) {
            EventBus.getDefault().post(new UserWelFareMsgEvent());
        } else if (extraJson.getIntValue("type") == 3) {// 买家福利消息通知
            EventBus.getDefault().post(new BuyerWelFareMsgEvent());
        } else if (extraJson.getIntValue("type") == 13) {
            // Type 13 posts the whole raw extras string, not the parsed object, on the
            // "party_notify_message" channel.
            LiveEventBus.get("party_notify_message").post("" + extras);
        }

        // The foreground and background branches differ only in the log line. Either way a push
        // without a title is dropped, and one with a title is reshown locally.
        if (!CommonAppConfig.getInstance().isFrontGround()) {//若APP不是前台状态
            L.e(TAG,"---------->处于后台，显示通知");
            String title=extraJson.getString("title");
            if(TextUtils.isEmpty(title)){
                return;
            }
            //显示本地通知
            showNotification(context,extraJson,title);
        } else {
            L.e(TAG,"---------->处于前台，不显示通知");
            String title=extraJson.getString("title");
            if(TextUtils.isEmpty(title)){
                return;
            }
            showNotification(context,extraJson,title);

        }


    }

    /**
     * 显示本地通知
     */
    private void showNotification(Context context,JSONObject extraJson,String title){
        // The local notification takes the app name as its title and the push's title as its body
        // text.
        JPushLocalNotification builder = new JPushLocalNotification();
        builder.setTitle(WordUtil.getString(R.string.app_name));

        // This adds "local" to the caller's JSON object in place, and the extras are serialized
        // after the marker is added, so the reposted notification carries it.
        extraJson.put("local",1);
        builder.setExtras(extraJson.toJSONString());
        builder.setContent(title);
        JPushInterface.addLocalNotification(context, builder);

    }

    /**
     * 点击通知
     */
    private void onClickNotification(Context context, Intent intent) {
        L.e(TAG, "------->通知被点击");
        // All notifications are cleared first, even when the extras below turn out to be missing
        // or invalid.
        JPushInterface.clearAllNotifications(context);
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        L.e(TAG, "------extras----->" + extras);
        if (TextUtils.isEmpty(extras)) {
            return;
        }
        JSONObject extraJson = JSON.parseObject(extras);
        if (extraJson == null) {
            return;
        }

        if (CommonAppConfig.getInstance().isLaunched()) {//应用处于启动状态
            ActivityManager am = (ActivityManager) CommonAppContext.sInstance.getSystemService(
                    Context.ACTIVITY_SERVICE);
            // Up to 100 running tasks are scanned. The first one whose top activity is in this
            // package is moved to the front; if none match, nothing more happens.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo info : taskInfo) {
                if (info.topActivity.getPackageName().equals(CommonAppContext.sInstance.getPackageName())) {
                    am.moveTaskToFront(info.id, 0);
                    try {
                        // The Gson parse only checks that the extras parse; on a null result or a
                        // parse error, nothing is posted.
                        JPushMessage jpushBean = new Gson().fromJson(extras, JPushMessage.class);
                        if (jpushBean == null) {
                            return;
                        }
                        // The raw extras go on the "live_push" channel 1000 ms after the move to
                        // front is requested.
                        CommonAppContext.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("live_push").post("" + extras);
                            }
                        }, 1000);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        } else {//应用未启动
            // Records that the app was opened from a notification, and of which type, in
            // ImPushUtil for later code to read.
            ImPushUtil.getInstance().setClickNotification(true);
            ImPushUtil.getInstance().setNotificationType(extraJson.getIntValue("type"));
            try {
                JPushMessage jpushBean = new Gson().fromJson(extras, JPushMessage.class);
                if (jpushBean == null) {
                    return;
                }

                // Type 1 posts the extras on "live_push"; any other type, or a failed parse, opens
                // the launcher instead.
                if (jpushBean.getType() == 1) {
                    LiveEventBus.get("live_push").post("" + extras);
                } else {
                    RouteUtil.forwardLauncher();
                }
            } catch (Exception e) {
                e.printStackTrace();//解析异常时，直接跳转
                RouteUtil.forwardLauncher();
            }
        }

    }

}
