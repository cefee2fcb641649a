// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
