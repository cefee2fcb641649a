/*
 * Asks GeolocationRepository to refresh the current location and returns its Completable after
 * applying scheduleIoToUi with the injected ThreadScheduler; no state or extra logic.
 */
package com.zalsavel.feature.geolocation.domain

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class UpdateCurrentLocationInteractor @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable =
        geolocationRepository.updateCurrentLocation()
            .scheduleIoToUi(threadScheduler)
}
