/*
 * Loads one deposit from DepositRepository and casts it to the subtype the caller asks for. The
 * result is wrapped as an LcenState stream and scheduled through scheduleIoToUi with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.deposit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FetchDepositInteractor @Inject constructor(
        private val depositRepository: DepositRepository,
        private val threadScheduler: ThreadScheduler
) {

    operator fun <T : BaseDeposit> invoke(
            contractName: String,
            skipCache: Boolean,
    ): Observable<LcenState<T>> {

        val deposit: Single<T> = depositRepository.getDeposit(contractName, skipCache).map { castDeposit(it) }

        return deposit
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }

    /**
     * Because of type erasure this cast is not checked at runtime here. A deposit of the wrong
     * subtype fails with ClassCastException only where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseDeposit> castDeposit(deposit: BaseDeposit): T = deposit as T
}
