/*
 * Holds a date and, when invoked on a document-date state, returns a copy whose documentDate has
 * had pick applied with that date.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.selector.pick
import org.joda.time.DateTime

internal class DocumentDateStateUpdater(private val date: DateTime) :
  (RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState {
  /**
   * A null documentDate stays null, because pick is reached only through the safe call.
   */
  override fun invoke(state: RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState) =
    state.copy(documentDate = state.documentDate?.pick(date))
}
