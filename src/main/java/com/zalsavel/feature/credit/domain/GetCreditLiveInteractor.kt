/*
 * Streams one credit out of the repository's live credit list, wrapped as LcenState and switched
 * by scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import io.reactivex.Observable
import javax.inject.Inject

class GetCreditLiveInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val repository: CreditsListRepository
) {

    /**
     * Every emitted list is searched anew by bank product id; first throws NoSuchElementException
     * when nothing matches, so the stream errors rather than yielding null.
     */
    operator fun invoke(accountNumber: String): Observable<LcenState<Credit>> =
        repository.creditsLive()
            .map { credits -> credits.first { it.bankProductId == accountNumber } }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
