/*
 * Converts between Maps LatLng and Android Location so that distances come from
 * Location.distanceTo, which returns metres as a Float widened here to Double.
 */
package com.zalsavel.legacy.util.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng

infix fun LatLng.distanceTo(latLng: LatLng): Double = toLocation().distanceTo(latLng.toLocation()).toDouble()

fun Location.toLatLng() = LatLng(latitude, longitude)

fun LatLng.toLocation(): Location {
    // Only the coordinates are set, and other fields keep their defaults.
    val location = Location("gps")
    location.latitude = latitude
    location.longitude = longitude
    return location
}

/**
 * The member distanceTo wins over this extension, so the inner call reaches Android's Float method
 * rather than recursing.
 */
fun Location.distanceTo(location: Location): Double = this.distanceTo(location).toDouble()

fun LatLng.distanceTo(location: Location): Double = toLocation().distanceTo(location).toDouble()
