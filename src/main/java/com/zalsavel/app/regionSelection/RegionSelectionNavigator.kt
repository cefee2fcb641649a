package com.zalsavel.app.regionSelection

/**
 * Opens the region selection screen; the card order and money operations screens read the chosen
 * region from the selected-point storage afterwards.
 */
interface RegionSelectionNavigator {
    fun pushRegionSelectionScreen(isAuthorized: Boolean)
}
