/*
 * Carries the error screen's text, its chat button state and an optional reload button state.
 */
package com.zalsavel.feature.opendeposit.presentation.error

import com.zalsavel.design.kit.components.tapicon.TapIconViewState

data class OpenDepositErrorViewState(
    val description: CharSequence,
    val buttonChatViewState: TapIconViewState,
    val buttonReloadViewState: TapIconViewState?
)
