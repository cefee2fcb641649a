// Stand-in for Google Maps (play-services-maps), which no registry here serves: a map that keeps its
// camera, markers and listeners in memory and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of the camera, applied by GoogleMap.moveCamera. */
public final class CameraUpdate {
    interface Change { CameraPosition apply(CameraPosition from); }

    private final Change change;

    CameraUpdate(Change change) { this.change = change; }

    CameraPosition apply(CameraPosition from) { return change.apply(from); }
}
