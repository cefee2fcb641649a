/*
 * Broker-account variant of LegacyInvestment: its constructor takes productId first, so it passes
 * partnerName, name and productId on in the base's own order, and adds account figures, an
 * instruction and a flag for showing revenue.
 */
package com.zalsavel.legacy.model.app.investments

import com.zalsavel.domain.entity.investments.InvestmentProductInstruction
import com.zalsavel.legacy.model.app.Money
import java.math.BigDecimal

class LegacyBroker(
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
) : LegacyInvestment(partnerName, name, productId)
