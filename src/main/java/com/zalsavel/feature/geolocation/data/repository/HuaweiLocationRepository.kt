/*
 * Fetches one device location through the Huawei fused location client and records it in storage.
 * getCurrentLocation runs three steps in order: a check that the system location switch is on, a
 * settings check against a high-accuracy request, and a subscription to updates that ends at the
 * first fix. Each step fails the chain with an exception, so later steps run only when earlier
 * ones succeed. The update subscription is removed once that Single succeeds, fails or is
 * disposed.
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
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsStates
import com.huawei.hms.location.LocationSettingsStatusCodes
import com.huawei.hms.location.SettingsClient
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

/**
 * Converted to 5000 ms in createLocationRequest.
 */
private const val LOCATION_REQUEST_INTERVAL_SEC = 5L

/**
 * Converted to 1000 ms; updates may come faster than the 5 s interval, but never closer together
 * than this.
 */
private const val LOCATION_REQUEST_FASTEST_INTERVAL_SEC = 1L

internal class HuaweiLocationRepository @Inject constructor(
    context: Context,
    private val locationManager: LocationManager,
    private val geolocationStorage: GeolocationStorage
) : LocationRepository {

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    private val locationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The switch is read at subscription time, not when the Completable is built, so each
     * subscription sees the current state.
     */
    private fun ensureLocationEnabled(): Completable = Completable.fromAction {
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            throw LocationServiceDisabledException()
        }
    }

    /**
     * One instance feeds both the settings check and the update request, so settings are checked
     * for exactly what is requested.
     */
    private fun createLocationRequest(): LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = TimeUnit.SECONDS.toMillis(LOCATION_REQUEST_INTERVAL_SEC)
        fastestInterval = TimeUnit.SECONDS.toMillis(LOCATION_REQUEST_FASTEST_INTERVAL_SEC)
    }

    /**
     * Only a resolvable failure with RESOLUTION_REQUIRED is wrapped, keeping the original so a
     * caller can start resolution; anything else passes through unchanged.
     */
    private fun Exception.mapResolutionException(): Exception =
        if (this is ResolvableApiException && statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            ResolutionRequiredException(this)
        } else this

    /**
     * Emits the first non-null lastLocation as success, or fails when the provider reports
     * location unavailable; the isDisposed checks drop callbacks arriving after the Single has
     * finished.
     */
    private fun SingleEmitter<Location>.createLocationCallback() =
        object : LocationCallback() {
            override fun onLocationAvailability(availability: LocationAvailability) {
                if (!isDisposed && !availability.isLocationAvailable) {
                    onError(LocationUnavailableException())
                }
            }

            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let {
                    if (!isDisposed) {
                        onSuccess(it)
                    }
                }
            }
        }

    /**
     * Unregisters the callback from the fused client; a second dispose repeats the removal call.
     */
    private fun createRemovalDisposable(callback: LocationCallback): Disposable =
        object : Disposable {

            private var disposed = false

            override fun dispose() {
                locationProviderClient.removeLocationUpdates(callback)
                disposed = true
            }

            override fun isDisposed(): Boolean = disposed
        }

    /**
     * Wraps the asynchronous settings task in a Single; the task is not cancelled on disposal,
     * hence the isDisposed guards in both listeners.
     */
    private fun checkLocationSettings(request: LocationRequest): Single<LocationSettingsStates> =
        Single.create { emitter ->
            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(request)
                .build()

            settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener { response ->
                    response.locationSettingsStates.logSettingsStates()
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(response.locationSettingsStates)
                    }
                }
                .addOnFailureListener { exception ->
                    if (!emitter.isDisposed) {
                        emitter.onError(exception.mapResolutionException())
                    }
                }
        }

    /**
     * Logs all settings flags in one message; trimMargin strips text up to each | prefix.
     */
    private fun LocationSettingsStates.logSettingsStates() {
        Timber.d(
            """
                |getSettingsStatesObservable: isBlePresent=$isBlePresent,
                |isBleUsable=$isBleUsable, isGpsPresent=$isGpsPresent},
                |isGpsUsable=$isGpsUsable, isLocationPresent=$isLocationPresent},
                |isLocationUsable=$isLocationUsable, isNetworkLocationPresent=$isNetworkLocationPresent},
                |isNetworkLocationUsable=$isNetworkLocationUsable
                """.trimMargin()
        )
    }

    @RequiresPermission(
        anyOf = [
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        ]
    )
    /**
     * Updates arrive on the main looper; the removal disposable stops them after the first fix, an
     * error or cancellation.
     */
    private fun requestSingleLocation(request: LocationRequest): Single<Location> =
        Single.create { emitter ->
            val callback = emitter.createLocationCallback()
            locationProviderClient.requestLocationUpdates(
                request,
                callback,
                Looper.getMainLooper()
            )
            emitter.setDisposable(createRemovalDisposable(callback))
        }

    @RequiresPermission(
        anyOf = [
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        ]
    )
    /**
     * toSingleDefault(true) only turns completion into a value so flatMap can continue; that value
     * is ignored.
     */
    override fun getCurrentLocation(): Single<Location> = createLocationRequest()
        .let { locationRequest ->
            ensureLocationEnabled()
                .toSingleDefault(true)
                .flatMap {
                    checkLocationSettings(locationRequest)
                }
                .flatMap {
                    requestSingleLocation(locationRequest)
                }
        }
        .flatMapCompletableWithResult { location ->
            Completable.fromAction {
                // The storage write for the fetched location runs inside the chain returned to the
                // caller.
                geolocationStorage.set(location)
            }
        }
}
