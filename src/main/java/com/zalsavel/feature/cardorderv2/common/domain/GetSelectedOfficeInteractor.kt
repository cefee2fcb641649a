/*
 * Streams the city that has a deliverable office from SelectedPointStorage, moved onto the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.cardorderv2.common.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.City
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ClearCardDeliveryParamsInteractor clears SelectedPointStorage, so this stream is reset together
 * with the card order selection.
 */
internal class GetSelectedOfficeInteractor @Inject constructor(
    private val selectedPointStorage: SelectedPointStorage,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Reads SelectedPointStorage, not CardOrderParamsStorage, and this City is
     * com.zalsavel.domain.entity.City, not the card-order City type.
     */
    operator fun invoke(): Observable<Optional<City>> {
        // Optional wraps the value, so "no such city" arrives as an emitted value and not as an
        // error.
        return selectedPointStorage.cityWithDeliverableOfficeChanges()
            .scheduleIoToUi(threadScheduler)
    }
}
