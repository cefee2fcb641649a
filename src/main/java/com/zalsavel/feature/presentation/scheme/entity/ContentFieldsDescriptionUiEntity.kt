/*
 * Bundles what a form screen shows: a source product picker with its title and visibility flag,
 * the scheme fields, the continue button, the amount description and an optional commission.
 */
package com.zalsavel.feature.presentation.scheme.entity

import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class ContentFieldsDescriptionUiEntity(
    val sourceChooserTitle: String,
    val showSourceChooser: Boolean,
    val sourceChooser: ProductPickerViewState,
    val fields: List<SchemeFieldUiEntity>,
    val continueButtonParams: ButtonParamsUiEntity,
    val amountDescription: AmountInputViewState.Description,
    val commission: PaymentCommission?,
)
