/*
 * Requests cancellation of a transfer by id through the repository and turns the resulting
 * Completable into an Observable of LcenState, routed through scheduleIoToUi with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.moneyoperations.details.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class CancelOperationInteractor @Inject constructor(
    private val repository: MoneyOperationDetailsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * Unit is the payload type because the cancel call completes without a value.
     */
    operator fun invoke(transferId: String): Observable<LcenState<Unit>> {
        return repository
            .cancelTransfer(transferId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
