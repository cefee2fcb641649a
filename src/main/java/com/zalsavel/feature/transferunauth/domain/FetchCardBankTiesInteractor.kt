package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchCardBankTiesInteractor @Inject constructor(
    private val transferUnauthRepository: TransferUnauthRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * Uses force = false, so whether cached ties suffice is left to the repository; completion
     * arrives through scheduleIoToUi.
     */
    fun invoke(): Completable {
        return transferUnauthRepository.fetchCardBankTies(force = false)
            .scheduleIoToUi(scheduler)
    }
}
