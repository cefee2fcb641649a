/*
 * Immutable state for the PIN confirmation screen: entered PIN, background and loading flag.
 */
package com.zalsavel.feature.confirmpin.presentation

import com.zalsavel.feature.presentation.background.BackgroundUiEntity

data class ConfirmPinViewState(
    val pin: String,
    val background: BackgroundUiEntity,
    val isLoading: Boolean
)
