/*
 * Declares a top-level string constant, visible outside this module, for the exchange rate sheet.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

const val SHOW_EXCHANGE_RATE_BOTTOM_SHEET_DIALOG = "show_exchange_rate_bottom_sheet_dialog"
