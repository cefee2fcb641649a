/*
 * Replaces the document date inside a budget input block: each invoke wraps the stored date in a
 * DocumentDateStateUpdater, hands it to copyDocumentDateState and returns that call's result.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentDateState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import org.joda.time.DateTime

internal class DocumentDateBudgetUpdater(private val date: DateTime) :
  (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
  override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
    budget.copyDocumentDateState(DocumentDateStateUpdater(date))
}
