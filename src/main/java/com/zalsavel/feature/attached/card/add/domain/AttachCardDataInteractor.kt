/*
 * Attaches a card by passing the transfer info straight to the repository's attach call and
 * applying scheduleIoToUi with the injected scheduler to the resulting Completable.
 */
package com.zalsavel.feature.attached.card.add.domain

import com.zalsavel.feature.attached.card.add.domain.model.AttachCardTransferInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class AttachCardDataInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AttachCardRepository
) : AttachCardAddInteractor {

    /**
     * The data is not checked here, so callers must already have filled in the fields of
     * AttachCardTransferInfo.
     */
    override fun invoke(data: AttachCardTransferInfo): Completable =
        repository.attach(data).scheduleIoToUi(scheduler)

}
