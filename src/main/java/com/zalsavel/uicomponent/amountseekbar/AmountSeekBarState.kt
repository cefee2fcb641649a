package com.zalsavel.uicomponent.amountseekbar

import com.zalsavel.domain.entity.money.Money

/**
 * Amounts here are in minor units (cents): the view divides by 100 for display and multiplies step
 * values by 100.
 */
data class AmountSeekBarState(
    val minAmount: Long, //значение минимума слайдера
    val maxAmount: Long, //значение максимума слайдера
    val isCorrect: Boolean, // true - введенное значение в допустимых границах слайдера
    val currentAmount: Long, // текущее значение осноновного текста
    val previousAmount: Long, // предыдущее значение, для сравнения
    val currency: Money.Currency, //валюта в которой работает слайдер
    val seekBarData: OfferSeekBarData
) {
    companion object {
        /**
         * Zero-to-zero ruble state, used by the view before any state is assigned.
         */
        val DEFAULT = create(
            minMoney = Money(0, Money.Currency.RUR),
            maxMoney = Money(0, Money.Currency.RUR),
            calculationStep = CALCULATION_STEP
        )


        /**
         * Limits are always 0..Long.MAX_VALUE and currency always RUR. Current and previous
         * amounts both start at maxMoney.
         */
        fun create(minMoney: Money, maxMoney: Money, calculationStep: Int): AmountSeekBarState =
            AmountSeekBarState(
                minAmount = 0L,
                maxAmount = Long.MAX_VALUE,
                isCorrect = true,
                currentAmount = maxMoney.amount,
                previousAmount = maxMoney.amount,
                currency = Money.Currency.RUR,
                seekBarData = OfferSeekBarData(
                    minMoney = minMoney,
                    maxMoney = maxMoney,
                    calculationStep = calculationStep
                )
            )

    }
}
