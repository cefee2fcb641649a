/*
 * Immutable value holding one insurance payment's date, free-text type label and Money amount.
 */
package com.zalsavel.domain.entity.investments.insurance

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class InsuranceInvestmentActualPayment (
        val date: DateTime,
        val type: String,
        val amount: Money
)
