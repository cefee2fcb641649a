/*
 * Turns the parameters of a finished card-to-card transfer into TransferRepeatParameters for
 * repeating the operation given by moneyOperationId. The beneficiary name passes through only when
 * the p2pCheckBeneficiaryName flag is on. A when over the parameter subtypes decides which payer
 * and beneficiary fields are copied. For several subtypes, a card identifier is sent only if that
 * side was changed, otherwise null. Each listed branch converts the amount with MoneyUtils and
 * copies commission and moneyOperationId. Any subtype not listed throws.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions

import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferExternalForeignCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferRepeatParameters
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.string.MoneyUtils
import com.redmadrobot.flipper.flipperPointIsEnabled

internal fun TransferParameters.convertToTransferRepeatParameters(
    moneyOperationId: String
): TransferRepeatParameters {
    // This local shadows the receiver's beneficiaryName, so each branch below that passes
    // beneficiaryName gets the flag-filtered value. Example: with the flag off, a transfer that
    // carries a name still yields beneficiaryName = null.
    val beneficiaryName = if (flipperPointIsEnabled(Features.p2pCheckBeneficiaryName)) {
        beneficiaryName
    } else {
        null
    }
    // The else branch catches every TransferParameters subtype not listed here.
    return when (this) {
        is TransferExternalForeignCardParameters -> {
            // A foreign-card repeat copies all payer card data and the beneficiary card number
            // without conditions. It leaves templateId and beneficiaryName out.
            val beneficiaryCardNum = beneficiaryCardNum
            val payerCvc = payerCvc
            val payerAttachedCardId = payerAttachedCardId
            val payerExpYear = payerExpYear
            val payerCardNum = payerCardNum
            val payerExpMonth = payerExpMonth
            TransferRepeatParameters(
                amount = MoneyUtils.longMoneyToDouble(amount.amount),
                commission = commission,
                payerCvc = payerCvc,
                moneyOperationId = moneyOperationId,
                payerExpYear = payerExpYear,
                payerCardNum = payerCardNum,
                payerExpMonth = payerExpMonth,
                beneficiaryCardNum = beneficiaryCardNum,
                payerAttachedCardId = payerAttachedCardId
            )
        }
        is TransferAttachAnotherCardParameters -> {
            val payerCvc = payerCvc
            val amountVal = payerCvc
            val payerAttachedCardId = payerAttachedCardId
            // An attached-card payer sending to another card is identified by the attached card id
            // and CVC. No beneficiary card number is passed.
            TransferRepeatParameters(
                amount = MoneyUtils.longMoneyToDouble(amount.amount),
                commission = commission,
                payerCvc = amountVal,
                moneyOperationId = moneyOperationId,
                payerAttachedCardId = payerAttachedCardId,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        is TransferAnotherAnotherCardParameters -> {
            // Card numbers are sent again only for the side the user changed. Example:
            // changedDestination = true and changedSource = false sends beneficiaryCardNum, with a
            // null payer number, year and month.
            val beneficiaryCardNum =
                if (changedDestination) {
                    beneficiaryCardNum
                } else {
                    null
                }
            val payerCardNum =
                if (changedSource) {
                    payerCardNum
                } else {
                    null
                }
            val payerExpYear =
                if (changedSource) {
                    payerExpYear
                } else {
                    null
                }
            val payerExpMonth =
                if (changedSource) {
                    payerExpMonth
                } else {
                    null
                }
            // payerCvc is passed whatever the value of changedSource.
            TransferRepeatParameters(
                amount = MoneyUtils.longMoneyToDouble(amount.amount),
                commission = commission,
                payerCvc = payerCvc,
                moneyOperationId = moneyOperationId,
                payerExpYear = payerExpYear,
                payerCardNum = payerCardNum,
                payerExpMonth = payerExpMonth,
                beneficiaryCardNum = beneficiaryCardNum,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        is TransferAnotherAttachCardParameters -> TransferRepeatParameters(
            amount = MoneyUtils.longMoneyToDouble(amount.amount),
            commission = commission,
            payerCvc = payerCvc,
            moneyOperationId = moneyOperationId,
            beneficiaryAttachedCardId = beneficiaryAttachedCardId,
            templateId = templateId,
            beneficiaryName = beneficiaryName
        )
        is TransferAttachAttachCardParameters -> {
            // Only the beneficiary attached card id depends on destinationChanged. The payer
            // attached card id is always sent.
            val beneficiaryAttachedCardId =
                if (destinationChanged) {
                    beneficiaryAttachedCardId
                } else {
                    null
                }
            val payerCvc = payerCvc
            val payerAttachedCardId = payerAttachedCardId
            TransferRepeatParameters(
                amount = MoneyUtils.longMoneyToDouble(amount.amount),
                commission = commission,
                payerCvc = payerCvc,
                moneyOperationId = moneyOperationId,
                payerAttachedCardId = payerAttachedCardId,
                beneficiaryAttachedCardId = beneficiaryAttachedCardId,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        is TransferAttachInternalCardParameters -> {
            // Here the payer side is the conditional one. If sourceChanged is false,
            // payerAttachedCardId is null, while beneficiaryVirtualCardNum is always sent.
            val payerAttachedCardId =
                if (sourceChanged) {
                    payerAttachedCardId
                } else {
                    null
                }
            val payerCvc = payerCvc
            val beneficiaryVirtualCardNum = beneficiaryVirtualCardNum
            TransferRepeatParameters(
                amount = MoneyUtils.longMoneyToDouble(amount.amount),
                commission = commission,
                payerCvc = payerCvc,
                moneyOperationId = moneyOperationId,
                payerAttachedCardId = payerAttachedCardId,
                beneficiaryVirtualCardNum = beneficiaryVirtualCardNum,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        is TransferAnotherInternalCardParameters -> {
            // The beneficiary is identified only by its virtual card number. Apart from the CVC,
            // no payer card data is sent.
            val beneficiaryVirtualCardNum = beneficiaryVirtualCardNum
            val payerCvc = payerCvc
            TransferRepeatParameters(
                amount = MoneyUtils.longMoneyToDouble(amount.amount),
                commission = commission,
                payerCvc = payerCvc,
                moneyOperationId = moneyOperationId,
                beneficiaryVirtualCardNum = beneficiaryVirtualCardNum,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        else -> {
            // error throws IllegalStateException, with the parameters' string form in the message.
            error("Unknown card to card transfer parameters: $this")
        }
    }
}
