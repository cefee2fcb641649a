/*
 * Loads the detailed form of a money operation when the moneyOperationDetailsFeature toggle is on,
 * and otherwise fails with UnsupportedOperationException. Either outcome is wrapped into an
 * Observable of LcenState and passed through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.moneyoperations.details.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.moneyoperations.details.domain.entity.GetOperationParameters
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetDetailedMoneyOperationInteractor @Inject constructor(
    private val repository: MoneyOperationDetailsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(params: GetOperationParameters): Observable<LcenState<DetailedMoneyOperation>> {
        // The toggle is read when invoke is called, not at subscription. A stream built while the
        // toggle was off keeps failing even after it is turned on.
        return if (flipperPointIsEnabled(Features.moneyOperationDetailsFeature)) {
            repository.getDetailedOperation(params, skipCache = true)
        } else {
            createDisabledError()
        }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * The lambda is a supplier, so each subscriber receives a newly built exception.
     */
    private fun createDisabledError() = Single.error<DetailedMoneyOperation> {
        UnsupportedOperationException("money operation details disabled")
    }
}
