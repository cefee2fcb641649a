/*
 * Applies a chosen tax-period option and year option to the budget part of the scheme.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * option, delegate and yearOption pass unchanged through BudgetTaxPeriodCopier to
 * TaxPeriodValidatedCopier, which builds the revalidated fields.
 */
internal class SchemeBudgetTaxPeriodReducer(
    private val option: DropdownOptionUiEntity,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val yearOption: DropdownOptionUiEntity
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * Each call wraps a new BudgetTaxPeriodCopier in copySchemeBudgetState.
     */
    override fun invoke(receiver: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        receiver.copySchemeBudgetState(BudgetTaxPeriodCopier(option, delegate, yearOption))

}
