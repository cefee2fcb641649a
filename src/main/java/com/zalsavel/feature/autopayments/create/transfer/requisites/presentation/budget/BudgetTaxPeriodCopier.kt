/*
 * Sets the tax period of the budget inputs from a chosen dropdown option and a year option, by
 * handing a new TaxPeriodValidatedCopier to copyTaxPeriodState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class BudgetTaxPeriodCopier(
    private val option: DropdownOptionUiEntity,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val yearOption: DropdownOptionUiEntity
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * Each call builds a new TaxPeriodValidatedCopier from the same three fields, so option,
     * delegate and yearOption stay fixed for the life of this copier.
     */
    override fun invoke(receiver: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        receiver.copyTaxPeriodState(TaxPeriodValidatedCopier(option, delegate, yearOption))

}
