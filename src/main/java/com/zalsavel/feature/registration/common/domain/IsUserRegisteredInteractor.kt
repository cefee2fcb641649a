/*
 * Treats the user as registered only when a PIN salt is present and installId is non-empty. Either
 * one missing gives false.
 */
package com.zalsavel.feature.registration.common.domain

import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage

import javax.inject.Inject

class IsUserRegisteredInteractor @Inject constructor(
        private val pinSaltStorage: PinSaltStorage,
        private val registrationStorage: RegistrationStorage
) {

    operator fun invoke(): Boolean {
        return pinSaltStorage.isPinSaltPresent && registrationStorage.installId.isNotEmpty()
    }

}
