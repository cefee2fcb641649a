/*
 * Event that carries a LatLng and a zoom level for showing the current location.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.presentation.viewmodel.Event

internal class ShowCurrentLocation(val location: LatLng, val zoom: Float) : Event
