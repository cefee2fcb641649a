/*
 * Bundles what one screen for creating a provider autopayment renders: input states, scheme
 * loading status, the provider, its scheme fields, schedule settings, and the save button's label
 * and enabled flag.
 */
package com.zalsavel.feature.createproviderautopayment.presentation.model

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class, copy() can change one property while keeping the rest, and equality compares
 * all ten properties.
 */
data class CreateProviderAutopaymentSchemeData(
	val autopaymentNameState: TextInputViewState,
	val schemeState: LcenState<Unit>,
	val sourcePickerState: ProductPickerViewState,
	val isLastStep: Boolean,
	val provider: ServiceProvider,
	val fields: List<PaymentSchemeFieldUiEntity>,
	val settings: RegularAutopaymentSettingsViewState,
	val amountDescription: AmountInputViewState.Description,
	val saveButtonText: String,
	val isButtonEnabled: Boolean,
)
