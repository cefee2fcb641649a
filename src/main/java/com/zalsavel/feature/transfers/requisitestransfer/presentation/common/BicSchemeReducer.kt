/*
 * Lifts the BIC update to the whole scheme. Each call wraps the same value and validate flag in a
 * BicRecipientCopy and passes it to copySchemeRecipientState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BicSchemeReducer(
    private val value: String,
    private val validate: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copySchemeRecipientState(
        BicRecipientCopy(value = value, validate = validate),
    )
}
