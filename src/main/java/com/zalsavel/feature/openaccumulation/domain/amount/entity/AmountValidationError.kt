/*
 * Lists the ways an entered amount can fail validation as a closed set of Error subtypes; the min
 * and max cases carry the limit that was broken.
 */
package com.zalsavel.feature.openaccumulation.domain.amount.entity

import com.zalsavel.domain.entity.money.Money

sealed class AmountValidationError : Error() {

    data class LessThanMinAmountError(val minAmount: Money) : AmountValidationError()
    data class ExceededMaxAmount(val maxAmount: Money) : AmountValidationError()
    object ExceededGoalAmount : AmountValidationError()
    object Unspecified : AmountValidationError()

}
