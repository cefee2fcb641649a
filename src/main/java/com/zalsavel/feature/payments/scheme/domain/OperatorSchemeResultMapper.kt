/*
 * Converts the LcenState of an operator and scheme pair into the LcenState of
 * GetOperatorAndSchemeResult, for use as the mapper in the phone operator lookup.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PhoneOperator
import com.zalsavel.feature.payments.scheme.domain.entity.GetOperatorAndSchemeResult

internal object OperatorSchemeResultMapper : (LcenState<Pair<PhoneOperator, PaymentScheme>>) -> LcenState<GetOperatorAndSchemeResult> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: LcenState<Pair<PhoneOperator, PaymentScheme>>): LcenState<GetOperatorAndSchemeResult> {
        // Only Content is rebuilt from the pair's operator and scheme. None, Loading and Error are
        // returned as the same instances and recast to the result type, hence the suppressed
        // unchecked cast.
        return when (input) {
            is LcenState.Content -> {
                val (operator, scheme) = input.value
                LcenState.Content(
                    GetOperatorAndSchemeResult(
                        phoneOperator = operator,
                        scheme = scheme,
                    ),
                )
            }

            is LcenState.None, is LcenState.Loading, is LcenState.Error -> input
        } as LcenState<GetOperatorAndSchemeResult>
    }
}
