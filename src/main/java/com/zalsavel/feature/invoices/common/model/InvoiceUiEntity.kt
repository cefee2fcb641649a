/*
 * Holds display-ready text for one invoice row, plus a color resource for the due-date line and
 * two flags taken from the invoice status.
 */
package com.zalsavel.feature.invoices.common.model

import androidx.annotation.ColorRes

data class InvoiceUiEntity(
    val id: String,
    val providerId: String,
    val title: String,
    val buttonText: String,
    val amount: String,
    val description: String,
    val dueDate: String?,
    @ColorRes val dueDateTextColorRes: Int,
    val isRejectedTextVisible: Boolean,
    val markedAsPaid: Boolean
)
