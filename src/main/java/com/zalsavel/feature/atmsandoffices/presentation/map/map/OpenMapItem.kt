/*
 * What a map item supplies for its marker: location, title, snippet and icon.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.location.Location
import com.zalsavel.legacy.model.app.offices.MapIcon

interface OpenMapItem {
    val position: Location
    val title: String
    val snippet: String
    val iconBitmapDescriptor: MapIcon
}
