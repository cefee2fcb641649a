/*
 * Reports fingerprint feature state for the rest of the app. Availability and readiness each
 * combine a device biometric check with the fingerprint feature toggle, while enablement depends
 * only on stored IV and value. Storage is resolved lazily from the fingerprint scope on first
 * access, and disable clears that storage.
 */
package com.zalsavel.feature.fingerprint

import android.content.Context

import com.zalsavel.feature.api.fingerprint.FingerprintFeature
import com.zalsavel.feature.fingerprint.data.FingerprintStorage
import com.zalsavel.feature.fingerprint.di.FingerprintScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.androidLazy
import com.redmadrobot.flipper.flipperPointIsEnabled

import javax.inject.Inject

internal class FingerprintFeatureImpl @Inject constructor(
    private val scope: FingerprintScope,
    private val context: Context,
) : FingerprintFeature {

    private val storage: FingerprintStorage by androidLazy {
        lateinit var storage: FingerprintStorage
        // The lateinit capture relies on install running its block before returning; otherwise
        // reading storage throws.
        scope.install { storage = getInstance(FingerprintStorage::class.java, null) }
        storage
    }

    override fun disable() {
        storage.clear()
    }

    override val isAvailable: Boolean
        get() = isFingerprintAvailable(context) && flipperPointIsEnabled(Features.fingerprintFeature)

    override val isEnabled: Boolean
        get() = storage.iv != null && storage.value != null

    /**
     * Stricter than isAvailable, which also accepts a device with no enrolled biometrics.
     */
    override val isReadyToUse: Boolean
        get() = isReadyToUse(context) && flipperPointIsEnabled(Features.fingerprintFeature)
}
