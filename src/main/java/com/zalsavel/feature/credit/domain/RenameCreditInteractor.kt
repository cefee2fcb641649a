/*
 * Renames a credit through the credits repository and returns the repository's Credit result as an
 * LcenState stream switched by scheduleIoToUi.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import io.reactivex.Observable
import javax.inject.Inject

class RenameCreditInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val creditsRepository: CreditsRepository
) {

    /**
     * The title is not trimmed or checked here; the repository receives the whole Credit object
     * along with it.
     */
    operator fun invoke(
        credit: Credit,
        title: String
    ): Observable<LcenState<Credit>> {
        return creditsRepository.rename(credit, title)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
