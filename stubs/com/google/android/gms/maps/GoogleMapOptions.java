// Stand-in for Google Maps (play-services-maps), which no registry here serves: a map that keeps its
// camera, markers and listeners in memory and draws nothing.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    private boolean liteMode;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public GoogleMapOptions liteMode(boolean enabled) { liteMode = enabled; return this; }

    public GoogleMapOptions mapType(int type) { mapType = type; return this; }
}
