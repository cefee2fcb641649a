/*
 * Converts a MapIcon into a Google BitmapDescriptor, loading either from a drawable resource id or
 * from an in-memory bitmap, depending on the variant.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.zalsavel.legacy.model.app.offices.MapIcon

internal fun MapIcon.toDescriptor(): BitmapDescriptor {
    return when (this) {
        is MapIcon.Resource -> BitmapDescriptorFactory.fromResource(resId)
        is MapIcon.Bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
