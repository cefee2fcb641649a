/*
 * Scheme-level step for choosing a tax period date. It wraps the Joda-Time DateTime in
 * SetTaxPeriodDateBudget and applies it through copySchemeBudgetState; the chain ends in
 * TaxPeriodDatePicker.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import org.joda.time.DateTime

internal class SetTaxPeriodDate(
    private val dateTime: DateTime,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(
        state: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return state.copySchemeBudgetState(SetTaxPeriodDateBudget(dateTime))
    }
}
