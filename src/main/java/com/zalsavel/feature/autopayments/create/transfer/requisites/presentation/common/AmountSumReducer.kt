/*
 * Works like the offset reducer, but its sum mapper is a ConstantAmountProvider. Whatever sum
 * copySumValidated hands the mapper, the mapped value is always sum.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copySumValidated

internal class AmountSumReducer(private val sum: Long) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copy(
            amount = scheme.amount.copySumValidated(
                sumMapper = ConstantAmountProvider(sum)
            )
        )
}
