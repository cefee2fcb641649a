/*
 * Holds the auto-payment amount text and a checked flag that defaults to true.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment

data class OpenAccumulationAutoPaymentViewState(
    val amount: String,
    val isChecked: Boolean = true
)
