/*
 * Top of the tax code chain: scheme reducer, then Budget copier, then input copier.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * value and masked pass down unchanged; they are used only when the returned reducer runs.
 */
internal fun taxCodeSchemeReducer(
    value: String,
    masked: Boolean
): (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity = {
    it.copySchemeBudgetState(taxCodeBudgetCopier(value, masked))
}
