/*
 * Outer payment reason layer: copies the scheme, sending the selected option through the budget
 * and dropdown updaters.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class PaymentReasonUpdater(
    private val option: DropdownOptionUiEntity
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * The option passes through unchanged; only the innermost dropdown step uses it.
     */
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copySchemeBudgetState(PaymentReasonBudgetUpdater(option))
}
