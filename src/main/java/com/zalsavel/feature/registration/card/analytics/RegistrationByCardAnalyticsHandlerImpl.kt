/*
 * Reports a card-number registration to analytics by sending an event tagged with the card type,
 * then an identify call. Both calls go through the injected Analytics, in that order.
 */
package com.zalsavel.feature.registration.card.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.UserRegisteredEvent
import com.zalsavel.feature.registration.common.analytics.entity.UserRegisteredIdentity
import javax.inject.Inject

private const val REGISTERED_TYPE_BY_CARD_NUMBER = "card_number"

class RegistrationByCardAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : RegistrationByCardAnalyticsHandler {

    override fun onUserRegisteredByCard() = with(analytics) {
        sendEvent(UserRegisteredEvent(REGISTERED_TYPE_BY_CARD_NUMBER))
        sendIdentify(UserRegisteredIdentity(false))
    }
}
