/*
 * Implements the activation analytics contract by forwarding each event to the shared
 * AnalyticsSender. Number entry is tagged with the PAN screen name, and a successful activation is
 * tagged with the PIN screen name.
 */
package com.zalsavel.feature.cardactivation.pin.domain

import com.zalsavel.feature.cardactivation.analytics.domain.entity.CardActivationParameters
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import javax.inject.Inject

internal class ActivationCardAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender
) : ActivationCardAnalytics {

    override fun enterNumber(cardName: String, tariff: String?) {
        analyticsSender.enterNumber(cardName, tariff, panScreenName)
    }

    override fun onCardActivationSuccess(cardActivationParameters: CardActivationParameters) {
        analyticsSender.successActivation(
            cardActivationParameters.cardTitle,
            true,
            cardActivationParameters.tariff,
            pinScreenName
        )
    }
}
