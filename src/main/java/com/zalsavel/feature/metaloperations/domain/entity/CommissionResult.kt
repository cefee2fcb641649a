/*
 * Carries a computed commission together with its source product and a destination product that
 * may be null.
 */
package com.zalsavel.feature.metaloperations.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class CommissionResult(
    val commission: Money,
    val source: BankProduct,
    val destination: BankProduct?
)
