/*
 * Loads the full partner list from the repository and exposes it as an Observable of LcenState,
 * with scheduleIoToUi applied using the injected ThreadScheduler.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetPartnersInteractor @Inject constructor(
    private val repository: CashbackFromPartnersRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<List<Partner>>> {
        // Each invoke call asks the repository for a new Single.
        return repository.getAllPartners()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

}
