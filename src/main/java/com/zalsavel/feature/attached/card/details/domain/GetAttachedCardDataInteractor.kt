/*
 * Loads one attached card by id from the repository and applies the shared IO-to-UI scheduling to
 * the returned stream.
 */
package com.zalsavel.feature.attached.card.details.domain

import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Observable
import javax.inject.Inject

class GetAttachedCardDataInteractor @Inject constructor(
    private val repository: AttachCardRepository,
    private val scheduler: ThreadScheduler,
) : GetAttachedCardInteractor {
    /**
     * The repository's stream passes through unchanged apart from scheduling.
     */
    override operator fun invoke(cardId: String): Observable<AttachedCard> =
        repository.get(cardId).scheduleIoToUi(scheduler)
}
