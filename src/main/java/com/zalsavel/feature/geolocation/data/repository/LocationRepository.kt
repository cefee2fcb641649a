/*
 * Contract for getting the device's current location as a Single.
 */
package com.zalsavel.feature.geolocation.data.repository

import android.location.Location
import io.reactivex.Single

interface LocationRepository {

    fun getCurrentLocation(): Single<Location>
}
