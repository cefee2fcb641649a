/*
 * Contract for reporting travel-privileges analytics: the screen being opened and an item being
 * clicked, with the clicked UI entity.
 */
package com.zalsavel.feature.travelprivileges.analytics

import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity

interface TravelPrivilegesAnalyticsHandler {

    fun onTravelPrivilegesOpened()

    fun onTravelPrivilegesItemClick(travelPrivileges: TravelPrivilegesUiEntity)

}
