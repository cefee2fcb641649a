/*
 * Fetches loyalty info for one account number from the repository and exposes it as an LcenState
 * stream threaded through scheduleIoToUi, with no mapping of the list.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetLoyaltyInfoInteractor @Inject constructor(
    private val accumulationRepository: AccumulationRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * accNum is forwarded unchanged, and an empty string is not checked here.
     */
    operator fun invoke(accNum: String): Observable<LcenState<List<AccumulationLoyaltyInfo>>> {
        return accumulationRepository
            .getAccountLoyaltyInfo(accNum)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
