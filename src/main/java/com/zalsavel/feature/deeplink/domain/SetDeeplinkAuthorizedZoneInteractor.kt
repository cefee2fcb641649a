/*
 * Writes the authorized-zone flag to DeeplinkAuthorizedZoneStorage, the same storage that
 * IsDeeplinkAuthorizedZoneLiveInteractor observes.
 */
package com.zalsavel.feature.deeplink.domain

import com.zalsavel.feature.deeplink.data.DeeplinkAuthorizedZoneStorage
import javax.inject.Inject

class SetDeeplinkAuthorizedZoneInteractor @Inject constructor(
    private val storage: DeeplinkAuthorizedZoneStorage
) {

    operator fun invoke(isAuthorizedZone: Boolean) {
        storage.set(isAuthorizedZone)
    }
}
