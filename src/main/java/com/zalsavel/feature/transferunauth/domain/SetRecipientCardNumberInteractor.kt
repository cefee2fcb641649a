/*
 * Strips every space from the recipient card number, so "1234 5678" becomes "12345678", then hands
 * it to the storage.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import javax.inject.Inject

class SetRecipientCardNumberInteractor @Inject constructor(
    private val storage: TransferUnauthStorage
) {
    operator fun invoke(number: String) {
        storage.updateRecipientCardNumber(number.replace(" ", ""))
    }
}
