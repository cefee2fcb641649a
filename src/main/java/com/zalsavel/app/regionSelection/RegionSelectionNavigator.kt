package com.zalsavel.app.regionSelection

interface RegionSelectionNavigator {
    fun pushRegionSelectionScreen(isAuthorized: Boolean)
}
