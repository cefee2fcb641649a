/*
 * Field-level step that stores a picked date in the document-date state using the selector pick
 * helper.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.selector.pick
import org.joda.time.DateTime

internal class PickDocumentDate(
    private val date: DateTime,
) : (RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState {
    /**
     * A null documentDate stays null through the safe call, so picking a date never creates a
     * selector that was absent; other fields are copied unchanged.
     */
    override fun invoke(state: RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState) =
        state.copy(documentDate = state.documentDate?.pick(date))
}
