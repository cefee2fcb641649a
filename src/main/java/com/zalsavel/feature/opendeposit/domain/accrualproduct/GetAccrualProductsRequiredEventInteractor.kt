/*
 * Turns live deposit-parameter updates into a bare Unit signal meaning the accrual account list
 * should be reloaded.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct

import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор для получения события требующего обновление списка счетов для зачисления
 */
class GetAccrualProductsRequiredEventInteractor @Inject constructor(
    private val depositParametersRepository: DepositParametersRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<Unit> {
        // distinctUntilChanged compares against the last upstream pair, including pairs the filter
        // later drops. For example, a qualifying method with currency X, then a non-qualifying
        // method, then the first method again produces two emissions, because each step differs
        // from the one before it.
        return depositParametersRepository.getDepositParametersLive()
            .map { Pair(it.accrualMethod, it.money.currency) }
            .distinctUntilChanged()
            .filter { (accrualMethod, _) -> accrualMethod.isEveryMonthOrStartOfDepositPeriod() }
            .map { }
            .scheduleIoToUi(threadScheduler)
    }
}
