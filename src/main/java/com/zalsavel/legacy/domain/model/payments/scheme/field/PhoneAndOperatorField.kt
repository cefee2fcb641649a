/*
 * A required phone field with the fixed code "account" and the largest possible sortOrder. It also
 * tracks focus and the chosen operator, and sends its value with a prefix taken from
 * maskForSending.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import com.zalsavel.legacy.model.app.scheme.other.PhoneOperator

class PhoneAndOperatorField(isReadOnly: Boolean = false,
                            defaultValue: String = "") : ServerSendablePaymentSchemeField("account", false,
        "", null, true, isReadOnly, null, null,
        null, null, null, Integer.MAX_VALUE) {

    var currentValue = defaultValue
    var maskForSending: String? = null
    val defaultValue = defaultValue
    var isFocused = false
    val mask = ANDROID_SIMPLE_PHONE_MASK_WITH_COUNTRY_CODE
    var isMaskCheckCorrect = false
    var currentOperator: PhoneOperator? = null

    /**
     * Regexp rules never affect this field, because the check always passes.
     */
    override fun doesCurrentValueSatisfyRegexp(regexp: String) = true

    override fun getValueForSending() : String {
        // Sends the text between the braces of maskForSending, or nothing, followed by the raw
        // currentValue.
        return maskRequiredValue(maskForSending) + currentValue
    }

    companion object {

        private const val ANDROID_SIMPLE_PHONE_MASK_WITH_COUNTRY_CODE = "+7 ([000]) [000] [00] [00]"
    }

}
