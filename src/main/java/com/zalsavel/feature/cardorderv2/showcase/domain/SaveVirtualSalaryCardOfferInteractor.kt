/*
 * Asks the salary-card offers feature to save its offer. invoke returns nothing, so callers get no
 * completion or error signal.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import com.zalsavel.feature.api.cardsalaryoffers.SalaryCardOffersFeature
import javax.inject.Inject

class SaveVirtualSalaryCardOfferInteractor @Inject constructor(
        private val salaryCardOffersFeature: SalaryCardOffersFeature
) {

    operator fun invoke() {
        salaryCardOffersFeature.saveOffer()
    }
}
