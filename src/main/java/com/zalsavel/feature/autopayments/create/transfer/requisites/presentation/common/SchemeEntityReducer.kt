/*
 * Swaps the view state's whole scheme for an entity fixed at construction, keeping all other view
 * state fields.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SchemeEntityReducer(
    private val entity: RequisitesSchemeUiEntity,
) : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    /**
     * Nothing of the previous scheme survives, its nds state included.
     */
    override fun invoke(
        reduceState: RequisitesTransferAutopaymentViewState,
    ): RequisitesTransferAutopaymentViewState = reduceState.copy(scheme = entity)
}
