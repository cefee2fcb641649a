package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Комиссия за перевод
 * @param commission Комиссия
 * @param source Продукт-источник
 * @param destination Продукт-получатель
 */
data class CommissionResult(
    val commission: Money,
    val source: BankProduct,
    val destination: BankProduct?
)
