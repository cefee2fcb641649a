/*
 * Immutable snapshot of everything ToggleWithHintView renders; equality decides whether assigning
 * re-renders.
 */
package com.zalsavel.feature.offers.confirm.presentation.view.togglehint

data class ToggleWithHintViewState(
    val hintText: String,
    val linkText: String,
    val nameText: String,
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val isVisible: Boolean,
)
