/*
 * Scheme-level step that stores a picked document date, passing it down through the budget state
 * to the document-date field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import org.joda.time.DateTime

/**
 * Implements a function type, so it can be handed to copy helpers as a plain transformer.
 */
internal class ApplyDocumentDatePick(
    private val date: DateTime,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(CopyBudgetDocumentDate(date))
}
