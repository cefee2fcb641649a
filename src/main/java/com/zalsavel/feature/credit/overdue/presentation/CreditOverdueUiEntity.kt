/*
 * Holds the title and message text shown on one overdue slide.
 */
package com.zalsavel.feature.credit.overdue.presentation

data class CreditOverdueUiEntity(
    val title: String,
    val message: String
)
