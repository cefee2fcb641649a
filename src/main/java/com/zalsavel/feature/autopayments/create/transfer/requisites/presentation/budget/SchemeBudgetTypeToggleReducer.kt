/*
 * A scheme-level reducer for toggling the tax period type: it passes BudgetTypeToggleCopier to
 * copySchemeBudgetState, which ends in TaxPeriodTypeToggler.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SchemeBudgetTypeToggleReducer private constructor() : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    companion object {
        /**
         * This is a single stateless instance, and callers see it only as a function from scheme
         * to scheme.
         */
        val instance: (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity =
            SchemeBudgetTypeToggleReducer()
    }

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        return scheme.copySchemeBudgetState(
            reducer = BudgetTypeToggleCopier.instance,
        )
    }
}
