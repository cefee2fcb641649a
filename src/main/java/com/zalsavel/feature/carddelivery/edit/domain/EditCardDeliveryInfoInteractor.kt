/*
 * Sends edited card delivery details to the repository. It converts the result with
 * toLcenEventObservable into an observable of LcenState values, and scheduleIoToUi applies the
 * injected thread scheduler to it.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository
import com.zalsavel.feature.carddelivery.edit.domain.entity.EditCardDeliveryInfoParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class EditCardDeliveryInfoInteractor @Inject constructor(
    private val repository: EditCardDeliveryRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The Unit payload carries no data, so subscribers act on the LcenState alone.
     */
    operator fun invoke(params: EditCardDeliveryInfoParams): Observable<LcenState<Unit>> =
        repository.editCardDeliveryInfo(params)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
