/*
 * Marks the offer viewed; the flag is only ever set, never cleared here.
 */
package com.zalsavel.feature.card.salary.offers.domain

import javax.inject.Inject

class SetOfferViewedInteractor @Inject constructor(
    private val offerStorage: SalaryCardOfferViewedStorage
) {

    operator fun invoke() {
        offerStorage.isOfferViewed = true
    }
}
