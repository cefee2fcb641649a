/*
 * Holds a bank's background colour, text colour and optional logo URL for display.
 */
package com.zalsavel.feature.attached.card.info.presentation

data class BankDesignUiEntity(
    val bgColorInt: Int,
    val textColorInt: Int,
    val bankLogoUrl: String?
)
