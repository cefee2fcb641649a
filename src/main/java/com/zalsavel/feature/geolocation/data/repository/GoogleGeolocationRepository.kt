/*
 * Implements the geolocation repository with Google Play services location clients and a local
 * store. Reads come only from the store, while updateCurrentLocation asks the fused client for a
 * high-accuracy fix and writes the first result into it. checkLocationSettings uses the same
 * request, so the settings check matches what updates need. Both callback-based calls are bridged
 * into Rx types that emit only while the subscriber is still attached.
 */
package com.zalsavel.feature.geolocation.data.repository

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.annotation.RequiresPermission
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.zalsavel.feature.geolocation.data.storage.GeolocationStorage
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

private const val STATUS_RESOLUTION_REQUIRED = 6

/**
 * [GeolocationRepository] implementation using google Location Client.
 */
internal class GoogleGeolocationRepository @Inject constructor(
    context: Context,
    private val locationManager: LocationManager,
    private val geolocationStorage: GeolocationStorage
) : GeolocationRepository {

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Updates arrive normally every five seconds and at most every second, at high accuracy; the
     * settings request below shares this request.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 5000
        fastestInterval = 1000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    /**
     * Wraps a resolvable settings failure whose status matches STATUS_RESOLUTION_REQUIRED in
     * ResolutionRequiredException so callers can tell it apart; any other exception passes through
     * unchanged.
     */
    private fun Exception.toResolvableException(): Exception {
        return when {
            this is ResolvableApiException
                    && this.statusCode ==
                    STATUS_RESOLUTION_REQUIRED ->
                ResolutionRequiredException(this)
            else -> this
        }
    }

    private fun saveLocation(location: Location) = geolocationStorage.set(location)

    override fun checkLocationSettings(): Completable = Completable.create {
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { _ ->
                if (!it.isDisposed) {
                    it.onComplete()
                }
            }
            .addOnFailureListener { exception ->
                if (!it.isDisposed) {
                    it.onError(exception.toResolvableException())
                }
            }
    }

    /**
     * Deferred so storage is read at subscription time; a null value completes empty rather than
     * erroring.
     */
    override fun getCurrentLocation(): Maybe<Location> = Maybe.defer {
        geolocationStorage.get().let {
            if (it == null) {
                Maybe.empty<Location>()
            } else {
                Maybe.just(it)
            }
        }
    }

    override fun getCurrentLocationLive(): Observable<Location> = geolocationStorage.getLive()

    override fun isLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)

    @RequiresPermission(anyOf = [
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    ])
    override fun updateCurrentLocation(): Completable = Completable.create { emitter ->
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // A null result is ignored and the request stays active; the first non-null result
                // is saved, updates are stopped and the Completable finishes.
                locationResult?.let {
                    val location = it.lastLocation
                    saveLocation(location)
                    fusedLocationClient.removeLocationUpdates(this)
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
            }
        }
        // Results arrive on the settings client's looper; a failed request ends the Completable
        // with the original exception, not wrapped.
        fusedLocationClient.requestLocationUpdates(
            locationRequest, callback, settingsClient.looper
        ).addOnFailureListener { exception ->
            if (!emitter.isDisposed) {
                emitter.onError(exception)
            }
        }
        // Disposing before a fix arrives removes the callback so the client stops delivering
        // updates.
        emitter.setCancellable { fusedLocationClient.removeLocationUpdates(callback) }
    }
}
