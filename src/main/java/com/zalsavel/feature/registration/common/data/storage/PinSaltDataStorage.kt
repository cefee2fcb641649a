/*
 * Keeps the PIN salt as a byte array in user preferences and creates it lazily: an empty array
 * means there is no salt, so reading pinSalt after clear generates and stores a new one.
 */
package com.zalsavel.feature.registration.common.data.storage

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.byteArray
import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.library.security.generateSalt
import javax.inject.Inject
import javax.inject.Named

class PinSaltDataStorage @Inject constructor(
    @Named("user_preferences")
    registeredPreferences: SharedPreferences
) : PinSaltStorage {

    private var pinSaltDelegate: ByteArray by registeredPreferences.byteArray("registration.pin_salt")

    override fun clear() {
        pinSaltDelegate = ByteArray(0)
    }

    override val pinSalt: ByteArray
        get() {
            // isPinSaltPresent never generates a salt, so it stays false until pinSalt is first
            // read.
            if (pinSaltDelegate.isEmpty()) {
                pinSaltDelegate = generateSalt()
            }
            return pinSaltDelegate
        }

    override val isPinSaltPresent: Boolean
        get() = pinSaltDelegate.isNotEmpty()

}
