/*
 * Carries a commission and the amount that includes it; unlike the inputs, the destination product
 * here may be null.
 */
package com.zalsavel.feature.currencyexchange.main.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class CommissionResult(
    val commission: Money,
    val amountWithCommission: Money,
    val source: BankProduct,
    val destination: BankProduct?,
)
