/*
 * Detects the user's city from the device location and stores it as the reissue city. When
 * location is enabled, it checks the permission, refreshes the location and reads the current
 * location. It then searches for a city by coordinates, maps the result to the domain City and
 * saves it. invoke wraps this in an LCEN event stream, scheduled from IO to UI.
 */
package com.zalsavel.feature.cardreissue.domain

import android.Manifest
import android.content.Context
import android.location.Location
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.geolocation.LocationPermissionNotGranted
import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository
import com.zalsavel.feature.selection.city.domain.cityFromLegacyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.PoisRepository
import com.zalsavel.legacy.util.location.toLatLng
import io.reactivex.Completable
import javax.inject.Inject
import permissions.dispatcher.PermissionUtils

class AutoDetectCityInteractor @Inject constructor(
    private val context: Context,
    private val geolocationRepository: GeolocationRepository,
    private val poisRepository: PoisRepository,
    private val reissueRepository: ReissueRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * defer waits until subscription to check whether location is enabled and to build the chain,
     * so each subscriber sees the device state at that moment.
     */
    operator fun invoke() = Completable.defer { detectCityFromLocation() }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

    private fun checkLocationPermission() = Completable.create { emitter ->
        val hasPermissions = PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasPermissions) {
            emitter.onComplete() // emit empty successful result
        } else {
            // This error skips every later step, so there is no location update or city search and
            // nothing is saved.
            emitter.onError(LocationPermissionNotGranted("Location permission was not granted"))
        }
    }

    /**
     * If location is off, the stream completes at once and leaves the stored reissue city
     * unchanged.
     */
    private fun detectCityFromLocation() =
        if (geolocationRepository.isLocationEnabled()) {
            checkLocationPermission()
                .andThen(geolocationRepository.updateCurrentLocation())
                .andThen(geolocationRepository.getCurrentLocation())
                .flatMap { findCityByLocation(it) }
                .map { it.toDomainCity() }
                .flatMapCompletable { saveDetectedCity(it) }
        } else {
            // do nothing
            Completable.complete()
        }

    private fun findCityByLocation(location: Location) =
        poisRepository.searchCityByLocation(location.toLatLng())

    private fun com.zalsavel.legacy.model.app.City.toDomainCity() = cityFromLegacyDomainMapper(this)

    private fun saveDetectedCity(city: City) =
        reissueRepository.setReissueCity(city.toOptional())

}
