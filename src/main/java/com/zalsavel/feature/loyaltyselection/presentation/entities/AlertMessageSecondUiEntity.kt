/*
 * Immutable value pairing an alert message's title with its body text.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

data class AlertMessageSecondUiEntity(
    val title: String,
    val text: String
)
