/*
 * Exposes the repository's live deposits list as an observable, with threading applied through the
 * injected scheduler.
 */
package com.zalsavel.feature.deposits.domain

import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit

import io.reactivex.Observable

import javax.inject.Inject

internal class GetDepositsLiveInteractor @Inject constructor(
    private val depositRepository: DepositRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Each call builds a new chain over getDepositsLive, and lists pass through as the repository
     * emits them, unfiltered.
     */
    operator fun invoke(): Observable<List<BaseDeposit>> = depositRepository.getDepositsLive()
        .scheduleIoToUi(scheduler)
}
