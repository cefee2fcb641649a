/*
 * Loads the client's investment notes and the email suggestions together and emits them as one
 * pair wrapped in LcenState, with the shared scheduling applied.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Pair

class GetUkClientNotesInteractor @Inject constructor(
    private val repositoryNotes: InvestmentPersonalRepository,
    private val repositoryEmail: EmailSuggestionRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Pair<InvestmentClientNotes, EmailSuggestion>>> {
        // Single.zip subscribes to both sources and emits only after both succeed, with notes
        // first and suggestions second. If either fails, the zip fails with that error and the
        // other result is dropped.
        return Single.zip(
            repositoryNotes.getClientNotes(),
            repositoryEmail.getSuggestions(),
            zipToPair()
        ).toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }
}
