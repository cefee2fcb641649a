/*
 * Extends the BIC mask update to the whole scheme by handing a BicMaskCopier, built from the same
 * mask and flag, to copySchemeRecipientState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BicMaskReducer(
    private val mask: String,
    private val isValid: Boolean
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copySchemeRecipientState(BicMaskCopier(mask, isValid))
}
