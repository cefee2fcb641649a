/*
 * Builds SchemeRequisites from a detailed card transfer, and returns null when there is none. The
 * source and destination are kept only when they are card products. The beneficiary name comes
 * from whichever of three card-transfer subtypes carries one.
 */
package com.zalsavel.feature.transfercardtocard.domain.mappers

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.transfercardtocard.domain.entity.SchemeRequisites

fun schemeRequisitesDomainMapper(
    detailedOperation: DetailedMoneyOperation.Transfer.Card?
): SchemeRequisites? {
    return if (detailedOperation == null) {
        null
    } else {
        // Tries AnyAny, then ExternalExternal, then ToExternal. Any other subtype gives a null
        // beneficiary name.
        val beneficiaryName = (detailedOperation as? DetailedMoneyOperation.Transfer.Card.AnyAny)?.beneficiaryName
            ?: (detailedOperation as? DetailedMoneyOperation.Transfer.Card.ExternalExternal)?.beneficiaryName
            ?: (detailedOperation as? DetailedMoneyOperation.Transfer.Card.ToExternal)?.beneficiaryName

        // The safe casts turn a source or destination that is not a card into null rather than
        // throwing.
        SchemeRequisites(
            source = detailedOperation.source as? MoneyOperation.Participant.Product.Card,
            amount = detailedOperation.amount,
            destination = detailedOperation.destination as? MoneyOperation.Participant.Product.Card,
            beneficiaryName = beneficiaryName
        )
    }
}
