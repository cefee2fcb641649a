/*
 * Wipes all delivery-related state for a card order at once, across three separate storages.
 */
package com.zalsavel.feature.cardorderv2.common.domain

import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryParamsStorage
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage

import javax.inject.Inject

internal class ClearCardDeliveryParamsInteractor @Inject constructor(
    private val cardDeliveryParamsStorage: CardDeliveryParamsStorage,
    private val cardOrderParamsStorage: CardOrderParamsStorage,
    private val selectedPointStorage: SelectedPointStorage
) {

    /**
     * Listeners on the city and address streams receive None from cardOrderParamsStorage.clear().
     */
    operator fun invoke() {
        cardDeliveryParamsStorage.cardDeliveryParams = null
        cardOrderParamsStorage.clear()
        selectedPointStorage.clear()
    }
}
