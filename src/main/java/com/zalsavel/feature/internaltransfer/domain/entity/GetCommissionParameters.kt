package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Входные параметры для получения комисси при переводе
 * @param moneyOperationId Идентификатор операции
 * @param source Источник-счет
 * @param destination Получатель-счет
 * @param amount Сумма для перевода
 */
data class GetCommissionParameters(
    val moneyOperationId: String?,
    val source: BankProduct,
    val destination: BankProduct,
    val amount: Money
)
