/*
 * Marks a bank point as recently viewed by passing its id to the repository inside a Completable
 * scheduled with the injected ThreadScheduler.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class AddRecentViewedBankPointInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * fromAction defers the write until subscription; each subscription writes again, and a thrown
     * exception arrives as onError.
     */
    operator fun invoke(bankPointId: String): Completable =
        Completable.fromAction { atmsAndOfficesRepository.addRecentViewedBankPoint(bankPointId) }
            .scheduleIoToUi(threadScheduler)
}
