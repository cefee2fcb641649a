/*
 * Bundles the invoice rows shown together with an optional formatted update label.
 */
package com.zalsavel.feature.invoices.common.model

data class InvoiceUiGroup(
    val updateDate: CharSequence?,
    val list: List<InvoiceUiEntity>
)
