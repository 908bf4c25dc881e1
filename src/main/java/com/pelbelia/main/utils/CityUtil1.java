/*
 * Loads the province and city list from the app asset city1.json on a background thread and keeps
 * the parsed CityBeans in a process-wide singleton. getCityListFromAssets reads and parses the
 * file off the calling thread, appends the result to the shared list, and posts the callback
 * through a Handler to the thread that first created the singleton. getCityList returns that same
 * list for later synchronous reads.
 */
package com.pelbelia.main.utils;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppContext;
import com.belvito.common.interfaces.CommonCallback;
import com.pelbelia.main.bean.CityBeans;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityUtil1 {

    private static CityUtil1 sInstance;
    private ArrayList<CityBeans> mProvinceList = new ArrayList<>();
    private Handler mHandler;

    private CityUtil1() {
        // Handler() binds to the looper of the thread that first calls getInstance, so that thread
        // must have one, normally the main thread; every callback runs there.
        mHandler = new Handler();
    }

    public static CityUtil1 getInstance() {
        if (sInstance == null) {
            synchronized (CityUtil1.class) {
                if (sInstance == null) {
                    sInstance = new CityUtil1();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each call starts a new thread, and parsed entries are appended to mProvinceList rather than
     * swapped in, so every call adds a full set again.
     */
    public void getCityListFromAssets(CommonCallback<ArrayList<CityBeans>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(CommonAppContext.sInstance.getAssets().open("city1.json"), "utf-8"));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    String str = builder.toString();
                    // An empty file adds nothing and the callback is never called.
                    if (!TextUtils.isEmpty(str)) {
                        if (mProvinceList == null) {
                            mProvinceList = new ArrayList<>();
                        }
                        mProvinceList.addAll(JSON.parseArray(str, CityBeans.class));
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // Passes the shared list itself, the same object getCityList
                                    // returns.
                                    callback.callback(mProvinceList);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                // On a read error the callback gets null instead of a list.
                                callback.callback(null);
                            }
                        }
                    });
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Empty until a load has finished; it is filled on the worker thread.
     */
    public List<CityBeans> getCityList() {
        return mProvinceList;
    }

}
