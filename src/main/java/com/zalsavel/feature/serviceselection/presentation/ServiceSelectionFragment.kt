package com.zalsavel.feature.serviceselection.presentation

/**
 * Shared top-level constant: changing it changes the payment services row count.
 */
const val PAYMENT_SERVICES_ROWS_COUNT: Int = 2
