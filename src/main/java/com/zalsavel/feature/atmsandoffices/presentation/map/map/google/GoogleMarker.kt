/*
 * Exposes a Google Maps marker through the shared Marker interface; each setIcon call converts the
 * icon, and title and snippet are read live from the wrapped marker.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import com.zalsavel.feature.atmsandoffices.presentation.map.map.Marker
import com.zalsavel.legacy.model.app.offices.MapIcon

class GoogleMarker(val marker: com.google.android.gms.maps.model.Marker) : Marker {
    override fun setIcon(icon: MapIcon) {
        marker.setIcon(icon.toDescriptor())
    }

    override val snippet: String
        get() = marker.snippet

    override val title: String
        get() = marker.title

    override fun showInfoWindow() {
        marker.showInfoWindow()
    }
}
