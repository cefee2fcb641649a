/*
 * Data class of inputs for a repeat request, identified by moneyOperationId. Unlike
 * TransferParameters, it holds the amount as a raw Double and requires the CVC, while every card
 * and name field defaults to null.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money

data class TransferRepeatParameters(
    val amount: Double,
    val commission: Money?,
    val payerCvc: String,
    val moneyOperationId: String,
    val payerExpYear: String? = null,
    val payerCardNum: String? = null,
    val payerExpMonth: String? = null,
    val beneficiaryCardNum: String? = null,
    val payerAttachedCardId: String? = null,
    val beneficiaryAttachedCardId: String? = null,
    val beneficiaryVirtualCardNum: String? = null,
    val beneficiaryName: String? = null,
    val templateId: String? = null
)
