/*
 * Turns each handler callback into an analytics event object and passes it to the injected
 * Analytics, which does the actual sending.
 */
package com.zalsavel.feature.travelprivileges.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.travelprivileges.analytics.entities.TravelPrivilegesItemClickEvent
import com.zalsavel.feature.travelprivileges.analytics.entities.TravelPrivilegesOpenedEvent
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity
import javax.inject.Inject

class TravelPrivilegesAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : TravelPrivilegesAnalyticsHandler {

    override fun onTravelPrivilegesOpened() {
        analytics.sendEvent(TravelPrivilegesOpenedEvent())
    }

    /**
     * Only the entity's code reaches the event, so other fields of the clicked item are not
     * reported.
     */
    override fun onTravelPrivilegesItemClick(travelPrivileges: TravelPrivilegesUiEntity) {
        analytics.sendEvent(TravelPrivilegesItemClickEvent(travelPrivileges.code))
    }

}
