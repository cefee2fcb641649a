/*
 * Loads offer data through a fallback chain chosen by feature flags: refinances first when that
 * feature is on, then restructurings, then the general offers list. Each step moves to the next
 * source only when the previous result is empty, or, for refinances, when the fetch failed. A
 * failing repository is cleared before its error is handled or passed on.
 */
package com.zalsavel.feature.offers.restructuring.details.domain

import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject

class FetchRestructuringInteractor @Inject constructor(
    private val restructuringRepository: RestructuringRepository,
    private val refinanceRepository: OfferRefinanceRepository,
    private val offersRepository: OffersListRepository
) {
    operator fun invoke(skipCache: Boolean): Completable {
        return if (flipperPointIsEnabled(Features.offerRefinanceFeature)) {
            fetchRefinances(skipCache)
        } else {
            fetchRestructurings(skipCache)
        }
    }

    private fun fetchRefinances(skipCache: Boolean): Completable {
        return refinanceRepository.fetch(skipCache)
            .doOnError { refinanceRepository.clear() }
            .map { refinances -> refinances.isEmpty() }
            .onErrorReturnItem(true)
            .flatMapCompletable { refinancesEmpty ->
                if (refinancesEmpty)
                    fetchRestructurings(skipCache)
                else Completable.complete()
            }
    }

    private fun fetchRestructurings(skipCache: Boolean): Completable {
        return if (flipperPointIsEnabled(Features.offerRestructuringFeature)) {
            // getActions takes no skipCache. Its error clears the repository and then fails the
            // whole chain, because nothing recovers it.
            restructuringRepository.getActions()
                .doOnError { restructuringRepository.clear() }
                .flatMapCompletable { restructurings ->
                    if (restructurings.isEmpty())
                        fetchOffers(skipCache)
                    else Completable.complete()
                }
        } else {
            fetchOffers(skipCache)
        }
    }

    private fun fetchOffers(skipCache: Boolean): Completable {
        return offersRepository.fetchOffers(skipCache).doOnError { offersRepository.clear() }
    }
}
