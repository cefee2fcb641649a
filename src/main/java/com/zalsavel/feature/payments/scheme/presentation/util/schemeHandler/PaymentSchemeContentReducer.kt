/*
 * Declares how payment scheme content state is changed. init takes a complete starting state, and
 * the other methods take field edits with their change details, focus changes, a new scheme paired
 * with a phone operator, and a field-state check.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity

interface PaymentSchemeContentReducer {
    fun init(initialState: PaymentSchemeContentUiEntity)
    fun onFieldChanged(field: PaymentSchemeFieldUiEntity, changes: PaymentSchemeFieldStateChangesUiEntity)
    fun onFieldFocused(field: PaymentSchemeFieldUiEntity)
    fun onFieldUnfocused(field: PaymentSchemeFieldUiEntity)
    fun applyDetectedOperatorScheme(newScheme: PaymentSchemeUiEntity, phoneOperator: PhoneOperatorUiEntity)
    fun checkAndUpdateFieldsState(checkAmountField: Boolean)
    /**
     * Accepts any state-to-state function, so the updater classes in this package, which implement
     * exactly that type, can be passed straight in.
     */
    fun reduceState(reduce: (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity)
}
