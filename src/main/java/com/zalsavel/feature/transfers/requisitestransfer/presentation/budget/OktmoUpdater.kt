/*
 * Outer OKTMO layer: turns a whole scheme into a copy whose budget inputs have gone through
 * OktmoBudgetUpdater.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class OktmoUpdater(
    private val mask: String,
    private val validated: Boolean
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * mask and validated are only forwarded; OktmoTextValidator applies them to the field.
     */
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copySchemeBudgetState(OktmoBudgetUpdater(mask, validated))
}
