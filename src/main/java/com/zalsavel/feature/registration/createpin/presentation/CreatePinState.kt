/*
 * Holds the PIN-creation screen state: every digit typed across both entries, the visible entry
 * and submission status.
 */
package com.zalsavel.feature.registration.createpin.presentation

import com.zalsavel.domain.entity.lcen.LcenState

internal data class CreatePinState(
    val pinDigitsSequence: String = "",
    val pinText: String = "",
    val lcenState: LcenState<Unit> = LcenState.None
) {

    val isFirstInput: Boolean = pinDigitsSequence.length < PIN_LENGTH
}
