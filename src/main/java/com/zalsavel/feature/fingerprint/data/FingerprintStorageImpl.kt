/*
 * Backs the value and iv properties with two nullable string entries in the user preferences named
 * by the injection qualifier, and clear wipes both keys together.
 */
package com.zalsavel.feature.fingerprint.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalsavel.base.data.storage.extensions.remove
import com.zalsavel.base.data.storage.extensions.stringNullable
import javax.inject.Inject
import javax.inject.Named

class FingerprintStorageImpl @Inject constructor(
    @param:Named("user_preferences") private val preferences: SharedPreferences
) : FingerprintStorage {

    /**
     * Reading gives null when the key is absent, and writing goes through the stringNullable
     * delegate.
     */
    override var value by preferences.stringNullable(KEY_FINGERPRINT_VALUE)

    override var iv by preferences.stringNullable(KEY_FINGERPRINT_IV)

    override fun clear() {
        // Both keys are removed inside one edit block, so they are applied as one batch.
        preferences.edit {
            remove(KEY_FINGERPRINT_IV, KEY_FINGERPRINT_VALUE)
        }
    }

    companion object {
        private const val KEY_FINGERPRINT_VALUE = "fingerprint.value"
        private const val KEY_FINGERPRINT_IV = "fingerprint.iv"
    }
}
