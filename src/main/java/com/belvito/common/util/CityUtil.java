/*
 * Loads region lists from two JSON asset files and caches them in a process-wide singleton. Both
 * public loaders go through readAssetsList, which reads and parses the whole file on a new
 * background thread and posts the list to the main thread. The loader's lambda then stores it in
 * the cache field and passes it to the caller. Each load call reads the file again, and the
 * getters only return what the last non-empty load stored.
 */
package com.belvito.common.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppContext;
import com.belvito.common.bean.VillageCityBean;
import com.belvito.common.interfaces.CommonCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Province;

/**
 * 省市区数据（assets/city.json）和省市区县乡镇数据（assets/city_village.json），读一次后缓存
 */
public class CityUtil {

    private static final String FILE_NAME = "city.json";
    private static final String VILLAGE_FILE_NAME = "city_village.json";

    /**
     * Created lazily; getInstance is synchronized, so concurrent first calls share one instance.
     */
    private static CityUtil sInstance;

    private ArrayList<Province> mCityList;
    private ArrayList<VillageCityBean> mVillageCityBeans;

    private CityUtil() {
    }

    public static synchronized CityUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CityUtil();
        }
        return sInstance;
    }

    /**
     * 已读过的省市区列表，还没读时为 null
     */
    public ArrayList<Province> getCityList() {
        return mCityList;
    }

    /**
     * 在后台读 assets 里的省市区数据，读完在主线程回调（读不到时回调空列表）
     */
    public void getCityListFromAssets(final CommonCallback<ArrayList<Province>> callback) {
        readAssetsList(FILE_NAME, Province.class, list -> {
            // An empty list, which also results from a failed read, leaves the earlier cache in
            // place, so a later call can retry.
            if (!list.isEmpty()) {
                mCityList = list;
            }
            if (callback != null) {
                callback.callback(list);
            }
        });
    }

    /**
     * 已读过的省市区县乡镇列表，还没读时为 null
     */
    public ArrayList<VillageCityBean> getVillageCityBeans() {
        return mVillageCityBeans;
    }

    /**
     * 在后台读 assets 里的省市区县乡镇数据，读完在主线程回调（读不到时回调空列表）
     */
    public void getCityListVillage(final CommonCallback<ArrayList<VillageCityBean>> callback) {
        readAssetsList(VILLAGE_FILE_NAME, VillageCityBean.class, list -> {
            // Same rule as the province loader: only a non-empty list replaces the cache.
            if (!list.isEmpty()) {
                mVillageCityBeans = list;
            }
            if (callback != null) {
                callback.callback(list);
            }
        });
    }

    private interface ListReader<T> {
        void onRead(ArrayList<T> list);
    }

    private <T> void readAssetsList(final String fileName, final Class<T> clazz, final ListReader<T> reader) {
        new Thread(() -> {
            ArrayList<T> list = new ArrayList<>();
            try (InputStream in = CommonAppContext.sInstance.getAssets().open(fileName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // fastjson maps each array element onto clazz after the whole file is decoded as
                // UTF-8.
                List<T> items = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), clazz);
                if (items != null) {
                    list.addAll(items);
                }
            } catch (IOException e) {
                // On a read error the list stays empty and is still delivered.
                L.e("读取地区数据失败：" + fileName + " " + e.getMessage());
            }
            // Posting to the main looper makes cache writes and callbacks happen on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> reader.onRead(list));
        }).start();
    }
}
