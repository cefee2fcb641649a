/*
 * Map item for one partner. It adapts the coordinates, name, address and icon bitmap to the
 * OpenMapItem contract that the marker renderer reads.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation.entity

import android.graphics.Bitmap
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem
import com.zalsavel.legacy.model.app.offices.MapIcon
import com.zalsavel.legacy.util.location.toLocation

data class PartnerMarkerUiEntity(
    val latLng: LatLng,
    val partnerName: String,
    val partnerAddress: String,
    val partnerIconBitmap: Bitmap
) : OpenMapItem {

    /**
     * These getters build a new MapIcon and Location on every read instead of caching them.
     */
    override val iconBitmapDescriptor: MapIcon
        get() = MapIcon.Bitmap(partnerIconBitmap)

    override val position: Location
        get() = latLng.toLocation()

    override val snippet: String
        get() = partnerAddress

    override val title: String
        get() = partnerName
}
