/*
 * Defines a default map location and a default search region around it.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

import com.google.android.gms.maps.model.LatLng

const val DEFAULT_REGION_RADIUS_KM = 10
const val METERS_PER_KILOMETER = 1000

val defaultLocation = LatLng(55.753595, 37.621031) // moscow
/**
 * Built from defaultLocation's coordinates and a radius of DEFAULT_REGION_RADIUS_KM, which is 10.
 */
val defaultRegion = Region(defaultLocation.latitude, defaultLocation.longitude, DEFAULT_REGION_RADIUS_KM)
