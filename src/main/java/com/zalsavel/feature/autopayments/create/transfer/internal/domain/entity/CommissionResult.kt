/*
 * Immutable value that pairs a commission amount with the source product and an optional, nullable
 * destination product.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class CommissionResult(
    val commission: Money,
    val source: BankProduct,
    val destination: BankProduct?,
)
