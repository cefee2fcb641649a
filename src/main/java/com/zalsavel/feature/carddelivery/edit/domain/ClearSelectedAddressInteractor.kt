/*
 * Clears the selected delivery address by writing null into CardDeliveryAddressStorage on each
 * invocation.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage
import javax.inject.Inject

class ClearSelectedAddressInteractor @Inject constructor(
    private val storage: CardDeliveryAddressStorage
){

    operator fun invoke() {
        storage.put(null)
    }

}
