/*
 * Holds the PIN change screen state: one sequence carries both four-digit entries, and
 * isFirstInput is true below four digits.
 */
package com.zalsavel.feature.session.changepin.presentation

import com.zalsavel.domain.entity.lcen.LcenState

const val PIN_LENGTH = 4

data class ChangePinViewState(
    val pinDigitsSequence: String,
    val pinText: String,
    val lcenState: LcenState<Unit>
) {
    val isFirstInput = pinDigitsSequence.length < PIN_LENGTH
}
