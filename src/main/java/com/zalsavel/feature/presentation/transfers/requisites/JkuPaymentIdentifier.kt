/*
 * Pairs an optional identifier type id with the optional text input state for its value.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.uicomponent.input.TextInputViewState

internal data class JkuPaymentIdentifier(
    val typeId: String?,
    val input: TextInputViewState?
)
