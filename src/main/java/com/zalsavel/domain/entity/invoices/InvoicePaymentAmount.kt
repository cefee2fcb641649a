/*
 * Pairs a money value with an optional expiry time.
 */
package com.zalsavel.domain.entity.invoices

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class InvoicePaymentAmount(
    val value: Money,
    val expiry: DateTime?
)
