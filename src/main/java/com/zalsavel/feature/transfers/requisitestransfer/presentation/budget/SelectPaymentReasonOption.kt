/*
 * Scheme-level entry for choosing a payment reason dropdown option; the chosen entity travels
 * through CopyBudgetPaymentReasonState to TogglePaymentReasonOption.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SelectPaymentReasonOption(
    private val entity: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    /**
     * The entity is captured once, so repeated invocations select the same option on each scheme
     * given.
     */
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(CopyBudgetPaymentReasonState(entity))
}
