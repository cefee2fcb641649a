/*
 * Holds a computed SBP commission together with the source product and the recipient's name, phone
 * and bank name.
 */
package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class SbpCommissionResult(
    val commission: Money,
    val source: BankProduct,
    val clientName: String,
    val phone: String,
    val bankName: String,
)
