/*
 * Lists the four invoice statuses; their declaration order sets the ordinals.
 */
package com.zalsavel.domain.entity.invoices

enum class InvoiceStatus {
    NEW,
    PROCESSING,
    PROCESSED,
    REJECTED
}
