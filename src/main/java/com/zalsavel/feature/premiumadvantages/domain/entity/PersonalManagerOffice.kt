/*
 * Adapts an office's coordinates and name to OpenMapItem, so it can be placed on a map as an item
 * that carries the premium icon.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem
import com.zalsavel.legacy.model.app.offices.MapIcon
import com.zalsavel.legacy.model.app.offices.MapIconsFactory
import com.zalsavel.legacy.util.location.toLocation

data class PersonalManagerOffice(
    val latLng: LatLng,
    val name: String,
    val address: String,
    val workingTime: String
) : OpenMapItem {
    override val title: String = name
    /**
     * Computed once from latLng at construction; both are vals, so position and latLng cannot
     * drift apart.
     */
    override val position: Location = latLng.toLocation()
    /**
     * The snippet is always empty; address and workingTime feed none of the overrides here.
     */
    override val snippet: String = ""
    override val iconBitmapDescriptor: MapIcon = MapIconsFactory.premiumIcon
}
