/*
 * Wipes local registration state in one call: the user_preferences SharedPreferences, legacy
 * registered storage, registration storage, the selected bank point and the PIN salt.
 */
package com.zalsavel.feature.registration.common.domain

import android.content.SharedPreferences

import androidx.core.content.edit

import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.legacy.data.storage.RegisteredStorage

import javax.inject.Inject
import javax.inject.Named

class DropRegistrationInteractor @Inject constructor(
        @Named("user_preferences") private val preferences: SharedPreferences,
        private val legacyStorage: RegisteredStorage,
        private val registrationStorage: RegistrationStorage,
        private val selectedPointStorage: SelectedPointStorage,
        private val pinSaltStorage: PinSaltStorage
) {

    fun invoke() {
        // The androidx edit helper applies the changes with apply() by default, so the write to
        // disk is asynchronous.
        preferences.edit {
            clear()
        }
        legacyStorage.clear()
        registrationStorage.clear()

        selectedPointStorage.clear()

        // IsUserRegisteredInteractor checks isPinSaltPresent, so this step affects whether the
        // user still counts as registered.
        pinSaltStorage.clear()
    }

}
