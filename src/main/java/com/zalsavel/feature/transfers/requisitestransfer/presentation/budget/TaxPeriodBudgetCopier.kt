/*
 * Rewrites a budget input block by replacing its tax period part. The per-field work goes to
 * TaxPeriodCopier, which gets the same period option, delegate and year option.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * The constructor order is period, delegate, year; both options are nullable and are passed on
 * unchanged.
 */
internal class TaxPeriodBudgetCopier(
    private val periodOption: DropdownOptionUiEntity?,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
    private val yearOption: DropdownOptionUiEntity?,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return budget.copyTaxPeriodState(
            TaxPeriodCopier(periodOption, delegate, yearOption)
        )
    }
}
