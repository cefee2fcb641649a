/*
 * Long and short text for an overdue payment being processed.
 */
package com.zalsavel.legacy.model.app.bankproduct

data class OverduePaymentInProgress(
    val longDescription: String,
    val shortDescription: String
)
