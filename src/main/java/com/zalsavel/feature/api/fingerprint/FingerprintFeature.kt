package com.zalsavel.feature.api.fingerprint

/**
 * isReadyToUse is true only when isAvailable and isEnabled both hold, per its contract.
 */
interface FingerprintFeature {

    /**
     * Returns `true` if fingerprint is available and enabled.
     */
    val isReadyToUse: Boolean

    /**
     * Returns `true` if fingerprint is available.
     */
    val isAvailable: Boolean

    /**
     * Returns `true` if fingerprint is enabled.
     */
    val isEnabled: Boolean

    /**
     * Disables fingerprint usage.
     */
    fun disable()
}
