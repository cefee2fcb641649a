/*
 * Updates only the recipient's beneficiary name, setting it to a new value that is validated
 * against its mask; every other recipient field stays unchanged.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

/**
 * Reducer for updating the beneficiary name, validated against its mask.
 */
internal class BeneficiaryMaskedValueReducer(
    private val value: String,
    private val masked: Boolean
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
        // If the recipient has no beneficiary name field, the safe call keeps it null and the
        // value and masked flag are dropped.
        return recipient.copy(
            beneficiaryName = recipient.beneficiaryName?.copyValidatedWithMask(value, masked)
        )
    }
}
