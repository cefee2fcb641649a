/*
 * Outcomes of the amount limit check, each carrying the violated bound as Money in the entered
 * amount's currency.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import com.zalsavel.domain.entity.money.Money

sealed class AmountValidationError {
    data class LessThanMinAmountError(val minAmount: Money) : AmountValidationError()
    data class MoreThanMaxAmountError(val maxAmount: Money) : AmountValidationError()
}
