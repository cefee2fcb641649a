/*
 * Runs the repository's clear operation fire-and-forget: it subscribes at once, ignores success
 * and only logs errors.
 */
package com.zalsavel.feature.offers.refinance.contract.domain

import javax.inject.Inject
import timber.log.Timber

class ClearDownloadedRefinanceContractInteractor @Inject constructor(
    private val repository: OfferRefinanceContractRepository
) {

    operator fun invoke() {
        repository.clear()
            .subscribe(
                { /* do nothing */ },
                { Timber.e(it) }
            )
    }
}
