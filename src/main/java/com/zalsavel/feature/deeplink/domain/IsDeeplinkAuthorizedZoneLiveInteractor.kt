/*
 * Exposes the authorized-zone flag as a stream by passing DeeplinkAuthorizedZoneStorage.observe()
 * through unchanged. SetDeeplinkAuthorizedZoneInteractor writes to the same storage.
 */
package com.zalsavel.feature.deeplink.domain

import com.zalsavel.feature.deeplink.data.DeeplinkAuthorizedZoneStorage
import io.reactivex.Observable
import javax.inject.Inject

class IsDeeplinkAuthorizedZoneLiveInteractor @Inject constructor(
    private val storage: DeeplinkAuthorizedZoneStorage
) {

    operator fun invoke(): Observable<Boolean> {
        return storage.observe()
    }
}
