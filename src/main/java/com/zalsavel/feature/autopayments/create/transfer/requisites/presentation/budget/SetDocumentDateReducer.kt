/*
 * Top-level reducer for setting the document date: invoke hands copySchemeBudgetState a
 * DocumentDateBudgetUpdater for the stored date, chaining down to DocumentDateStateUpdater and its
 * pick.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import org.joda.time.DateTime

internal class SetDocumentDateReducer(private val date: DateTime) :
  (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
  override fun invoke(scheme: RequisitesSchemeUiEntity) =
    scheme.copySchemeBudgetState(DocumentDateBudgetUpdater(date))
}
