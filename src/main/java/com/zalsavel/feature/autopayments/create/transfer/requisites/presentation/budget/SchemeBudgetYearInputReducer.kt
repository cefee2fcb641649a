/*
 * A scheme-level reducer for year input: it passes value and flag into a BudgetYearInputCopier
 * given to copySchemeBudgetState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SchemeBudgetYearInputReducer(
    private val value: String,
    private val flag: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // Named arguments keep the two parameters from being swapped. Both pass through two layers
        // before they reach copyValidatedWithMask.
        return scheme.copySchemeBudgetState(
            reducer = BudgetYearInputCopier(
                value = value,
                flag = flag,
            ),
        )
    }
}
