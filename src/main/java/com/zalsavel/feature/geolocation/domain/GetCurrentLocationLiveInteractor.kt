/*
 * Streams live location updates from GeolocationRepository as an Observable of Location, with
 * scheduleIoToUi applied through the injected ThreadScheduler; the interactor adds no filtering,
 * mapping or state of its own.
 */
package com.zalsavel.feature.geolocation.domain

import android.location.Location
import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrentLocationLiveInteractor @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Location> =
        geolocationRepository.getCurrentLocationLive()
            .scheduleIoToUi(threadScheduler)
}
