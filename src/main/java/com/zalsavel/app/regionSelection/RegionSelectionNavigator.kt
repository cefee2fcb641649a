package com.zalsavel.app.regionSelection

<<<<<<< HEAD
=======
/**
 * Opens the region selection screen; the card order and money operations screens read the chosen
 * region from the selected-point storage afterwards.
 */
>>>>>>> F5
interface RegionSelectionNavigator {
    fun pushRegionSelectionScreen(isAuthorized: Boolean)
}
