/*
 * Fetches a card's delivery info by id from the repository as an Optional and applies
 * scheduleIoToUi with the injected scheduler. Unlike the edit, slots and initial-city interactors,
 * it does not convert the result to LcenState, so subscribers get the Optional directly.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.gojuno.koptional.Optional
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetDeliveryInfoInteractor @Inject constructor(
    private val repository: EditCardDeliveryRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(id: String): Observable<Optional<CardDeliveryInfoItem>> =
        repository.getDeliveryInfo(id)
            .scheduleIoToUi(threadScheduler)

}
