/*
 * Loads client notes through the personal repository and derives an optional restriction from
 * them, scheduling both through the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.investments.InvestmentRestriction
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

class InvestmentClientNotesInteractor @Inject constructor(
    private val repositoryNotes: InvestmentPersonalRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Completes once the notes are loaded and discards the value, so it only triggers the load,
     * forced when forceUpdate is true.
     */
    fun fetchClientNotes(forceUpdate: Boolean): Completable =
        repositoryNotes
            .getClientNotes(forceUpdate)
            .scheduleIoToUi(threadScheduler)
            .ignoreElement()

    /**
     * Reads notes without forcing an update; completes empty when there is no restriction, and
     * load errors pass through.
     */
    fun getRestriction(): Maybe<InvestmentRestriction> = repositoryNotes
        .getClientNotes(false)
        .flatMapMaybe { clientNotes -> clientNotes.toRestrictionMaybe() }
        .scheduleIoToUi(threadScheduler)

    companion object {
        // Maps a nullable restriction to Maybe, since RxJava 2 streams cannot carry null.
        private fun InvestmentClientNotes.toRestrictionMaybe(): Maybe<InvestmentRestriction> =
            restriction?.let { Maybe.just(it) } ?: Maybe.empty()
    }
}
