/*
 * Triggers a deposit-list load through DepositRepository and returns it as a Completable, so
 * callers learn only whether it succeeded or failed, not the data.
 */
package com.zalsavel.feature.opendeposit.domain

import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

/** Получает список вкладов */
class FetchDepositsInteractor @Inject constructor(
    private val depositRepository: DepositRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * forceRefresh defaults to true, so a plain invoke() passes true to fetchDeposits.
     */
    operator fun invoke(forceRefresh: Boolean = true): Completable {
        return depositRepository.fetchDeposits(forceRefresh)
            .scheduleIoToUi(scheduler)
    }
}
