/*
 * Reports the fingerprint setting as three states: null when the feature is not ready to use,
 * otherwise its enabled flag.
 */
package com.zalsavel.feature.profile.profile.domain

import com.zalsavel.feature.api.fingerprint.FingerprintFeature

import javax.inject.Inject

class IsFingerprintEnabledInteractor @Inject constructor(
    private val fingerprintFeature: FingerprintFeature
) {

    operator fun invoke(): Boolean? {
        return if (fingerprintFeature.isReadyToUse) {
            fingerprintFeature.isEnabled
        } else {
            null
        }
    }
}
