/*
 * Wraps the repository's Completable for activating cashback into an Observable of LcenState, then
 * applies scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class ActivateCashbackInteractor @Inject constructor(
    private val repository: CashbackFromPartnersRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(partnerCode: String): Observable<LcenState<Unit>> {
        // The partner code goes to the repository unchanged, and Unit is the payload type because
        // a Completable yields no value.
        return repository.activateCashback(partnerCode)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
