/*
 * Concrete subclass of the sealed LegacyUkOtkritie hierarchy that adds an invested Money amount, a
 * total revenue Money value and a BigDecimal revenue percentage.
 */
package com.zalsavel.legacy.model.app.investments

import com.zalsavel.legacy.model.app.Money
import java.math.BigDecimal

class LegacySingleCurrencyUkOtkritie(partnerName: String, name: String, productId: String,
                                           val investmentsAmount: Money, val totalRevenue: Money,
                                           val totalRevenuePercent: BigDecimal) : LegacyUkOtkritie(partnerName, name, productId)
