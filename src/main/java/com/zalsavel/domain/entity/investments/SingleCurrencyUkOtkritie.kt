/*
 * An UkOtkritie product carrying the invested amount and total revenue as Money, plus the revenue
 * percent as BigDecimal.
 */
package com.zalsavel.domain.entity.investments

import com.zalsavel.domain.entity.money.Money
import java.math.BigDecimal

class SingleCurrencyUkOtkritie(
    partnerName: String,
    name: String,
    productId: String,
    val investmentsAmount: Money,
    val totalRevenue: Money,
    val totalRevenuePercent: BigDecimal
) : UkOtkritie(partnerName, name, productId)
