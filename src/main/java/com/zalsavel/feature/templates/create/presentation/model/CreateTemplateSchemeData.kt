/*
 * Holds one snapshot of the template-creation screen: the template name input, the scheme's
 * loading state, the debit source picker, the provider and its scheme fields, the amount hint,
 * both button labels with their shared enabled flag, step and plannability flags, and the
 * autopayment switch with its regularity settings.
 */
package com.zalsavel.feature.templates.create.presentation.model

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class it gets generated equality and copy, so changing one value means copying the
 * whole snapshot.
 */
data class CreateTemplateSchemeData(
    val templateNameState: TextInputViewState,
    val schemeState: LcenState<Unit>,
    val sourcePickerState: ProductPickerViewState,
    val provider: ServiceProvider,
    val fields: List<PaymentSchemeFieldUiEntity>,
    val amountDescription: AmountInputViewState.Description,
    val saveButtonText: String,
    val saveAndPayButtonText: String,
    val isButtonsEnabled: Boolean,
    val isLastStep: Boolean,
    val isPlannable: Boolean,
    val createAutopaymentSwitchState: LabledSwitchViewState,
    val regularitySettings: RegularAutopaymentSettingsViewState
)
