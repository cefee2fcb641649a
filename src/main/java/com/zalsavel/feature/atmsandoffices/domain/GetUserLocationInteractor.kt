/*
 * Resolves the device's current position as a LatLng. The chain checks the fine location
 * permission, then location service availability, then asks LocationRepository for the current
 * location; each step starts only after the one before it completes. Any failure along the way
 * either reaches the subscriber or, when returnDefaultIfError is set, is logged and replaced by
 * the default location.
 */
package com.zalsavel.feature.atmsandoffices.domain

import android.Manifest
import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.domain.entity.geolocation.LocationPermissionNotGranted
import com.zalsavel.feature.atmsandoffices.domain.entity.defaultLocation
import com.zalsavel.feature.geolocation.data.repository.LocationRepository
import com.zalsavel.feature.geolocation.domain.CheckLocationServiceAvailabilityInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.location.toLatLng
import io.reactivex.Completable
import io.reactivex.Single
import permissions.dispatcher.PermissionUtils
import timber.log.Timber
import javax.inject.Inject

class GetUserLocationInteractor @Inject constructor(
    private val context: Context,
    private val checkLocationServiceAvailability: CheckLocationServiceAvailabilityInteractor,
    private val locationRepository: LocationRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(returnDefaultIfError: Boolean = false): Single<LatLng> {
        return checkPermission()
            .andThen(checkLocationServiceAvailability())
            .andThen(
                locationRepository.getCurrentLocation()
            )
            .map { it.toLatLng() }
            .onErrorResumeNext {
                if (returnDefaultIfError) {
                    Timber.d(it)
                    Single.just(defaultLocation)
                } else {
                    Single.error(it)
                }
            }
            .scheduleIoToUi(threadScheduler)
    }

    private fun checkPermission(): Completable {
        // The permission is checked at subscription time, not when invoke builds the chain, so a
        // grant given in between is seen.
        return Completable.create {
            if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                it.onComplete()
            } else {
                it.onError(LocationPermissionNotGranted("Location permission was not granted"))
            }
        }
    }
}
