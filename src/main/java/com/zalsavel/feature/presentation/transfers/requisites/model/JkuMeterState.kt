/*
 * Pairs a meter kind with its text inputs, keyed by string constants.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.uicomponent.input.TextInputViewState

data class JkuMeterState(
    val type: JkuMeter,
    val inputs: Map<String, TextInputViewState>
)
