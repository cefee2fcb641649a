/*
 * Wraps the repository's location settings check and applies scheduleIoToUi with the injected
 * ThreadScheduler before returning the Completable; the interactor keeps no state and adds no
 * logic of its own.
 */
package com.zalsavel.feature.geolocation.domain

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class CheckLocationSettingsInteractor @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        return geolocationRepository.checkLocationSettings()
            .scheduleIoToUi(threadScheduler)
    }
}
