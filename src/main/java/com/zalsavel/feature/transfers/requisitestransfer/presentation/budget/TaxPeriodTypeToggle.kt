/*
 * Toggles the tax period type dropdown without picking any option, returning a TaxPeriod copy in
 * which only type is replaced.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

internal object TaxPeriodTypeToggle : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    override fun invoke(tp: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) =
        tp.copy(type = tp.type.toggle())
}
