/*
 * Holds the inputs for creating a transfer: the service and session ids, source product, amount,
 * scheme fields, and an optional commission and conditions link.
 */
package com.zalsavel.feature.worldwidetransfer.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class CreateTransferParams(
    val serviceId: String,
    val source: BankProduct,
    val sessionId: String,
    val amount: Money,
    val fields: List<PaymentSchemeField>,
    val commission: Money?,
    val conditionsLink: String?
)
