/*
 * Immutable snapshot of the cardholder name screen: entered name, field state, button flag.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder

import com.zalsavel.uicomponent.input.TextInputViewState

internal data class CardholderNameEnterViewState(
    val name: String?,
    val nameState: TextInputViewState,
    val buttonNextEnabled: Boolean,
)
