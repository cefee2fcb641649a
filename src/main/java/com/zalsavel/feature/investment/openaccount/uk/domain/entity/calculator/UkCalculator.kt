package com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator

import com.zalsavel.domain.entity.money.Money

/**
 * Информация о ожидаемой выгоде
 *
 * @param expectedReturn расчетная доходность
 * @param iiaTax налоговый вычет
 * @param total общая доходность
 * @param disclaimer дисклеймер
 * @param additionalDisclaimer дополнительный дисклеймер
 */
data class UkCalculator(
    val expectedReturn: UkCalculatorExpectedReturn,
    val iiaTax: UkCalculatorIiaTax?,
    val total: Money,
    val disclaimer: String?,
    val additionalDisclaimer: String?
)
