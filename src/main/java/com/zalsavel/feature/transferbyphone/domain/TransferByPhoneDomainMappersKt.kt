/*
 * Converts a detailed transfer operation into SchemeRequisites. Only phone and send-to-friend
 * transfers are mapped; a null input or any other transfer subtype gives null.
 */
@file:JvmName("TransferByPhoneDomainMappersKt")

package com.zalsavel.feature.transferbyphone.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.transferbyphone.domain.entity.SchemeRequisites
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank

fun schemeRequisitesDomainMapper(detailedOperation: DetailedMoneyOperation.Transfer?): SchemeRequisites? {
    if (detailedOperation == null) return null

    return when (detailedOperation) {
        is DetailedMoneyOperation.Transfer.Phone -> detailedOperation.toPhoneRequisites()
        is DetailedMoneyOperation.Transfer.SendToFriend -> detailedOperation.toSendToFriendRequisites()
        else -> null
    }
}

/**
 * Phone transfers keep their own beneficiary name and bank id and take the original source and
 * destination values; hasBankDescription is false.
 */
private fun DetailedMoneyOperation.Transfer.Phone.toPhoneRequisites(): SchemeRequisites =
    SchemeRequisites(
        operationId = id,
        sourceId = source.original,
        amount = amount,
        destination = destination.original,
        beneficiaryName = beneficiaryName,
        bankId = bankId,
        comment = comment,
        hasBankDescription = false
    )

/**
 * Send-to-friend transfers have no beneficiary name and always use the unspecified beneficiary
 * bank id; hasBankDescription is true, unlike in the phone mapping.
 */
private fun DetailedMoneyOperation.Transfer.SendToFriend.toSendToFriendRequisites(): SchemeRequisites =
    SchemeRequisites(
        operationId = id,
        sourceId = source.original,
        amount = amount,
        destination = destination.original,
        beneficiaryName = null,
        bankId = BeneficiaryBank.UNSPECIFIED.id,
        comment = comment,
        hasBankDescription = true
    )
