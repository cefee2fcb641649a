/*
 * Reports a successful card activation to analytics in two calls. The first is an event carrying
 * the card's descriptive fields; the second is an identify update built from the activated-card
 * value. All six arguments are forwarded unchanged.
 */
package com.zalsavel.feature.cardactivation.pin.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.cardactivation.pin.analytics.entity.CardActivationIdentity
import com.zalsavel.feature.cardactivation.pin.analytics.entity.CardActivationSuccessEvent
import javax.inject.Inject

internal class ActivationCardAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : ActivationCardAnalyticsHandler {

    override fun onCardActivationSuccess(
        cardType: String,
        plasticTypeCode: String,
        productName: String,
        paySystem: String,
        currency: String,
        analyticsActivatedCard: String
    ) {
        // The event is sent first and the identity update after it, both through the same injected
        // analytics instance.
        analytics.sendEvent(
            CardActivationSuccessEvent(
                cardType = cardType,
                plasticTypeCode = plasticTypeCode,
                productName = productName,
                paySystem = paySystem,
                currency = currency
            )
        )
        analytics.sendIdentify(
            CardActivationIdentity(analyticsActivatedCard = analyticsActivatedCard)
        )
    }
}
