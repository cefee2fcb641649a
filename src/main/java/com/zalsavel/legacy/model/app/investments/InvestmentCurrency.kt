/*
 * Serializable per-currency totals: invested amount, revenue as money and as a percent, and an
 * optional liabilities amount.
 */
package com.zalsavel.legacy.model.app.investments

import com.zalsavel.legacy.model.app.Money
import java.io.Serializable
import java.math.BigDecimal

data class InvestmentCurrency(
    val investmentsAmount: Money,
    val totalRevenue: Money,
    val totalRevenuePercent: BigDecimal,
    val liabilitiesAmount: Money?
) : Serializable
