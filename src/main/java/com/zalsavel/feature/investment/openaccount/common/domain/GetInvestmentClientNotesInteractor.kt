/*
 * Loads client notes from the personal repository as an LCEN state stream, scheduled through
 * scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetInvestmentClientNotesInteractor @Inject constructor(
    private val repository: InvestmentPersonalRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Calls getClientNotes with no argument, unlike InvestmentClientNotesInteractor, which passes
     * forceUpdate.
     */
    operator fun invoke(): Observable<LcenState<InvestmentClientNotes>> = repository
        .getClientNotes()
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
