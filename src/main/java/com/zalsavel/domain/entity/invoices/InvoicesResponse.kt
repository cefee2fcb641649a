package com.zalsavel.domain.entity.invoices

import org.joda.time.DateTime

/**
 * The invoices list with the moment the bank last refreshed it (null when not given).
 */
data class InvoicesResponse(
    val responseDate: DateTime?,
    val invoices: List<Invoice>
)
