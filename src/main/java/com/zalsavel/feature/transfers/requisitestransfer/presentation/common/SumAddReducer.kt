/*
 * Adds value to the amount input's sum through copySumValidated with a LongAdder. For example, a
 * sum of 1000 with a value of 500 becomes 1500.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copySumValidated

internal class SumAddReducer(
    private val value: Long,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copy(
        amount = scheme.amount.copySumValidated(
            sumMapper = LongAdder(value),
        ),
    )
}
