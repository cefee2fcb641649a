/*
 * A scheme-level reducer for a picked tax period option: copySchemeBudgetState receives a
 * BudgetOptionCopier. The chain runs from the scheme to the Budget through BudgetOptionCopier,
 * then to the TaxPeriod through TaxPeriodOptionCopier.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SchemeBudgetOptionReducer(
    private val option: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        return scheme.copySchemeBudgetState(
            reducer = BudgetOptionCopier(option),
        )
    }
}
