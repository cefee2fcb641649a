/*
 * Immutable request values for a commission lookup: the amount plus source and destination
 * products, both required here.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class GetCommissionParameters(
    val source: BankProduct,
    val destination: BankProduct,
    val amount: Money,
)
