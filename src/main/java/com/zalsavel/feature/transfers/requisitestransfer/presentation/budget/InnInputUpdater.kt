/*
 * Outer layer of a three-step chain from the scheme to the budget inputs to the INN payer text
 * input, which applies the mask and validated flag.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class InnInputUpdater(
    private val mask: String,
    private val validated: Boolean
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * mask and validated are only passed down; the checking happens in the innermost step.
     */
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copySchemeBudgetState(InnPayerBudgetUpdater(mask, validated))
}
