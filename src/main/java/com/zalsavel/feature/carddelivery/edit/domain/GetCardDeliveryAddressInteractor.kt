/*
 * Exposes the address held in CardDeliveryAddressStorage as a live observable of Optional values,
 * scheduled through scheduleIoToUi. The stream has no LcenState wrapping, so subscribers receive
 * each Optional directly.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCardDeliveryAddressInteractor @Inject constructor(
    private val storage: CardDeliveryAddressStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Optional<SuggestedAddress>> =
        storage.getLive()
            .scheduleIoToUi(threadScheduler)

}
