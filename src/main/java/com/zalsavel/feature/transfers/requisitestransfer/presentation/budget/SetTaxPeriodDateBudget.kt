/*
 * Budget-level step for the tax period date: it passes a TaxPeriodDatePicker carrying the DateTime
 * to copyTaxPeriodState, the same entry point the tax period number choice uses.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget
import org.joda.time.DateTime

internal class SetTaxPeriodDateBudget(
    private val dateTime: DateTime,
) : (Budget) -> Budget {
    override fun invoke(budget: Budget): Budget {
        return budget.copyTaxPeriodState(TaxPeriodDatePicker(dateTime))
    }
}
