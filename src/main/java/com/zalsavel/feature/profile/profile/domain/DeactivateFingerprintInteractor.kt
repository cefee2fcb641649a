/*
 * Turns fingerprint off by delegating to the injected fingerprint feature's disable call and
 * returns nothing.
 */
package com.zalsavel.feature.profile.profile.domain

import com.zalsavel.feature.api.fingerprint.FingerprintFeature

import javax.inject.Inject

class DeactivateFingerprintInteractor @Inject constructor(
    private val fingerprintFeature: FingerprintFeature
) {
    operator fun invoke() {
        fingerprintFeature.disable()
    }
}
