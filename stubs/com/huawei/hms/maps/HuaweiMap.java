// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps;

import com.google.android.gms.maps.GoogleMap;

public class HuaweiMap extends GoogleMap {
    public interface CancelableCallback extends GoogleMap.CancelableCallback { }
    public interface InfoWindowAdapter extends GoogleMap.InfoWindowAdapter { }

    private boolean markersClustering;

    HuaweiMap() { }

    public void setMarkersClustering(boolean enabled) { markersClustering = enabled; }

    public boolean isMarkersClustering() { return markersClustering; }
}
