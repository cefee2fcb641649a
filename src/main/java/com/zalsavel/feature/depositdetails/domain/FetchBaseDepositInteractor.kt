/*
 * Loads one deposit from DepositDetailsRepository as a single result, converts it with
 * toLcenEventObservable into a stream of LcenState, and applies scheduleIoToUi with the injected
 * scheduler.
 */
package com.zalsavel.feature.depositdetails.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Observable
import javax.inject.Inject

class FetchBaseDepositInteractor @Inject constructor(
    private val depositDetailsRepository: DepositDetailsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * forceUpdate goes to getDeposit unchanged as skipCache; there is no other logic between the
     * call and the returned stream.
     */
    operator fun invoke(
        bankProductId: String,
        forceUpdate: Boolean
    ): Observable<LcenState<BaseDeposit>> =
        depositDetailsRepository.getDeposit(bankProductId, forceUpdate).toLcenEventObservable().scheduleIoToUi(scheduler)
}
