/*
 * Hashes a PIN with the stored salt. On every call it first copies that salt into the static
 * legacy RegisteredDataStorage.
 */
package com.zalsavel.feature.registration.common.domain

import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.library.security.computePinHash

import javax.inject.Inject

class GeneratePinHashInteractor @Inject constructor(
        private val pinSaltStorage: PinSaltStorage
) {

    operator fun invoke(pin: String): String {
        val pinSalt = pinSaltStorage.pinSalt
        RegisteredDataStorage.setPinSalt(pinSalt)
        return computePinHash(pin, pinSalt)
    }

}
