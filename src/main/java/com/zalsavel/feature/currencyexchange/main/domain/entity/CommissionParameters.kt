/*
 * Groups an optional operation id, source and destination products and an amount as the inputs for
 * a commission.
 */
package com.zalsavel.feature.currencyexchange.main.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class CommissionParameters(
    val moneyOperationId: String?,
    val source: BankProduct,
    val destination: BankProduct,
    val amount: Money,
)
