/*
 * Sends a fixed analytics event through the injected Analytics; this is the class that Toothpick
 * binds to the handler interface.
 */
package com.zalsavel.feature.card.salary.benefits.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.card.salary.benefits.analytics.entities.MyProductsCardMakeSalaryClickedEvent
import javax.inject.Inject

internal class SalaryCardBenefitsAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : SalaryCardBenefitsAnalyticsHandler {

    override fun onMyProductsCardMakeSalaryClicked() {
        // A new event is built on each call, but its name and parameters never vary.
        analytics.sendEvent(MyProductsCardMakeSalaryClickedEvent())
    }
}
