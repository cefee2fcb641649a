/*
 * Returns the stored card order parameters, or null when none have been set or they were cleared.
 */
package com.zalsavel.feature.cardorderv2.common.domain

import javax.inject.Inject

internal class GetCardOrderDataInteractor @Inject constructor(
    private val cardOrderParamsStorage: CardOrderParamsStorage
) {

    operator fun invoke(): CardOrderParameters? {
        return cardOrderParamsStorage.cardOrderParameters
    }
}
