/*
 * Turns the repository's live list of attached cards into widget UI entities, mapping the whole
 * list again on each emission.
 */
package com.zalsavel.feature.attached.card.list.domain

import com.zalsavel.feature.attached.card.list.presentation.AttachCardUiEntity
import com.zalsavel.feature.attached.card.list.presentation.toAttachCardUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored attached cards, as the widget shows them, on every change.
 */
class GetAttachCardsLiveInteractor @Inject constructor(
    private val repository: AttachCardListRepository,
    private val scheduler: ThreadScheduler,
) {
    /**
     * Each emitted list maps to one UI entity per card in the same order, and an empty list maps
     * to an empty list.
     */
    operator fun invoke(): Observable<List<AttachCardUiEntity>> =
        repository.getAllLive()
            .map { cards -> cards.map { it.toAttachCardUiEntity() } }
            .scheduleIoToUi(scheduler)
}
