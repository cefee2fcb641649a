/*
 * Saves the chosen delivery address by handing it to CardDeliveryAddressStorage. A null address is
 * accepted and forwarded to put unchanged.
 */
package com.zalsavel.feature.carddelivery.address.domain

import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage
import javax.inject.Inject

class SetCardDeliveryAddressInteractor @Inject constructor(
    private val storage: CardDeliveryAddressStorage
) {
    operator fun invoke(address: SuggestedAddress?) {
        storage.put(address)
    }
}
