package com.zalsavel.domain.entity.invoices

import org.joda.time.DateTime

/**
 * An information about a discount on an invoice amount.
 *
 * @param percent discount percent
 * @param expiry expiry date of the discount (may be null)
 */
data class InvoiceDiscountAmount(
    val percent: Int,
    val expiry: DateTime?
)
