/*
 * Reports whether the offer has been marked viewed in storage.
 */
package com.zalsavel.feature.card.salary.offers.domain

import javax.inject.Inject

class IsOfferViewedInteractor @Inject constructor(
    private val offerStorage: SalaryCardOfferViewedStorage
) {

    operator fun invoke(): Boolean {
        return offerStorage.isOfferViewed
    }
}
