/*
 * Event that carries the starting map position as a LatLng with its zoom level.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.presentation.viewmodel.Event

internal class ShowInitialLocation(val location: LatLng, val zoom: Float) : Event
