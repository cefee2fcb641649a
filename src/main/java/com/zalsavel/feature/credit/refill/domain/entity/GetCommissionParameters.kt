/*
 * Groups a source and destination bank product, both non-null, with a money amount.
 */
package com.zalsavel.feature.credit.refill.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class GetCommissionParameters(
    val source: BankProduct,
    val destination: BankProduct,
    val amount: Money
)
