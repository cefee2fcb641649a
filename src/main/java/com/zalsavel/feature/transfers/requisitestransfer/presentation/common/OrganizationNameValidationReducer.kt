/*
 * Revalidates the recipient's beneficiary name as an organization name, passing the delegate's
 * resource reader for any validation messages.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.copyOrganizationNameValidated

/**
 * Reducer for validating the organization name.
 */
internal class OrganizationNameValidationReducer(
    private val delegate: RequisitesTransferViewModelCommonDelegate,
    private val name: String
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
        // Only beneficiaryName is replaced; if the recipient has none, it stays null and the given
        // name is ignored.
        return recipient.copy(
            beneficiaryName = recipient.beneficiaryName?.copyOrganizationNameValidated(
                delegate.resourceReader,
                name
            )
        )
    }
}
