/*
 * Carries a card-to-card transfer's operation name and parameters, plus an attach-card payload
 * that may be absent.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters

data class TransferCardToCardDomainEntity(
    val operationName: String,
    val transferParameters: TransferParameters,
    val attachCardTransferData: MoneyOperationResult.AttachCardPayload?
)
