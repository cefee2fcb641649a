/*
 * Returns the storage slot's current value as it is, without transforming it, so the result is
 * null whenever nothing has been stored there.
 */
package com.zalsavel.feature.cardactivation.analytics.domain

import com.zalsavel.feature.cardactivation.analytics.domain.entity.CardActivationParameters
import javax.inject.Inject

class GetCardActivationParametersInteractor @Inject constructor(
    private val cardActivationAnalyticsStorage: CardActivationAnalyticsStorage
) {

    operator fun invoke(): CardActivationParameters? {
        return cardActivationAnalyticsStorage.cardActivationParameters
    }
}
