// Stand-in for Google Maps (play-services-maps), which no registry here serves: a map that keeps its
// camera, markers and listeners in memory and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate zoomIn() { return new CameraUpdate(p -> new CameraPosition(p.target, p.zoom + 1)); }

    public static CameraUpdate zoomOut() { return new CameraUpdate(p -> new CameraPosition(p.target, p.zoom - 1)); }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(p -> position); }

    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(p -> new CameraPosition(target, p.zoom)); }
}
