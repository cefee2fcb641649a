/*
 * Replaces the scheme's amount input with the result of copySumValidated. It passes an
 * AmountOffsetProvider as the sum mapper, which adds offset to whatever sum it receives, and
 * copies the other scheme fields unchanged.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copySumValidated

internal class AmountOffsetReducer(
    private val offset: Long
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copy(
            amount = scheme.amount.copySumValidated(
                sumMapper = AmountOffsetProvider(offset)
            )
        )
}
