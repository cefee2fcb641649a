/*
 * Keeps the latest location in the app's in-memory reactive cache under one fixed key, offering
 * both a snapshot read and a live stream of updates.
 */
package com.zalsavel.feature.geolocation.data.storage

import android.location.Location
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.reactiveCache
import io.reactivex.Observable
import javax.inject.Inject

private const val KEY_LOCATION = "location_key"

internal class GeolocationInMemoryStorage @Inject constructor(memory: AppMemory) :
    GeolocationStorage {

    private val locationCache: ReactiveCache<Location> by reactiveCache(memory)

    override fun get(): Location? = locationCache.get(KEY_LOCATION)

    override fun getLive(): Observable<Location> = locationCache.getLive(KEY_LOCATION)

    /**
     * Asks the whole cache, not just KEY_LOCATION, whether it holds anything.
     */
    override fun isEmpty(): Boolean = locationCache.isEmpty()

    override fun set(location: Location) {
        locationCache.set(KEY_LOCATION, location)
    }
}
