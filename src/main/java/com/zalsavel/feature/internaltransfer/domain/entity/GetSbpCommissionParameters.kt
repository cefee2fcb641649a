package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Входные параметры для получения комисси при переводе в сбп
 * @param source Источник-счет
 * @param amount Сумма для перевода
 */
data class GetSbpCommissionParameters(
    val source: BankProduct,
    val amount: Money,
)
