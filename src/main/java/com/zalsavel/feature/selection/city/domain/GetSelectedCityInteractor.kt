/*
 * Exposes the stream of selected city changes kept by SelectedPointStorage, scheduled through the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.selection.city.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.City
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedCityInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val selectedPointStorage: SelectedPointStorage,
) {

    /**
     * Values pass through unchanged; only the scheduling is added.
     */
    operator fun invoke(): Observable<Optional<City>> = selectedPointStorage.cityChanges()
        .scheduleIoToUi(threadScheduler)
}
