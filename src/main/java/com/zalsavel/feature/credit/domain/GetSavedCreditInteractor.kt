/*
 * Reads one credit from the repository cache by account number, as an LcenState stream switched by
 * scheduleIoToUi.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import io.reactivex.Observable
import javax.inject.Inject

class GetSavedCreditInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val creditsRepository: CreditsRepository
) {

    /**
     * Unlike GetCreditLiveInteractor, this reads getCreditFromCache rather than the live list, so
     * lookup and any missing-credit handling belong to the repository.
     */
    operator fun invoke(accountNumber: String): Observable<LcenState<Credit>> {
        return creditsRepository.getCreditFromCache(accountNumber)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
