/*
 * Removes an attached card by delegating to the repository and returning its Completable, with no
 * checks on the id.
 */
package com.zalsavel.feature.attached.card.info.domain

import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

internal class AttachCardRemoveDataInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AttachCardRepository
) : AttachCardRemoveInteractor {

    override operator fun invoke(cardId: String): Completable {
        // The id is passed on unchanged, and scheduleIoToUi is applied with the injected scheduler
        // before the Completable is returned.
        return repository.remove(cardId).scheduleIoToUi(scheduler)
    }

}
