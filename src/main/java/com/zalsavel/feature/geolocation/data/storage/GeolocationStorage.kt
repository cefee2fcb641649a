/*
 * Holds one location, readable at once or as a stream, and replaced by set.
 */
package com.zalsavel.feature.geolocation.data.storage

import android.location.Location
import io.reactivex.Observable

interface GeolocationStorage {

    fun get(): Location?

    fun getLive(): Observable<Location>

    fun isEmpty(): Boolean

    fun set(location: Location)
}
