/*
 * Exposes the card delivery info stream from CardDeliveryInfoStorage to the presentation layer.
 */
package com.zalsavel.feature.carddelivery.list.domain

import com.gojuno.koptional.Optional
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCardDeliveryInfoInteractor @Inject constructor(
    private val deliveryInfoStorage: CardDeliveryInfoStorage,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Returns the storage's getLive() stream, passed through scheduleIoToUi with the injected
     * ThreadScheduler; an Optional stands in for a value that may be absent.
     */
    operator fun invoke(): Observable<Optional<CardDeliveryInfo>> {
        return deliveryInfoStorage.getLive().scheduleIoToUi(threadScheduler)
    }
}
