/*
 * Zoom constants for the map: normal zoom is street level, 15.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

internal object CashbackPartnerMapDefaults {
    const val ZOOM_LEVEL_STREETS: Float = 15f

    const val ZOOM_NORMAL = ZOOM_LEVEL_STREETS
}
