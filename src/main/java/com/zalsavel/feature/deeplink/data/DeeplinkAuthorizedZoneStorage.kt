/*
 * Contract for writing the boolean authorized-zone flag and observing it as a stream.
 */
package com.zalsavel.feature.deeplink.data

import io.reactivex.Observable

interface DeeplinkAuthorizedZoneStorage {

    fun observe(): Observable<Boolean>

    fun set(isAuthorizedZone: Boolean)
}
