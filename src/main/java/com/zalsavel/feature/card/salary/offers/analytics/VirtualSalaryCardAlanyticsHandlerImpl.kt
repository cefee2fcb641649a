/*
 * Sends one fixed analytics event for each of the two callbacks. Each method builds a new event
 * object and passes it to the injected Analytics through a private extension.
 */
package com.zalsavel.feature.card.salary.offers.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.card.salary.offers.analytics.analyticsevents.VirtualSalaryCardOfferViewedEvent
import com.zalsavel.feature.card.salary.offers.analytics.analyticsevents.VirtualSalaryCardRemindLaterEvent

import javax.inject.Inject

class VirtualSalaryCardAlanyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : VirtualSalaryCardAlanyticsHandler {

    override fun onOfferViewed() {
        VirtualSalaryCardOfferViewedEvent().send()
    }

    override fun onShowLaterClick() {
        VirtualSalaryCardRemindLaterEvent().send()
    }

    /**
     * This extension works for any AmplitudeEvent, which keeps each override to one line.
     */
    private fun AmplitudeEvent.send() = analytics.sendEvent(this)
}
