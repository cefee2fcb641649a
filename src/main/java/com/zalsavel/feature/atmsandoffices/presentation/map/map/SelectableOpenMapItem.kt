/*
 * A map item that also supplies an icon for its selected state.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import com.zalsavel.legacy.model.app.offices.MapIcon

interface SelectableOpenMapItem : OpenMapItem {

    val iconSelectedBitmapDescriptor: MapIcon
}
