/*
 * Passes whether the money operation succeeded to the repository to be stored, and returns that
 * Completable with scheduleIoToUi applied, so completion or error arrives through the given
 * ThreadScheduler.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SetTransferResultInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val transferUnauthRepository: TransferUnauthRepository
) {

    operator fun invoke(success: Boolean): Completable {
        return transferUnauthRepository.storeMoneyOperationResult(success)
            .scheduleIoToUi(scheduler)
    }
}
