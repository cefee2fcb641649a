/*
 * Rebuilds a tax period's number, year and date from the chosen period and year dropdown options.
 * Each value is validated through the shared creators, using the delegate's resource reader.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.createValidatedTaxPeriodDate
import com.zalsavel.feature.presentation.transfers.requisites.createValidatedTaxPeriodNumber
import com.zalsavel.feature.presentation.transfers.requisites.createValidatedTaxPeriodYear
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class TaxPeriodCopier(
    private val periodOption: DropdownOptionUiEntity?,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
    private val yearOption: DropdownOptionUiEntity?,
) : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {

    override fun invoke(
        taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    ): RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
        // A null periodOption sets number and date to null, while year is still computed from
        // yearOption and the null periodOption. For example, with no period chosen but a year
        // picked, number and date become null and year is rebuilt from the year option. Other tax
        // period fields are kept by copy.
        return taxPeriod.copy(
            number = periodOption?.let { createValidatedTaxPeriodNumber(it, delegate.resourceReader) },
            year = createValidatedTaxPeriodYear(
                yearOption,
                periodOption,
                delegate.resourceReader,
            ),
            date = periodOption?.let { createValidatedTaxPeriodDate(it, delegate.resourceReader) }
        )
    }
}
