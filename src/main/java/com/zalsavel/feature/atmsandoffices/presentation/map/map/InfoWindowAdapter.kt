/*
 * Supplies views for a marker's info window; getInfoWindow may return null.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.view.View

interface InfoWindowAdapter {
    fun getInfoWindow(marker: Marker): View?
    fun getInfoContents(marker: Marker): View
}
