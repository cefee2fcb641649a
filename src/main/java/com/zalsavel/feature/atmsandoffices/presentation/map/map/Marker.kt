/*
 * A placed map marker exposing its text, icon change and info window display.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import com.zalsavel.legacy.model.app.offices.MapIcon

interface Marker {
    val title: String
    val snippet: String
    fun setIcon(icon: MapIcon)
    fun showInfoWindow()
}
