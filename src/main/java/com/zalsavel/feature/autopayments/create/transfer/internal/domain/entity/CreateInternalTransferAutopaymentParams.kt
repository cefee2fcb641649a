/*
 * Immutable input for creating an autopayment that moves an amount from a source product to a
 * required destination product, carrying its name and regular autopayment settings.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class CreateInternalTransferAutopaymentParams(
    val autopaymentName: String,
    val source: BankProduct,
    val destination: BankProduct,
    val amount: Money,
    val regularAutopaymentSettings: RegularAutopaymentSettings,
)
