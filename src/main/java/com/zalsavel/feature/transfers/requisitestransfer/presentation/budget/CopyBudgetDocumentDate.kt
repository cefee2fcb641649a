/*
 * Middle layer between ApplyDocumentDatePick and PickDocumentDate: it rewrites the document-date
 * state of the budget inputs and leaves the rest of the budget to copyDocumentDateState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentDateState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import org.joda.time.DateTime

internal class CopyBudgetDocumentDate(
    private val date: DateTime,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyDocumentDateState(PickDocumentDate(date))
}
