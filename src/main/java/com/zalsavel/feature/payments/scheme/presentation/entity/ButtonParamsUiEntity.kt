/*
 * Immutable state for a single button: its label, whether it is enabled and whether it is shown.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

data class ButtonParamsUiEntity(
    val text: String,
    val isEnabled: Boolean,
    val isVisible: Boolean,
)
