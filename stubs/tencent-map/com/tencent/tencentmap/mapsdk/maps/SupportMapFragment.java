/* Stand-in for the Tencent map SDK's SupportMapFragment (the served tencent-map-vector-sdk 4.3.9.9
 * draws its map with a native engine, libtxmapengine, built for Android devices only, which the
 * host cannot load; this one takes its place): the map's area on screen, a plain placeholder with
 * no map drawn. There is no map to hand out, so getMap() is null (the app's screens call the map
 * through ?.). */
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    public TencentMap getMap() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View area = new View(inflater.getContext());
        area.setBackgroundColor(0xFFDDE8D8);
        return area;
    }
}
