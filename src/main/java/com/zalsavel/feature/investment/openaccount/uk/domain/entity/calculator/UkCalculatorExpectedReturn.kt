package com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator

import com.zalsavel.domain.entity.money.Money

/**
 * Расчетная доходность
 *
 * @param sum сумма
 * @param pct процентная ставка
 * @param description описание
 */
data class UkCalculatorExpectedReturn(
    val sum: Money,
    val pct: Double,
    val description: String?
)
