/*
 * Passes an attach-card payload straight to the repository for saving; the call is synchronous
 * and, per the interface, returns Unit.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import javax.inject.Inject

internal class SaveAttachCardTransferDataInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(attachCardTransferData: MoneyOperationResult.AttachCardPayload) =
        repository.saveAttachCardTransferData(attachCardTransferData)
}
