/*
 * Builds and shows the app's modal dialogs on top of BaseDialog.Builder, which inflates a layout,
 * wires click handlers by view id and exposes findViewById before show(). The dialogs are a debug
 * environment switcher, a room-creation payment prompt, a seat request with a countdown, a
 * first-launch agreement prompt, a notification-permission nudge, an advert and a GIF popup. Some
 * of them persist choices through SpUtil, so later calls behave differently: the environment
 * switch rewrites both stored base URLs, and the notification nudge is held back for the rest of a
 * day after a cancel. The date helpers at the end support that daily check.
 */
package com.pelbelia.main.utils;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.trtccalling.model.util.ImageLoader;
import com.belvito.common.activity.H5Activity;
import com.belvito.common.app.BaseDialog;
import com.belvito.common.bean.AdBean1;
import com.belvito.common.dialog.SelectDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.EventBusUtil;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.SpUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.views.NoLineClickableSpan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DialogUtil {
    /**
     * Pre-selects the environment that matches the stored base_url, then on selection rewrites
     * both stored URLs and restarts the app by ending its process.
     */
    public static void switchEnvironment(Context context) {
        String baseUrl = SpUtil.getInstance().getStringValue("base_url");
        // An empty base_url leaves index 0. A non-empty URL that matches none of the substrings
        // below keeps index 3.
        int selectIndex = 0;
        if (!TextUtils.isEmpty(baseUrl)) {
            selectIndex = 3;
        }
        // The checks run in order, so a later substring match overrides an earlier one.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("app.demo-site.example")) {
            selectIndex = 0;
        }
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("192.168.0.60")) {
            selectIndex = 1;
        }
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("192.168.0.11/webapps/")) {
            selectIndex = 2;
        }
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("192.168.0.23")) {
            selectIndex = 3;
        }
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("192.168.0.11/webapp/")) {
            selectIndex = 4;
        }
        // The list order must stay in step with the key numbers handled in onSelected below, since
        // the selected position is the key.
        new SelectDialog.Builder(context)
                .setTitle("切换环境")
                .setList(new String[]{"正式环境", "测试环境", "开发环境", "开发-S", "开发-D"})
                .setSingleSelect()
                .setSelect(selectIndex)
                .setListener(new SelectDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                        // The dialog is single-select, so data holds at most one entry. Its key is
                        // the chosen list position.
                        for (Map.Entry<Integer, String> entry : data.entrySet()) {
                            if (entry.getKey() == 0) {
                                SpUtil.getInstance().setStringValue("base_url", "http://app.demo-site.example/");
                                SpUtil.getInstance().setStringValue("net_base_url", "https://api.demo-site.example/");
                                GlobalToastUtils.INSTANCE.showToast("切换成功，手动重启APP生效");
                            }
                            if (entry.getKey() == 1) {
                                SpUtil.getInstance().setStringValue("base_url", "http://192.168.0.60/");
                                SpUtil.getInstance().setStringValue("net_base_url", "https://dev.demo-site.example/test/");
                                GlobalToastUtils.INSTANCE.showToast("切换成功，手动重启APP生效");
                            }
                            if (entry.getKey() == 2) {
                                SpUtil.getInstance().setStringValue("base_url", "http://192.168.0.11/webapps/public/");
                                SpUtil.getInstance().setStringValue("net_base_url", "https://dev.demo-site.example/");
                                GlobalToastUtils.INSTANCE.showToast("切换成功，手动重启APP生效");
                            }
                            if (entry.getKey() == 3) {
                                SpUtil.getInstance().setStringValue("base_url", "http://192.168.0.23/");
                                SpUtil.getInstance().setStringValue("net_base_url", "https://dev.demo-site.example/");
                                GlobalToastUtils.INSTANCE.showToast("切换成功，手动重启APP生效");
                            }
                            if (entry.getKey() == 4) {
                                SpUtil.getInstance().setStringValue("base_url", "http://192.168.0.11/webapp/public/");
                                SpUtil.getInstance().setStringValue("net_base_url", "https://dev.demo-site.example/");
                                GlobalToastUtils.INSTANCE.showToast("切换成功，手动重启APP生效");
                            }

                            //清除登录信息，延迟后结束进程
                            CacheUtil.INSTANCE.clearLoginInfo();
                            // Login info is cleared first, so the restarted process starts logged
                            // out against the new URLs. The 2000 ms delay leaves the toast on
                            // screen and lets event 1026 be posted before the process is killed.
                            dialog.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBusUtil.postEvent(1026);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }


    /**
     * 创建房间充值钻
     */
    public static void buyRoomDialog(Context context, int balance, int price, BaseDialog.OnClickListener<AppCompatTextView> buyNowOnClickListener) {
        // Shows a bottom sheet with the room price and the user's balance. The same
        // buyNowOnClickListener runs whether the button reads as confirm or recharge, so the
        // caller must compare balance and price itself.
        BaseDialog.Builder dialog = new BaseDialog.Builder<>(context);
        dialog
                .setContentView(R.layout.dialog_recharge_create_room)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.tv_create_btn, buyNowOnClickListener)
                .setOnClickListener(R.id.iv_close, (BaseDialog.OnClickListener<AppCompatImageView>) (dialog12, view) -> dialog12.dismiss())
                .setCancelable(true);
        // Views are looked up on the builder before show(), so the layout must contain every id
        // used here or the casts and setText calls fail.
        AppCompatTextView tvPrice = (AppCompatTextView) dialog.findViewById(R.id.tv_price);
        tvPrice.setText(String.valueOf(price));
        AppCompatTextView tv_my_xz = (AppCompatTextView) dialog.findViewById(R.id.tv_my_xz);
        tv_my_xz.setText(String.valueOf("我的秀钻：" + balance));
        AppCompatTextView tv_create = (AppCompatTextView) dialog.findViewById(R.id.tv_create_btn);
        // Example: balance 50 and price 100 gives 50 >= 100 false, so the button shows the
        // recharge label. A balance equal to the price counts as enough.
        tv_create.setText(balance >= price ? " 确认创建" : "去充值");

        AppCompatTextView tv_no_balance = (AppCompatTextView) dialog.findViewById(R.id.tv_no_balance);
        // The insufficient-balance notice uses the same comparison as the button label, so the two
        // always agree.
        tv_no_balance.setVisibility(balance >= price ? View.GONE : View.VISIBLE);
        dialog.show();

    }

    /**
     * Shows a non-cancelable seat request with the requester's avatar and a clickable name. The
     * reject button counts down and auto-rejects through customListener.
     */
    public static void applySeatDialog(Context context, String avatar, String name, String message, BaseDialog.OnClickListener<AppCompatTextView> confirmClickListener, BaseDialog.OnClickListener<AppCompatTextView> rejectClickListener, BaseDialog.OnCustomListener customListener) {
        if (context == null) return;
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, normally the main thread.
        final Handler handler = new Handler();
        BaseDialog.Builder dialog = new BaseDialog.Builder<>(context);
        dialog.setContentView(R.layout.dialog_apply_seat)
                .setAnimStyle(BaseDialog.ANIM_DEFAULT)
                .setOnClickListener(R.id.btn_confirm, (BaseDialog.OnClickListener<AppCompatTextView>) (d, v) -> {
                    // Clearing the handler stops the countdown so it cannot fire customListener or
                    // dismiss after the user has already answered.
                    handler.removeCallbacksAndMessages(null);
                    confirmClickListener.onClick(d, v);
                })
                .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<AppCompatTextView>) (d, v) -> {
                    handler.removeCallbacksAndMessages(null);
                    rejectClickListener.onClick(d, v);
                })
                .setCancelable(false);

        AppCompatTextView nameView = (AppCompatTextView) dialog.findViewById(R.id.tv_user_name);

        AppCompatTextView tv_cancel = (AppCompatTextView) dialog.findViewById(R.id.tv_cancel);

        RoundedImageView iv_user_avatar = (RoundedImageView) dialog.findViewById(R.id.iv_user_avatar);
        ImageLoader.loadImage(context, iv_user_avatar, avatar);


        // 倒计时结束时自动拒绝
        final int[] time = {10};
        // Trace: the first tick comes after 1 s and sets time to 9, so the label reads 9s. Each
        // later tick repeats 1 s apart until the tenth tick, about 10 s in, sets it to 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                time[0]--;
                if (time[0] < 0)
                    dialog.dismiss();
                else {
                    tv_cancel.setText("拒绝" + "(" + time[0] + "s)");

                    // At zero the auto-reject callback runs and the dialog closes. When
                    // customListener is null, the method returns here without dismissing.
                    if (time[0] == 0) {
                        if (customListener == null) return;
                        customListener.customListener();
                        dialog.dismiss();
                    } else handler.postDelayed(this, 1000);
                }
            }
        }, 1000);

        SpannableString spannableString = new SpannableString(name + message);
        // Only the name part, characters 0 to name.length(), is clickable. The message text after
        // it stays plain.
        spannableString.setSpan(new NoLineClickableSpan(context), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameView.setMovementMethod(LinkMovementMethod.getInstance());       //开始响应点击事件
        nameView.setText(spannableString);
        nameView.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));

        dialog.show();
    }

    /**
     * Shows the non-cancelable agreement prompt. Declining ends the whole VM through
     * System.exit(0), and accepting is left entirely to allowOnClickListener.
     */
    public static void showAgreePermissionDialog(Context context, BaseDialog.OnClickListener<AppCompatTextView> allowOnClickListener) {
        BaseDialog.Builder dialog = new BaseDialog.Builder<>(context);
        dialog
                .setContentView(R.layout.dialog_rule_tip2)
                .setAnimStyle(BaseDialog.ANIM_DEFAULT)
                .setOnClickListener(R.id.btn_confirm, allowOnClickListener)
                .setOnClickListener(R.id.btn_no, (dialog1, view)
                        -> {
                    //终止当前虚拟机，完全退出应用
                    System.exit(0);
                })
                .setCancelable(false);

        // The span ranges below are character offsets into this exact string, so editing the text
        // requires recomputing them.
        String source = "阅读完整的《用户服务协议》 和 《隐私政策》了解详细内容";
        //use span
        TextView textView = (TextView) dialog.findViewById(R.id.content);
        SpannableString spannableString = new SpannableString(source);

        // Offsets 5 to 13 cover the first bracketed title, brackets included. Position 13 is the
        // space after the closing bracket and is excluded.
        spannableString.setSpan(new NoLineClickableSpan(context) {
            @Override
            public void onClick(View widget) {
                H5Activity.forward(context, "http://app.demo-site.example/portal/page/index?id=52");
            }
        }, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 16 to 22 cover the second bracketed title, from its opening bracket at 16
        // through its closing bracket at 21.
        spannableString.setSpan(new NoLineClickableSpan(context) {
            @Override
            public void onClick(View widget) {
                H5Activity.forward(context, "http://app.demo-site.example/portal/page/index?id=53");
            }
        }, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setMovementMethod(LinkMovementMethod.getInstance());       //开始响应点击事件
        textView.setText(spannableString);
        textView.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));

        dialog.show();
    }

    /**
     * 系统消息通知打开提示
     */
    public static void showMessageNotification(Context context) {
        // Nothing is shown when notifications are already enabled for the app.
        if (NotificationUtils.isNotificationEnabled(context)) return;
        String time = SpUtil.getInstance().getStringValue("last_time");
        boolean messageNotification = SpUtil.getInstance().getBooleanValue("show_message_notification");
        // The nudge is skipped only when the user cancelled earlier (flag true) and that cancel
        // happened on the same calendar day. Example: cancel in the morning means a call that
        // evening returns here, while a call the next day shows the dialog again.
        if (messageNotification && isSameData(String.valueOf(System.currentTimeMillis()), time)) return;

        BaseDialog.Builder dialog = new BaseDialog.Builder<>(context);
        dialog.setContentView(R.layout.dialog_message_notification)
                .setAnimStyle(BaseDialog.ANIM_DEFAULT)
                .setOnClickListener(R.id.tv_allow_button, (dialog1, view) -> {
                    // Allowing resets the flag, so the nudge can show on the next call if
                    // notifications are still off afterwards.
                    NotificationUtils.openSystemSettingPage(context);
                    SpUtil.getInstance().setBooleanValue("show_message_notification", false);
                    dialog1.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, (dialog12, view) -> {
                    // Cancelling records the flag together with the current epoch-millis time that
                    // the same-day check above reads.
                    SpUtil.getInstance().setBooleanValue("show_message_notification", true);
                    SpUtil.getInstance().setStringValue("last_time", String.valueOf(System.currentTimeMillis()));
                    dialog12.dismiss();
                })
                .setCancelable(false)
                .show();

    }

    /**
     * Treats both strings as epoch milliseconds and reports whether they fall on the same day in
     * the default time zone. Any parse failure returns false.
     */
    public static boolean isSameData(String time1, String time2) {

        try {
            Calendar nowCA = Calendar.getInstance();
            Calendar oldCA = Calendar.getInstance();
//当前时间和目标对象时间分别创建Date对象
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            // A null, empty or non-numeric string throws NumberFormatException here. For example,
            // last_time not yet stored leads to false, so the nudge is shown.
            Long nowTime = new Long(time1);
            Long oldTime = new Long(time2);

            // The format/parse round trip uses second precision and the default time zone. The
            // later day comparison is only affected by the time zone.
            String nowString = simpleDateFormat.format(nowTime);
            String oldString = simpleDateFormat1.format(oldTime);


            Date date1 = simpleDateFormat.parse(nowString);
            Date date2 = simpleDateFormat1.parse(oldString);

//把两个date对象设置进calendar里
            nowCA.setTime(date1);
            oldCA.setTime(date2);

            //判断是否是同一天
            return isSameDay(nowCA, oldCA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false when either calendar is null. Otherwise it compares era, year and day-of-year,
     * so the same date in different years is never a match.
     */
    public static boolean isSameDay(Calendar day1, Calendar day2) {
        return (day1 != null && day2 != null) &&
                (day1.get(Calendar.ERA) == day2.get(Calendar.ERA) && day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR)) &&
                (day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR));

    }

    /**
     * Shows an advert image. Tapping the image, closing it or any key event reports the advert as
     * read to the server with a callback that ignores the result.
     */
    public static void showAdDialog(AppCompatActivity activity, AdBean1 bean) {
        if (bean == null) return;
        if (TextUtils.isEmpty(bean.getPic())) return;
        BaseDialog.Builder dialog = new BaseDialog.Builder<>(activity);
        dialog.setContentView(R.layout.dialog_ad)
                .setAnimStyle(BaseDialog.ANIM_DEFAULT)
                .setOnClickListener(R.id.iv_ad_image, (dialog1, view) -> {
                    // The read report is sent before navigating, and a blank path only reports and
                    // closes.
                    CommonHttpUtil.ActivityAddRead(bean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                        }
                    });
                    if (!TextUtils.isEmpty(bean.path)) {
                        FactoryShopHomeJumpUtils.INSTANCE.jumpTo(activity, bean.path);
                    }
                    dialog1.dismiss();
                })
                .setOnClickListener(R.id.iv_clear, (dialog12, view) -> {
                    CommonHttpUtil.ActivityAddRead(bean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                        }
                    });
                    dialog12.dismiss();
                })
                .setOnKeyListener((baseDialog, event) -> {

                    // Runs for each key event the dialog receives. Returning false leaves the key
                    // unconsumed, so Back still closes the dialog.
                    CommonHttpUtil.ActivityAddRead(bean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                        }
                    });
                    return false;
                });

        AppCompatImageView iv_ad_image = (AppCompatImageView) dialog.findViewById(R.id.iv_ad_image);
        Glide.with(activity)
                .load(bean.getPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_ad_image);
        dialog.show();
    }

    /**
     * Shows a closable popup that plays the GIF at imageUrl, and does nothing for an empty URL.
     */
    public static void showGifDialog(Context context, String imageUrl){
        if (TextUtils.isEmpty(imageUrl)) return;
        BaseDialog.Builder dialog = new BaseDialog.Builder<>(context);
        dialog.setContentView(R.layout.dialog_gif)
                .setAnimStyle(BaseDialog.ANIM_DEFAULT)
                .setOnClickListener(R.id.iv_clear, (dialog1, view) -> dialog1.dismiss())
                .setOnKeyListener((baseDialog, event) -> false);
        AppCompatImageView iv_ad_image = (AppCompatImageView) dialog.findViewById(R.id.iv_ad_image);
        // asGif() makes Glide decode the resource as an animated GIF rather than a still bitmap.
        Glide.with(context)
                .asGif()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_ad_image);
        dialog.show();
    }
}
