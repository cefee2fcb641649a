/*
 * Recomputes the request button's enabled flag from the Content state and returns non-Content
 * states unchanged.
 */
@file:JvmName("InvestmentConsultationViewModelKt")

package com.zalsavel.feature.investment.consultation.presentation

import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

internal fun InvestmentConsultationViewState.withRequestEnabled(): InvestmentConsultationViewState {
    // Example: a Correct phone style with the agreement unchecked gives false, and both satisfied
    // gives true.
    consultationLcenState.asContentOrNull() ?: return this
    return copy(
        requestButtonState = requestButtonState.copy(
            isEnabled = consultationLcenState.asContentOrNull()!!.phoneState.style ==
                    TextInputStyle.Correct &&
                    consultationLcenState.asContentOrNull()!!.agreementState.checked
        )
    )
}
