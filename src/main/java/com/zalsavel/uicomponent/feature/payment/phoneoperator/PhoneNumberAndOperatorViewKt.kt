/*
 * Maps the operator row's style onto the phone input's style, and since the input has no loading
 * look, Loading falls back to Default.
 */
package com.zalsavel.uicomponent.feature.payment.phoneoperator

import com.zalsavel.uicomponent.input.PhoneNumberInputStyle

internal fun PhoneAndOperatorViewState.Style.toPhoneNumberInputStyle(): PhoneNumberInputStyle {
    return when (this) {
        is PhoneAndOperatorViewState.Style.Default -> PhoneNumberInputStyle.Default
        is PhoneAndOperatorViewState.Style.Loading -> PhoneNumberInputStyle.Default
        is PhoneAndOperatorViewState.Style.Error -> PhoneNumberInputStyle.Error(this.message ?: "")
        is PhoneAndOperatorViewState.Style.Correct -> PhoneNumberInputStyle.Correct
    }
}
