/*
 * Converts the shared MapIcon into a Huawei BitmapDescriptor, which markers and marker options
 * need for their icons.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.huawei

import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.zalsavel.legacy.model.app.offices.MapIcon

internal fun MapIcon.toDescriptor(): BitmapDescriptor {
    // Resource icons are loaded by their ID and Bitmap icons wrap the given bitmap.
    return when (this) {
        is MapIcon.Resource -> BitmapDescriptorFactory.fromResource(resId)
        is MapIcon.Bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
