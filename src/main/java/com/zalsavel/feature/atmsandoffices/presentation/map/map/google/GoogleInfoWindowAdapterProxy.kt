/*
 * Forwards Google info-window requests to the shared InfoWindowAdapter, wrapping each Google
 * marker in a new GoogleMarker; a null from getInfoWindow is passed back unchanged, which lets
 * Google fall back to getInfoContents.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zalsavel.feature.atmsandoffices.presentation.map.map.InfoWindowAdapter

internal class GoogleInfoWindowAdapterProxy(
    private val infoWindowAdapter: InfoWindowAdapter
) : GoogleMap.InfoWindowAdapter {
    override fun getInfoContents(marker: Marker): View {
        return infoWindowAdapter.getInfoContents(GoogleMarker(marker))
    }

    override fun getInfoWindow(marker: Marker): View? {
        return infoWindowAdapter.getInfoWindow(GoogleMarker(marker))
    }
}
