/*
 * The innermost step for the tax period number: it returns a copy of the TaxPeriod with number
 * replaced by its toggled state and every other field carried over.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

internal class TaxPeriodNumberToggler private constructor() :
    (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    companion object {
        val instance: (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod =
            TaxPeriodNumberToggler()
    }

    override fun invoke(
        taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    ): RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
        // The number field is nullable. When it is null, the safe call keeps it null and the copy
        // only duplicates the TaxPeriod.
        return taxPeriod.copy(
            number = taxPeriod.number?.toggle(),
        )
    }
}
