/*
 * Renames a card through the repository and reports progress as a stream of LcenState values, with
 * threading applied through scheduleIoToUi.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class RenameCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler,
) {

    /**
     * toLcenEventObservable turns the repository call into a stream of LcenState<Unit> events, so
     * the caller follows the rename as states instead of a bare call result.
     */
    operator fun invoke(bankProductId: String, newName: String): Observable<LcenState<Unit>> {
        return cardRepository.renameCard(bankProductId, newName)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
