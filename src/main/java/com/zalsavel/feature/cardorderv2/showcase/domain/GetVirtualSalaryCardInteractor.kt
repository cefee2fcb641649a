/*
 * Exposes the virtual salary card offer held by the salary-card offers feature as an Observable
 * for this showcase domain.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.feature.api.cardsalaryoffers.SalaryCardOffersFeature
import io.reactivex.Observable
import javax.inject.Inject

class GetVirtualSalaryCardInteractor @Inject constructor(
        private val salaryCardOffersFeature: SalaryCardOffersFeature
) {

    operator fun invoke(): Observable<VirtualSalaryCardOffer> {
        // The conversion lets the offer be combined with the other Observable streams used by the
        // showcase.
        return salaryCardOffersFeature.virtualSalaryCardOffer
                .toObservable()
    }
}
