/*
 * Lifts the tax code input update to the Budget inputs through copyTaxCodeState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxCodeState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs

/**
 * value and masked are passed unchanged to taxCodeInputCopier.
 */
internal fun taxCodeBudgetCopier(
    value: String,
    masked: Boolean
): Inputs.Budget.() -> Inputs.Budget = {
    copyTaxCodeState(taxCodeInputCopier(value, masked))
}
