/*
 * Holds the cashback title and an optional condition text, with the condition's visibility kept as
 * a separate flag.
 */
package com.zalsavel.feature.loyalty.presentation.entities

data class LoyaltyCashbackUiEntity(
    val title: CharSequence,
    val condition: CharSequence?,
    val isConditionVisible: Boolean
)
