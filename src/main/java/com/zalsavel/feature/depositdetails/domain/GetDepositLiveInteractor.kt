/*
 * Exposes the repository's live deposit stream for one bank product, changed only by
 * scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.depositdetails.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Observable
import javax.inject.Inject

class GetDepositLiveInteractor @Inject constructor(
    private val depositRepository: DepositDetailsRepository,
    private val scheduler: ThreadScheduler,
) {
    /**
     * Unlike FetchBaseDepositInteractor, each emission is a plain BaseDeposit without LcenState
     * wrapping.
     */
    operator fun invoke(bankProductId: String): Observable<BaseDeposit> {
        return depositRepository
            .getDepositLive(bankProductId)
            .scheduleIoToUi(scheduler)
    }
}
