/*
 * Holds the parameters of a transfer between two virtual cards and passes the shared fields
 * unchanged to TransferParameters. Unlike the other card variants here, it uses CARD for both
 * commission sides.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferInternalInternalCardParameters(
    val sourceVirtualCardNum: String,
    val destinationVirtualCardNum: String,
    amount: Money,
    commission: Money?,
    sourceId: String,
    destinationId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(
    amount,
    commission,
    sourceId,
    destinationId,
    templateId,
    beneficiaryName
) {

    /**
     * Each read constructs a new Internal value with false, so every access returns a fresh
     * instance rather than one shared object.
     */
    override val operationType: MoneyOperation.Type.Transfer.BetweenProducts.Internal
        get() = MoneyOperation.Type.Transfer.BetweenProducts.Internal(false)

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    override val isSourceCard: Boolean
        get() = true
}
