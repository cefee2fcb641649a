/*
 * Exposes a Huawei marker through the shared Marker interface, converting a MapIcon to a
 * descriptor before setting it as the icon. Every member forwards straight to the wrapped marker.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.huawei

import com.zalsavel.feature.atmsandoffices.presentation.map.map.Marker
import com.zalsavel.legacy.model.app.offices.MapIcon

internal class HuaweiMarker(val marker: com.huawei.hms.maps.model.Marker) : Marker {
    override val snippet: String
        get() = marker.snippet
    override val title: String
        get() = marker.title

    override fun setIcon(icon: MapIcon) {
        marker.setIcon(icon.toDescriptor())
    }

    override fun showInfoWindow() {
        marker.showInfoWindow()
    }
}
