/*
 * Turns the repository's optional offer into a SalaryCardOfferResult that never fails. It gives
 * Success with the screens, Empty when there is no offer or remind-later is set, and Error for a
 * failure.
 */
package com.zalsavel.feature.card.salary.offers.domain

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.feature.card.salary.offers.domain.entities.SalaryCardOfferResult
import io.reactivex.Single
import javax.inject.Inject

class GetBannerInteractor @Inject constructor(
    private val repository: SalaryCardOffersRepository
) {

    operator fun invoke(skipCache: Boolean): Single<SalaryCardOfferResult> = repository
        .getVirtualSalaryCardOffer(skipCache)
        .map(::toResult)
        .defaultIfEmpty(SalaryCardOfferResult.Empty)
        .toSingle()
        .onErrorReturn(::toErrorResult)

    private fun toResult(offer: VirtualSalaryCardOffer): SalaryCardOfferResult {
        // Checked only after an offer arrives. For example, a loaded offer with remind-later set
        // still yields Empty.
        return if (repository.checkRemindLater()) {
            SalaryCardOfferResult.Empty
        } else {
            SalaryCardOfferResult.Success(offer.screens)
        }
    }

    private fun toErrorResult(error: Throwable): SalaryCardOfferResult {
        return SalaryCardOfferResult.Error(error)
    }
}
