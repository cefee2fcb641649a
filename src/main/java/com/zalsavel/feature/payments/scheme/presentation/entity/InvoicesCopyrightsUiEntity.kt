/*
 * Holds string resource IDs for the mark-as-paid title, description and button text.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

import androidx.annotation.StringRes

data class InvoicesCopyrightsUiEntity(
    @StringRes val markAsPaidTitle: Int,
    @StringRes val markAsPaidDescription: Int,
    @StringRes val markAsPaidButtonText: Int
)
