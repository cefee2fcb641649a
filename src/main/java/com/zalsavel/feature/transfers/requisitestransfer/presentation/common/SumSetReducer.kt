/*
 * Overwrites the amount input's sum with value through copySumValidated and a
 * ConstantLongFunction. For example, a sum of 1000 with a value of 250 becomes 250.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copySumValidated

internal class SumSetReducer(
    private val value: Long,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copy(
        amount = scheme.amount.copySumValidated(
            sumMapper = ConstantLongFunction(value),
        ),
    )
}
