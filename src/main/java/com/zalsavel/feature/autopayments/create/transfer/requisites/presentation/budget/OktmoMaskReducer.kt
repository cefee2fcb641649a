/*
 * Entry point of the OKTMO mask update. Given the whole scheme, it passes a BudgetOktmoCopier to
 * copySchemeBudgetState, and that copier reaches the field through OktmoMaskCopier.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class OktmoMaskReducer(private val mask: String, private val validated: Boolean) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(BudgetOktmoCopier(mask, validated))
}
