// Stand-in for Google Maps (play-services-maps), which no registry here serves: a map that keeps its
// camera, markers and listeners in memory and draws nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty view holding one GoogleMap, handed to getMapAsync's callback at once. */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, GoogleMapOptions options) { super(context); }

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
