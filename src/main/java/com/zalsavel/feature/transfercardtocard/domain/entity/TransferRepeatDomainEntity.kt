/*
 * Describes a transfer to repeat: operation name, ids and amount, with optional commission,
 * attach-card payload, beneficiary name and template id.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperationResult

data class TransferRepeatDomainEntity(
    val operationName: String,
    val idDigital: String,
    val payerId: String,
    val amount: Money,
    val commission: Money?,
    val attachCardTransferData: MoneyOperationResult.AttachCardPayload?,
    val beneficiaryName: String?,
    val templateId: String?
)
