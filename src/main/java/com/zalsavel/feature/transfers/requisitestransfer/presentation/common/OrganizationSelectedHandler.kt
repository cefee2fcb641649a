package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.transfers.requisites.Organization

/**
 * Handler for a selected organization: puts its name into the beneficiary name.
 */
internal class OrganizationSelectedHandler(
    private val delegate: RequisitesTransferViewModelCommonDelegate
) : (Organization) -> Unit {

    override fun invoke(organization: Organization) {
        // The selected organization's name replaces the beneficiary name, and the second argument
        // is always true here.
        delegate.updateBeneficiaryName(organization.name, true)
    }
}
