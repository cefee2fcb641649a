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
     * Uses skipCache = false, so whether cached ties suffice is left to the repository; completion
     * arrives through scheduleIoToUi.
     */
    operator fun invoke(): Completable {
        return transferUnauthRepository.fetchCardBankTies(skipCache = false)
            .scheduleIoToUi(scheduler)
    }
}
