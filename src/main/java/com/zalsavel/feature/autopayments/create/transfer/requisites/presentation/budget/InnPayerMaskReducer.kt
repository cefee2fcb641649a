/*
 * Entry point of the INN payer mask update. Given the whole scheme, it passes a
 * BudgetInnPayerCopier to copySchemeBudgetState, and that copier reaches the field through
 * InnPayerMaskCopier.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class InnPayerMaskReducer(private val mask: String, private val validated: Boolean) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(BudgetInnPayerCopier(mask, validated))
}
