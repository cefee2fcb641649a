package com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator

import com.zalsavel.domain.entity.money.Money

/**
 * UIModel ошибок валидации суммы для КШН
 */
sealed class UkCalculatorAmountValidationError : Error() {

    /**
     * Не определено
     */
    object Unspecified : UkCalculatorAmountValidationError()

    /**
     * Ошибка привышения максимального порога
     */
    data class ExceededMaxAmount(
        val maxAmount: Money
    ) : UkCalculatorAmountValidationError()

    /**
     * Ошибка минимального порога
     */
    data class LessThanMinAmountError(
        val minAmount: Money
    ) : UkCalculatorAmountValidationError()

}
