/*
 * Clears the transfer storage synchronously on the caller's thread; nothing is returned or
 * scheduled.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import javax.inject.Inject

class ResetTransferUnauthDefaultsInteractor @Inject constructor(
    private val storage: TransferUnauthStorage
) {

    operator fun invoke() {
        storage.clear()
    }
}
