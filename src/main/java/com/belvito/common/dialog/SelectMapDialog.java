/*
 * Shows a bottom sheet that lists whichever of three map apps are installed and, on a tap, starts
 * that app's route planning toward a destination held in the Builder. The Builder collects the
 * address and the latitude and longitude strings. Its show() then constructs the dialog, whose
 * constructor calls initViews() to inflate the layout, probe the installed packages and fill the
 * adapter. A tap reads the row's mapType and hands off to toGaodeNavi, toBaidu or toTencent, each
 * of which builds a URI from the Builder's fields and fires an ACTION_VIEW intent. Only toBaidu
 * passes the coordinates through GetTxMapToBdMapLat and GetTxMapToBdMapLng first.
 */
package com.belvito.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;
import com.belvito.common.adapter.SelectMapAdapter;
import com.belvito.common.bean.MapChannelBean;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.GlobalToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地图弹框
 */
public class SelectMapDialog extends Dialog {

    /**
     * Rows for the adapter, filled once in initViews() in the fixed order of the three package
     * checks; it stays empty when none of the apps is installed.
     */
    private List<MapChannelBean> mChannelBeans = new ArrayList<>();

    /**
     * Source of the destination fields read by the three routing methods; the Builder is held by
     * reference, so its values are read at tap time, not copied at construction.
     */
    private Builder mBuilder;
    private Activity mActivity;

    SelectMapDialog(Context context, Builder builder) {
        super(context, R.style.dialogStyle);
        // The cast throws ClassCastException for a context that is not an Activity; Builder always
        // passes its Activity, which is also used to start the map intents.
        mActivity = (Activity) context;
        mBuilder = builder;
        initViews();
    }

    private void initViews() {
        View contentView = View.inflate(mActivity, R.layout.dialog_select_map, null);
        setContentView(contentView);
        // Clears the background of the parent that setContentView placed the content view in, so
        // only the layout's own background shows; a failure here is only logged.
        try {
            ((ViewGroup) contentView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window dialogWindow = getWindow();
        Display d = mActivity.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full display width; Builder.show() applies these same attributes again after the
        // constructor returns.
        p.width = d.getWidth();
        p.dimAmount = 0.6f;
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(p);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        View btn_cancel = contentView.findViewById(R.id.tv_choose_cancel);
        btn_cancel.setOnClickListener(view -> dismiss());

        RecyclerView rvMap = contentView.findViewById(R.id.rv_map);
        rvMap.setLayoutManager(new LinearLayoutManager(mActivity));
        SelectMapAdapter adapter = new SelectMapAdapter();
        rvMap.setAdapter(adapter);

        // Each installed app adds one row with a mapType code that the click listener below
        // switches on: 1, 2 and 3 for the packages checked in this order.
        if (CustomViewExtKt.checkApkExist(mActivity, "com.autonavi.minimap")) {
            MapChannelBean bean = new MapChannelBean();
            bean.mapName = "高德地图";
            bean.mapType = "1";
            mChannelBeans.add(bean);
        }
        if (CustomViewExtKt.checkApkExist(mActivity, "com.baidu.BaiduMap")) {
            MapChannelBean bean = new MapChannelBean();
            bean.mapName = "百度地图";
            bean.mapType = "2";
            mChannelBeans.add(bean);
        }
        if (CustomViewExtKt.checkApkExist(mActivity, "com.tencent.map")) {
            MapChannelBean bean = new MapChannelBean();
            bean.mapName = "腾讯地图";
            bean.mapType = "3";
            mChannelBeans.add(bean);
        }

        // With no app installed the toast is shown, yet Builder.show() still opens the dialog with
        // an empty list and only the cancel button to act on.
        adapter.setList(mChannelBeans);
        if (mChannelBeans.isEmpty()) {
            GlobalToastUtils.INSTANCE.showToast("未安装地图");
        }

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List<MapChannelBean> data = adapter.getData();
            // A row with an empty mapType, or a code other than 1, 2 or 3, does nothing on tap.
            if (!TextUtils.isEmpty(data.get(i).mapType)) {
                switch (data.get(i).mapType) {
                    case "1":
                        toGaodeNavi();
                        break;
                    case "2":
                        toBaidu();
                        break;
                    case "3":
                        toTencent();
                        break;
                }
            }
        });
    }

    // 腾讯地图
    private void toTencent() {
        try {
            // The address is encoded into the URI, so characters such as & or # in it cannot break
            // the query.
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri
                            .parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to="
                                    + Uri.encode(mBuilder.mAddress) + "&tocoord=" + mBuilder.mLatitude
                                    + "," + mBuilder.mLongitude + "&policy=0&referer=appName"));
            mActivity.startActivity(intent);
        } catch (Exception e) {
            GlobalToastUtils.INSTANCE.showToast("请检查是否安装腾讯地图");
        }
    }

    // 高德地图
    private void toGaodeNavi() {
        // Coordinates are appended as the raw strings the Builder holds, latitude first; only the
        // address is encoded. If no activity handles the URI, startActivity throws
        // ActivityNotFoundException, which the catch turns into a toast.
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri
                            .parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat="
                                    + mBuilder.mLatitude + "&dlon=" + mBuilder.mLongitude + "&dname=" + Uri.encode(mBuilder.mAddress)
                                    + "&dev=0&t=2"));
            mActivity.startActivity(intent);
        } catch (Exception e) {
            GlobalToastUtils.INSTANCE.showToast("请检查是否安装高德地图");
        }
    }

    //百度地图
    private void toBaidu() {
        try {
            // Unlike the other two routes, the coordinates here are the converted values, joined
            // as latitude then longitude after the encoded name.
            String gowhere = "baidumap://map/direction?destination=name:"+ Uri.encode(mBuilder.mAddress) +
                    "|latlng:"+GetTxMapToBdMapLat()+","+GetTxMapToBdMapLng()+"&mode=transit&sy=3&index=0&target=1";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(gowhere));
            mActivity.startActivity(intent);
        } catch (Exception e) {
            GlobalToastUtils.INSTANCE.showToast("请检查是否安装百度地图");
        }
    }

    /**
     * 将腾讯的经纬度转为百度地图用的经纬度，返回经度
     */
    private double GetTxMapToBdMapLng() {
        // Parses both strings and treats them as a point (x = longitude, y = latitude). It turns
        // the point into a radius z and angle theta, adds a small sine term to z and a cosine term
        // to theta, then projects back and adds 0.0065. For example, with both inputs 0, z is 0
        // and theta is 0.000003, so the result is 0 * cos(theta) + 0.0065 = 0.0065.
        try {
            double mLng = NumberUtils.string2Double(mBuilder.mLongitude);
            double mLat = NumberUtils.string2Double(mBuilder.mLatitude);
            double x_pi = Math.PI * 3000.0 / 180.0;
            double x = mLng, y = mLat;
            double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
            double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
            return z * Math.cos(theta) + 0.0065;
        } catch (Exception e) {
            // On any exception the unconverted longitude is returned, parsed the same way.
            return NumberUtils.string2Double(mBuilder.mLongitude);
        }
    }

    /**
     * 将腾讯的经纬度转为百度地图用的经纬度，返回纬度
     */
    private double GetTxMapToBdMapLat() {
        // Same computation as GetTxMapToBdMapLng, but it projects with sin(theta) and adds 0.006;
        // with both inputs 0 it returns 0.006. Each method parses and computes on its own, so
        // toBaidu runs the transform twice.
        try {
            double mLng = NumberUtils.string2Double(mBuilder.mLongitude);
            double mLat = NumberUtils.string2Double(mBuilder.mLatitude);
            double x_pi = Math.PI * 3000.0 / 180.0;
            double x = mLng, y = mLat;
            double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
            double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
            return z * Math.sin(theta) + 0.006;
        } catch (Exception e) {
            // Falls back to the parsed latitude without conversion.
            return NumberUtils.string2Double(mBuilder.mLatitude);
        }
    }

    /**
     * Collects the destination and opens the dialog; each setter returns the Builder so calls can
     * be chained before show().
     */
    public static class Builder {
        private String mAddress;
        private String mLatitude;
        private String mLongitude;

        private Activity mContext;

        public Builder(Activity context) {
            mContext = context;
        }

        /**
         * Each call builds and shows a new dialog. These attributes are applied after the
         * constructor has set its own, so the dim of 0.4 here replaces the 0.6 from initViews().
         */
        public SelectMapDialog show() {
            SelectMapDialog dialog = new SelectMapDialog(mContext, this);
            Window dialogWindow = dialog.getWindow();
            Display d = mContext.getWindowManager().getDefaultDisplay();

            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.width = d.getWidth();
            p.dimAmount = 0.4f;
            p.gravity = Gravity.BOTTOM;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(p);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.show();
            return dialog;
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * Both values are kept as strings; they are parsed to numbers only for toBaidu, while
         * toTencent and toGaodeNavi paste them into the URI verbatim.
         */
        public Builder setLatitudeAndLongitude(String mLatitude, String mLongitude) {
            this.mLatitude = mLatitude;
            this.mLongitude = mLongitude;
            return this;
        }

        public Builder setDestination(String mAddress) {
            this.mAddress = mAddress;
            return this;
        }
    }
}
