/*
 * Binds CityBeans into rows showing the district name and its "province-city" text, with null
 * names replaced by empty strings. A tap either posts the district on factory_choose_district when
 * mType is 1, or writes the chosen place into the Global singleton and posts choose_location_info.
 * In both cases an Activity context is then finished. mType starts at 0, so the Global branch runs
 * unless setType(1) was called.
 */
package com.pelbelia.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.global.Global;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.CityBeans;

import java.util.List;

/**
 * 按首字母排列的区县列表。点击一个区县：type 为 1（工厂选区）时只发出 factory_choose_district；
 * 否则把省、市、区写入 Global 并发出 choose_location_info，然后关闭页面
 */
public class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {

    private final Context mContext;
    private List<CityBeans> mList;
    private int mType;

    public CityAdapter(Context context, List<CityBeans> list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<CityBeans> list) {
        // Swaps the list without notifying; the caller must refresh the RecyclerView itself.
        mList = list;
    }

    public void setType(int type) {
        mType = type;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cityse, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        CityBeans city = mList.get(position);
        holder.setText(R.id.tvCity, city.getAreaName() == null ? "" : city.getAreaName());
        holder.setText(R.id.tvCity1, city.getAreaNamefromCity() == null ? "" : city.getAreaNamefromCity());
        // Each bind installs a fresh listener that holds this row's bean.
        holder.itemView.setOnClickListener(v -> {
            if (mType == 1) {
                LiveEventBus.get("factory_choose_district").post(city.getAreaName() == null ? "" : city.getAreaName());
            } else {
                Global global = Global.instance();
                // Coordinates are zeroed and the address is blanked, so nothing from an earlier
                // location stays in Global.
                global.setLatitude(0);
                global.setLongitude(0);
                String province = "";
                String cityName = "";
                String fromCity = city.getAreaNamefromCity();
                // Needs a '-' and two parts. "广东-深圳" gives 广东 and 深圳, while "广东" or "广东-" leaves
                // both empty, because split drops the trailing empty string and leaves only one
                // part.
                if (!TextUtils.isEmpty(fromCity) && fromCity.contains("-")) {
                    String[] split = fromCity.split("-");
                    if (split.length > 1) {
                        province = split[0];
                        cityName = split[1];
                    }
                }
                global.setProvince(province);
                global.setCity(cityName);
                global.setDistrict(city.getAreaName() == null ? "" : city.getAreaName());
                global.setAddress("");
                global.setAreaId(city.getAreaId() == null ? "" : city.getAreaId());
                global.setAreaName(city.getAreaName() == null ? "" : city.getAreaName());
                global.setAreaNameFromCity(fromCity == null ? "" : fromCity);
                LiveEventBus.get("choose_location_info").post(true);
            }
            // Runs for both branches; with a non-Activity context the event is still posted, but
            // nothing is closed.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
