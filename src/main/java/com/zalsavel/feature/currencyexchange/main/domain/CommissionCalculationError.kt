package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money

/**
 * Ошибка, выбрасываемая в том случае, если комиссия за операцию не может быть списана
 * так как превышает сумму средств на источнике.
 *
 * @param amountWithCommission вся сумма списания, которая включает в себя сумму перевода
 * и комиссию.
 *
 * @param commission комиссия.
 */
data class CommissionCalculationError(
    val amountWithCommission: Money,
    val commission: Money
) : Error()
