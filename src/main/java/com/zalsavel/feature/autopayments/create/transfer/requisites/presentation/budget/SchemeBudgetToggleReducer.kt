/*
 * A scheme-level reducer for toggling the tax period number: it passes BudgetTaxPeriodToggleCopier
 * to copySchemeBudgetState, which in turn reaches TaxPeriodNumberToggler.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SchemeBudgetToggleReducer private constructor() : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    companion object {
        /**
         * Because the class is stateless, it has one shared instance, reachable only through this
         * function-typed field.
         */
        val instance: (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity = SchemeBudgetToggleReducer()
    }

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        return scheme.copySchemeBudgetState(
            reducer = BudgetTaxPeriodToggleCopier.instance,
        )
    }
}
