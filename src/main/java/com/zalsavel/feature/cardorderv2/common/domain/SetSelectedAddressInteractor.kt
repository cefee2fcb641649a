/*
 * Stores the chosen delivery address so every subscriber to the address stream receives it.
 */
package com.zalsavel.feature.cardorderv2.common.domain

import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.cardorder.SuggestedAddress

import javax.inject.Inject

class SetSelectedAddressInteractor @Inject constructor(
    private val cardOrderParamsStorage: CardOrderParamsStorage
) {

    /**
     * toOptional turns null into None, so passing null clears the selection the same way
     * clearSelectedAddress does.
     */
    operator fun invoke(address: SuggestedAddress?) {
        cardOrderParamsStorage.updateAddress(address.toOptional())
    }
}
