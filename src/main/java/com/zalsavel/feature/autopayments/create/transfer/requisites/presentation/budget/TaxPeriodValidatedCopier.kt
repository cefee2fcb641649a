/*
 * Rebuilds the number, date and year of a tax period from a chosen dropdown option and a year
 * option, keeping the tax period's other fields.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.createValidatedTaxPeriodDate
import com.zalsavel.feature.presentation.transfers.requisites.createValidatedTaxPeriodNumber
import com.zalsavel.feature.presentation.transfers.requisites.createValidatedTaxPeriodYear
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * The number and date depend only on option, while the year is built from both yearOption and
 * option, so changing option alone also changes the year that comes out; all three texts come
 * through delegate.resourceReader.
 */
internal class TaxPeriodValidatedCopier(
    private val option: DropdownOptionUiEntity,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val yearOption: DropdownOptionUiEntity
) : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {

    // Revalidates number, date and year of the tax period for the selected option
    override fun invoke(receiver: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod): RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod =
        receiver.copy(
            number = createValidatedTaxPeriodNumber(option, delegate.resourceReader),
            date = createValidatedTaxPeriodDate(option, delegate.resourceReader),
            year = createValidatedTaxPeriodYear(yearOption, option, delegate.resourceReader)
        )

}
