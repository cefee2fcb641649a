/*
 * Same shape as ShowCurrentLocation, but a separate type, so handlers can tell them apart.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.presentation.viewmodel.Event

class ShowInitialLocation(val location: LatLng, val zoom: Float) : Event
