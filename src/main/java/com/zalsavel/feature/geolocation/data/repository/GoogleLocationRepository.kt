/*
 * Fetches one current device location through the Google Play services fused location provider and
 * writes it to GeolocationStorage. getCurrentLocation runs three steps in order: it fails at once
 * with LocationServiceDisabledException if the system location service is off, then asks the
 * settings client whether the high-accuracy request can be met, then subscribes to location
 * updates and emits the first non-null fix. The same LocationRequest object goes to both the
 * settings check and the updates subscription. The updates subscription is tied to the Single's
 * disposable, so ending the Single removes the callback.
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
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.zalsavel.domain.entity.geolocation.LocationServiceDisabledException
import com.zalsavel.feature.geolocation.data.storage.GeolocationStorage
import com.zalsavel.feature.geolocation.domain.exception.LocationUnavailableException
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class GoogleLocationRepository @Inject constructor(
        private val context: Context,
        private val locationManager: LocationManager,
        private val geolocationStorage: GeolocationStorage
) : LocationRepository {

    private val settingsClient = LocationServices.getSettingsClient(context)

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Deferred into a Completable so the enabled check runs at subscription time, not when
     * getCurrentLocation is called.
     */
    private fun checkLocationServiceEnabled(): Completable =
            Completable.fromAction {
                when (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    true -> Unit
                    false -> throw LocationServiceDisabledException()
                }
            }

    /**
     * Builds a fresh request on each call: the 5 s interval becomes 5000 ms and the fastest
     * interval 1000 ms.
     */
    private fun createLocationRequest() =
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = TimeUnit.SECONDS.toMillis(5)
                fastestInterval = TimeUnit.SECONDS.toMillis(1)
            }

    /**
     * Only a ResolvableApiException whose status is RESOLUTION_REQUIRED is wrapped in
     * ResolutionRequiredException, which keeps the original exception. Every other status, and
     * every other exception type, is returned unchanged.
     */
    private fun mapResolutionException(exception: Exception) =
            when (exception) {
                is ResolvableApiException ->
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            ResolutionRequiredException(exception)
                        else -> exception
                    }
                else -> exception
            }

    /**
     * The callback feeds one Single emitter. After onSuccess or onError, RxJava disposes the
     * resource set on the emitter, which removes this callback. Any later callbacks then see
     * isDisposed and do nothing.
     */
    private fun createLocationCallback(emitter: SingleEmitter<Location>) =
            object : LocationCallback() {

                override fun onLocationResult(result: LocationResult) {
                    val lastLocation = result.lastLocation
                    // A result without a last location is skipped, and the Single keeps waiting
                    // for the next update.
                    if (lastLocation == null) {
                        return
                    } else if (emitter.isDisposed.not()) {
                        emitter.onSuccess(lastLocation)
                    }
                }

                override fun onLocationAvailability(availability: LocationAvailability) {
                    // A report that location is unavailable ends the Single with
                    // LocationUnavailableException. Availability reports that say location is
                    // available are ignored.
                    if (emitter.isDisposed.not() && !availability.isLocationAvailable) {
                        emitter.onError(LocationUnavailableException())
                    }
                }
            }

    /**
     * Disposing removes the location updates for this callback and then sets the flag. Repeated
     * dispose calls call removeLocationUpdates again each time.
     */
    private fun createDisposable(callback: LocationCallback) =
            object : Disposable {

                private var disposed: Boolean = false

                override fun isDisposed() = disposed

                override fun dispose() {
                    fusedLocationClient.removeLocationUpdates(callback)
                    disposed = true
                }
            }

    /**
     * Turns the settings client's Task into a Single. On success it logs the returned states and
     * emits them; on failure it emits the mapped exception.
     */
    private fun checkLocationSettings(locationRequest: LocationRequest): Single<LocationSettingsStates> =
            Single.create<LocationSettingsStates> { emitter ->
                val settingsRequest = LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .build()

                settingsClient
                        .checkLocationSettings(settingsRequest)
                        .addOnSuccessListener { result ->
                            result.locationSettingsStates.let { getSettingsStatesObservable(it) }
                            // Task listeners can fire after the subscriber has disposed, so the
                            // emitter state is checked before each emission.
                            if (emitter.isDisposed.not()) {
                                emitter.onSuccess(result.locationSettingsStates)
                            }
                        }
                        .addOnFailureListener { exception ->
                            if (emitter.isDisposed.not()) {
                                emitter.onError(mapResolutionException(exception))
                            }
                        }
            }

    /**
     * Only writes a debug log of the presence and usable flags; it returns nothing.
     */
    private fun getSettingsStatesObservable(settingsStates: LocationSettingsStates) {
        // Each ${'\n'}${'|'} pair adds a newline followed by a margin bar, and trimMargin strips
        // that bar, so every group of flags begins its own log line.
        Timber.d("""getSettingsStatesObservable: isBlePresent=${settingsStates.isBlePresent},${'\n'}${'|'}isBleUsable=${settingsStates.isBleUsable}, isGpsPresent=${settingsStates.isGpsPresent}},${'\n'}${'|'}isGpsUsable=${settingsStates.isGpsUsable}, isLocationPresent=${settingsStates.isLocationPresent}},${'\n'}${'|'}isLocationUsable=${settingsStates.isLocationUsable}, isNetworkLocationPresent=${settingsStates.isNetworkLocationPresent}},${'\n'}${'|'}isNetworkLocationUsable=${settingsStates.isNetworkLocationUsable}""".trimMargin())
    }


    @RequiresPermission(
            anyOf = [
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION])
    /**
     * Registers the callback on the main looper when the Single is subscribed. The returned Single
     * emits the first non-null location, or an error if availability is reported lost.
     */
    private fun requestCoordinates(locationRequest: LocationRequest) =
            Single.create<Location> { emitter ->

                val callback = createLocationCallback(emitter)

                fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        callback,
                        Looper.getMainLooper())

                emitter.setDisposable(createDisposable(callback))
            }

    @RequiresPermission(
            anyOf = [
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION])
    /**
     * toSingleDefault(true) turns the enabled check into a Single so that flatMap can chain onto
     * it; the Boolean itself is never used. A failure in any step skips the steps after it, so no
     * updates are requested when the service is off or the settings check fails.
     */
    override fun getCurrentLocation(): Single<Location> {
        val request = createLocationRequest()
        return checkLocationServiceEnabled()
                .toSingleDefault(true)
                .flatMap { checkLocationSettings(request) }
                .flatMap { requestCoordinates(request) }
                .flatMapCompletableWithResult {
                    // The fix is passed to a storage write through flatMapCompletableWithResult,
                    // so the write is part of this chain.
                    Completable.fromAction {
                        geolocationStorage.set(it)
                    }
                }
    }
}
