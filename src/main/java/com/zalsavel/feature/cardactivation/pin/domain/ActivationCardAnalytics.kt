/*
 * Contract for reporting two card activation analytics events: card number entry and successful
 * activation.
 */
package com.zalsavel.feature.cardactivation.pin.domain

import com.zalsavel.feature.cardactivation.analytics.domain.entity.CardActivationParameters

interface ActivationCardAnalytics {
  fun enterNumber(cardName: String, tariff: String?)

  fun onCardActivationSuccess(cardActivationParameters: CardActivationParameters)
}
