/*
 * Writes card delivery parameters into CardDeliveryParamsStorage, where
 * GetCardDeliveryParamsInteractor reads them. Passing null replaces any stored parameters with
 * null.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.feature.cardorderv2.delivery.domain.entity.CardDeliveryParameters
import javax.inject.Inject

internal class SetCardDeliveryParamsInteractor @Inject constructor(private val cardDeliveryParamsStorage: CardDeliveryParamsStorage) {

    operator fun invoke(parameters: CardDeliveryParameters?) {
        cardDeliveryParamsStorage.cardDeliveryParams = parameters
    }
}
