/*
 * Domain access to the set of card action elements already viewed. It offers a live stream of the
 * set and an update call, both given threading through scheduleIoToUi.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ViewedCardActionElementInteractor @Inject constructor(
    private val viewedCardActionElementRepository: ViewedCardActionElementRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * The getter builds a new scheduled observable on each access and does not cache one.
     */
    val live: Observable<Set<CardActionElementTypeUiEntity>>
        get() = viewedCardActionElementRepository.live.scheduleIoToUi(threadScheduler)

    /**
     * This only delegates to the repository; the returned Completable signals when the repository
     * finishes.
     */
    fun setOrUpdate(element: CardActionElementTypeUiEntity): Completable =
        viewedCardActionElementRepository.setOrUpdate(element)
            .scheduleIoToUi(threadScheduler)
}
