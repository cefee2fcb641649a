/*
 * Broker subtype of Investment: productId, partnerName and name go only to the base constructor,
 * while the account number, money amounts, revenue percent and instruction become its own
 * properties.
 */
package com.zalsavel.domain.entity.investments

import com.zalsavel.domain.entity.money.Money
import java.math.BigDecimal

class Broker(
    productId: String,
    partnerName: String,
    name: String,
    val accountNumber: String,
    val investmentsAmount: Money,
    val totalRevenue: Money,
    val totalRevenuePercent: BigDecimal,
    val liabilitiesAmount: Money?,
    val productInstruction: InvestmentProductInstruction,
    val showRevenue: Boolean
) : Investment(partnerName, name, productId)
