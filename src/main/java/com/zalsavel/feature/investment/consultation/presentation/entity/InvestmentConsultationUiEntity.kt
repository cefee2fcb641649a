/*
 * Holds the four view states the consultation form renders: an info alert, a full-name field, a
 * phone field and an agreement checkbox.
 */
package com.zalsavel.feature.investment.consultation.presentation.entity

import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.input.TextInputViewState

data class InvestmentConsultationUiEntity(
    val infoAlertState: InfoAlertViewState,
    val fullName: TextInputViewState,
    val phoneState: TextInputViewState,
    val agreementState: CheckboxViewState,
)
