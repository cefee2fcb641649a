/*
 * Returns the parameters currently held in CardDeliveryParamsStorage. The value may be null, for
 * example after SetCardDeliveryParamsInteractor was passed null.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.feature.cardorderv2.delivery.domain.entity.CardDeliveryParameters
import javax.inject.Inject

internal class GetCardDeliveryParamsInteractor @Inject constructor(private val cardDeliveryParamsStorage: CardDeliveryParamsStorage) {

    operator fun invoke(): CardDeliveryParameters? {
        return cardDeliveryParamsStorage.cardDeliveryParams
    }
}
