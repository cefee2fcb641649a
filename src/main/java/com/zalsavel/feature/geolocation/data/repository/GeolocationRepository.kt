/*
 * Contract for reading a stored location once or as a stream, checking device location settings,
 * and fetching a fresh fix into storage.
 */
package com.zalsavel.feature.geolocation.data.repository

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

interface GeolocationRepository {

    fun getCurrentLocationLive(): Observable<Location>

    fun getCurrentLocation(): Maybe<Location>

    fun isLocationEnabled(): Boolean

    fun checkLocationSettings(): Completable

    fun updateCurrentLocation(): Completable
}
