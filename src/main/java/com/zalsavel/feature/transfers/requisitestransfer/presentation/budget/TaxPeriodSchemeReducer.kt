/*
 * Updates the tax period of a whole requisites scheme. It wraps a TaxPeriodBudgetCopier in the
 * scheme's budget copy, and that copier then applies TaxPeriodCopier to the tax period.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class TaxPeriodSchemeReducer(
    private val periodOption: DropdownOptionUiEntity?,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
    private val yearOption: DropdownOptionUiEntity?,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // The options are captured at construction, so each new selection needs a new reducer.
        return scheme.copySchemeBudgetState(
            TaxPeriodBudgetCopier(periodOption, delegate, yearOption)
        )
    }
}
