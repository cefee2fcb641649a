/*
 * Input for a commission request: source product, destination product and amount, all required and
 * non-null.
 */
package com.zalsavel.feature.metaloperations.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class GetCommissionParameters(
    val source: BankProduct,
    val destination: BankProduct,
    val amount: Money
)
