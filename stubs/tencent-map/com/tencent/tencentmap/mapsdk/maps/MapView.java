/* Stand-in for the Tencent map SDK's MapView (the served tencent-map-vector-sdk 4.3.9.9 loads its
 * native engine, libtxmapengine, built for Android devices only, when the view is made; this one
 * takes its place): the map's area on screen, a plain placeholder with no map drawn, as
 * SupportMapFragment here. There is no map to hand out, so getMap() is null (the chat's location
 * screen calls the map through ?.); the lifecycle calls the screen forwards have nothing to do. */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFDDE8D8);
    }

    public TencentMap getMap() {
        return null;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }
}
