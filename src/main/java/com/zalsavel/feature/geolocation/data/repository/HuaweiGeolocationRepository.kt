/*
 * Implements GeolocationRepository on Huawei Mobile Services location APIs. checkLocationSettings
 * tests a fixed high-accuracy request against the device settings, and updateCurrentLocation takes
 * one fix and stores it in GeolocationStorage. getCurrentLocation and getCurrentLocationLive only
 * read that storage and never query the provider. A stored value therefore comes from an
 * updateCurrentLocation call, or from whatever else writes to the storage. The request and
 * settings request are built once per instance and reused by every call.
 */
package com.zalsavel.feature.geolocation.data.repository

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.location.LocationManagerCompat
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.zalsavel.feature.geolocation.data.storage.GeolocationStorage
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

class HuaweiGeolocationRepository @Inject constructor(
        context: Context,
        private val locationManager: LocationManager,
        private val geolocationStorage: GeolocationStorage
) : GeolocationRepository {

    private val settingsClient = LocationServices.getSettingsClient(context)

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * 5 * 1_000L gives a 5000 ms interval, with updates no faster than every 1000 ms.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 5 * 1_000L
        fastestInterval = 1_000L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

    /**
     * A ResolvableApiException with the commented status becomes ResolutionRequiredException.
     * Other statuses and exception types pass through unchanged.
     */
    private fun mapResolutionException(exception: Exception) =
            when (exception) {
                is ResolvableApiException ->
                    when (exception.statusCode) {
                        // resolution required
                        6 ->
                            ResolutionRequiredException(exception)
                        else -> exception
                    }
                else -> exception
            }

    private fun saveLocation(location: Location) {
        geolocationStorage.set(location)
    }

    /**
     * Completes on success without reading the response; on failure it emits the mapped exception.
     * Emitter checks guard against listeners firing after disposal.
     */
    override fun checkLocationSettings() =
            Completable.create { emitter ->
                settingsClient
                        .checkLocationSettings(settingsRequest)
                        .addOnSuccessListener { response: LocationSettingsResponse? ->
                            if (!emitter.isDisposed) {
                                emitter.onComplete()
                            }
                        }
                        .addOnFailureListener { exception ->
                            if (!emitter.isDisposed) {
                                emitter.onError(mapResolutionException(exception))
                            }
                        }
            }

    /**
     * defer reads storage at subscription time. A null value gives an empty Maybe instead of an
     * error.
     */
    override fun getCurrentLocation(): Maybe<Location> =
            Maybe.defer { geolocationStorage.get()?.let { Maybe.just(it) } ?: Maybe.empty() }

    override fun getCurrentLocationLive() = geolocationStorage.getLive()

    /**
     * A synchronous check of the system location switch, with no settings-client call.
     */
    override fun isLocationEnabled() = LocationManagerCompat.isLocationEnabled(locationManager)

    @RequiresPermission(
            anyOf = [
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION])
    /**
     * Completes once a single fix has been saved. Updates are requested when the Completable is
     * subscribed, not when this method is called.
     */
    override fun updateCurrentLocation() =
            Completable.create { emitter ->
                val locationCallback = object : LocationCallback() {

                    override fun onLocationResult(locationResult: LocationResult?) {
                        // Null results are ignored, and the subscription keeps waiting.
                        if (locationResult != null) {
                            val location = locationResult.lastLocation
                            saveLocation(location)
                            // Updates are removed right after the first fix, even if the emitter
                            // was already disposed, so only one location is stored per
                            // subscription.
                            fusedLocationClient.removeLocationUpdates(this)
                            if (!emitter.isDisposed) {
                                emitter.onComplete()
                            }
                        }
                    }
                }

                // Set before registering so that disposing, or the emitter terminating, removes
                // the callback. After the first fix this can remove it a second time.
                emitter.setCancellable { fusedLocationClient.removeLocationUpdates(locationCallback) }

                fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper())
                        .addOnFailureListener { exception ->
                            if (!emitter.isDisposed) {
                                emitter.onError(exception)
                            }
                        }
            }

}
