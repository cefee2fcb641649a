// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** An empty view holding one HuaweiMap, handed to getMapAsync's callback at once. */
public class MapView extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap();

    public MapView(Context context, HuaweiMapOptions options) { super(context); }

    public void getMapAsync(OnMapReadyCallback callback) { callback.onMapReady(map); }

    public void onCreate(Bundle savedInstanceState) { }
    public void onStart() { }
    public void onResume() { }
    public void onPause() { }
    public void onStop() { }
    public void onDestroy() { }
    public void onLowMemory() { }
    public void onSaveInstanceState(Bundle outState) { }
}
