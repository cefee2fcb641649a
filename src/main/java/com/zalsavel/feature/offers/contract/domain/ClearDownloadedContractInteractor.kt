/*
 * Clears what the contract repository holds as a fire-and-forget call: the clear is scheduled with
 * scheduleIoToUi, and any error is only logged.
 */
package com.zalsavel.feature.offers.contract.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject
import timber.log.Timber

internal class ClearDownloadedContractInteractor @Inject constructor(
        private val threadScheduler: ThreadScheduler,
        private val repository: OfferContractRepository
) {
    operator fun invoke() {
        repository.clear()
                .scheduleIoToUi(threadScheduler)
                .subscribe({}, Timber::e)
    }
}
