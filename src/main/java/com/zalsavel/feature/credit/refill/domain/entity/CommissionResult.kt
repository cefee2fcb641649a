package com.zalsavel.feature.credit.refill.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Результат комиссии.
 */
data class CommissionResult(
    val commission: Money,
    val source: BankProduct,
    val destination: BankProduct?
)
