// Stand-in for Google Maps (play-services-maps), which no registry here serves: a map that keeps its
// camera, markers and listeners in memory and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/** The visible region of a square view around the camera: 360 degrees of longitude at zoom 0, half as many a zoom level up. */
public class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) { this.camera = camera; }

    public VisibleRegion getVisibleRegion() {
        double half = 180.0 / Math.pow(2, camera.zoom);
        LatLng c = camera.target;
        return new VisibleRegion(
                new LatLng(c.latitude - half, c.longitude - half), new LatLng(c.latitude - half, c.longitude + half),
                new LatLng(c.latitude + half, c.longitude - half), new LatLng(c.latitude + half, c.longitude + half));
    }
}
