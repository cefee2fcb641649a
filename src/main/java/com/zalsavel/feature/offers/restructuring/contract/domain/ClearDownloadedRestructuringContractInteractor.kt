/*
 * Clears downloaded restructuring contracts through the repository without waiting for the result.
 */
package com.zalsavel.feature.offers.restructuring.contract.domain

import timber.log.Timber
import javax.inject.Inject

class ClearDownloadedRestructuringContractInteractor @Inject constructor(
    private val repository: RestructuringContractRepository
) {

    operator fun invoke() {
        // Failures are only logged.
        repository.clear().subscribe({}, { Timber.e(it) })
    }
}
