/*
 * Scheme-level reducer that passes an OktmoBudgetUpdater built from the stored subtype to
 * copySchemeBudgetState and returns the scheme that call yields. The subtype is fixed when the
 * reducer is built and is never read from the incoming state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetSubtypeSchemeReducer(
    private val subtype: RecipientSubtype
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return reduceSchemeState.copySchemeBudgetState(OktmoBudgetUpdater(subtype))
    }

}
