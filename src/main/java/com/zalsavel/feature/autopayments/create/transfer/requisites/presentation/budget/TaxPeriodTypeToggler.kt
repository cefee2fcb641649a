/*
 * The innermost step for the tax period type: it returns a copy of the TaxPeriod with type
 * replaced by its toggled state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

internal class TaxPeriodTypeToggler private constructor() :
    (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    companion object {
        val instance: (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod =
            TaxPeriodTypeToggler()
    }

    override fun invoke(
        taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    ): RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
        // The type field is non-null here, so toggle always runs. TaxPeriodNumberToggler, by
        // contrast, uses a safe call and skips the toggle when number is null.
        return taxPeriod.copy(
            type = taxPeriod.type.toggle(),
        )
    }
}
