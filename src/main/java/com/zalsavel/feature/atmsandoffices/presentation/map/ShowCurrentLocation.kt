/*
 * Event with a position and zoom; not a data class, so equality is identity.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.presentation.viewmodel.Event

class ShowCurrentLocation(val location: LatLng, val zoom: Float) : Event
