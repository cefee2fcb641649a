// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate zoomIn() { return com.google.android.gms.maps.CameraUpdateFactory.zoomIn(); }

    public static CameraUpdate zoomOut() { return com.google.android.gms.maps.CameraUpdateFactory.zoomOut(); }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position);
    }
}
