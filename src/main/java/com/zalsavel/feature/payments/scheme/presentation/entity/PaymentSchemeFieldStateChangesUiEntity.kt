/*
 * Carries one change to a payment scheme field's state, with one variant per kind of input holding
 * its new value, so a `when` over the sealed set can be exhaustive.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

sealed class PaymentSchemeFieldStateChangesUiEntity {
    data class TextChanges(
        val text: String,
        val isMaskCorrect: Boolean
    ) : PaymentSchemeFieldStateChangesUiEntity()

    data class DropdownChanges(
        val selectedOption: DropdownOptionUiEntity?
    ) : PaymentSchemeFieldStateChangesUiEntity()

    data class CheckboxChanges(
        val checkedValue: Boolean
    ) : PaymentSchemeFieldStateChangesUiEntity()

    data class AmountChanges(
        val amount: Long,
        val skipSourceCheck: Boolean = false
    ) : PaymentSchemeFieldStateChangesUiEntity()

    /**
     * Contact photo URI and name default to null, so a typed number can carry only phone and mask
     * state.
     */
    data class PhoneChanges(
        val phone: String,
        val isMaskCorrect: Boolean,
        val contactPhotoUri: String? = null,
        val contactName: String? = null
    ) : PaymentSchemeFieldStateChangesUiEntity()

    /**
     * The value stays a String here, not a parsed number.
     */
    data class DecimalChanges(
        val value: String
    ) : PaymentSchemeFieldStateChangesUiEntity()
}
