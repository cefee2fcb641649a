/*
 * A scheme-level reducer for a chosen tax period type: copySchemeBudgetState gets a
 * BudgetTypeOptionCopier. That copier wraps a TaxPeriodTypeOptionPicker, so the option travels
 * down unchanged through both layers.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SchemeBudgetTypeOptionReducer(
    private val option: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        return scheme.copySchemeBudgetState(
            reducer = BudgetTypeOptionCopier(option),
        )
    }
}
