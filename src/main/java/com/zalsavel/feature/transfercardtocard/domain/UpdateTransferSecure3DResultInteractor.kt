/*
 * Passes a 3-D Secure result straight to the shared transfer storage, so later steps can read it
 * from there through getSecure3DResult.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.Secure3DResult
import javax.inject.Inject

class UpdateTransferSecure3DResultInteractor @Inject constructor(
    private val storage: TransferCardToCardStorage
) {

    operator fun invoke(secure3DResult: Secure3DResult) = storage.updateSecure3DResult(secure3DResult)

}
