/*
 * Exposes the selected delivery address as an observable for callers such as presenters.
 */
package com.zalsavel.feature.cardorderv2.common.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

internal class GetSelectedAddressInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val cardOrderParamsStorage: CardOrderParamsStorage
) {

    /**
     * scheduleIoToUi applies the injected ThreadScheduler. With CardOrderParamsDataStorage, a new
     * subscriber first gets the latest address, or None.
     */
    operator fun invoke(): Observable<Optional<SuggestedAddress>> {
        return cardOrderParamsStorage.addressChanges()
            .scheduleIoToUi(threadScheduler)
    }
}
