/*
 * Loads the offer, using the cache, as a Single; an empty repository result fails with
 * NoSuchElementException.
 */
package com.zalsavel.feature.card.salary.offers.domain

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import io.reactivex.Single
import javax.inject.Inject

class GetSalaryCardOfferInteractor @Inject constructor(
    private val repository: SalaryCardOffersRepository
) {

    operator fun invoke(): Single<VirtualSalaryCardOffer> = repository
        .getVirtualSalaryCardOffer(false)
        .toSingle()
}
