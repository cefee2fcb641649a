package com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductAmount

/**
 * Расчет пользователя
 *
 * @param amount сумма по вкладу
 * @param minAmount минимальный порог по сумме
 * @param maxAmount максимальный порог по сумме
 * @param period период
 * @param expectedReturn расчетная доходность
 * @param iiaTax налоговый вычет
 * @param additionalDisclaimer дополнительный дисклеймер
 */
data class UkCalculatedConditions(
    val amount: Money,
    val minAmount: UkProductAmount,
    val maxAmount: Money?,
    val period: String,
    val expectedReturn: UkCalculatorExpectedReturn,
    val iiaTax: UkCalculatorIiaTax?,
    val additionalDisclaimer: String?
)
