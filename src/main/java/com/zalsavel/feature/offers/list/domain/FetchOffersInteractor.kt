/*
 * Asks the repository to fetch offers and clears the repository if that fetch fails.
 */
package com.zalsavel.feature.offers.list.domain

import io.reactivex.Completable

import javax.inject.Inject

class FetchOffersInteractor @Inject constructor(
        private val repository: OffersListRepository
) {

    operator fun invoke(skipCache: Boolean): Completable {
        return repository.fetchOffers(skipCache)
                .doOnError { clearRepositoryOnError(it) }
    }

    private fun clearRepositoryOnError(e: Throwable) {
        repository.clear()
    }
}
