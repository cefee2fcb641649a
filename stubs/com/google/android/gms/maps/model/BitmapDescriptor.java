// Stand-in for Google Maps (play-services-maps), which no registry here serves: a map that keeps its
// camera, markers and listeners in memory and draws nothing.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker's image: a bitmap or a drawable resource id. */
public final class BitmapDescriptor {
    public final Bitmap bitmap;
    public final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) { this.bitmap = bitmap; this.resourceId = resourceId; }
}
