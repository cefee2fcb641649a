// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;
import com.google.android.gms.maps.model.BitmapDescriptor;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromResource(int resourceId) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
