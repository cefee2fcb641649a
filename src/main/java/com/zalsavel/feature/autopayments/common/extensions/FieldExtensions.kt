/*
 * Formats amount input for autopayment fields whose code is in CURRENCY_FIELDS_CODES, leaving all
 * other fields unchanged. Typed text is cut to at most two fractional digits, and the value sent
 * to the network also drops a trailing dot.
 */
package com.zalsavel.feature.autopayments.common.extensions

import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.feature.autopayments.common.domain.CURRENCY_FIELDS_CODES
import com.zalsavel.feature.domain.payments.mapper.getValueForNetwork
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.library.extensions.modifyIf

fun PaymentSchemeField.Sendable.getAutopaymentFieldValueForNetwork(): String {
    // Only text fields with a currency code get amount formatting; every other field falls back to
    // getValueForNetwork.
    return if (CURRENCY_FIELDS_CODES.contains(params.code) && this is PaymentSchemeField.Sendable.Refreshable.Text) {
        formatAmountText(this)
    } else {
        getValueForNetwork()
    }
}

/**
 * Парсит незапрещенные произвольным клавиатурами наборы "1.", "1.2.", ".2",
 */
private fun formatAmountText(fieldState: PaymentSchemeField.Sendable.Refreshable.Text): String {
    // A trailing dot is dropped, so "1." becomes "1" and "1.2." becomes "1.2".
    return if (fieldState.currentValue.lastOrNull() == '.') {
        fieldState.currentValue.dropLast(1)
    } else if (fieldState.currentValue.contains(".")) {
        val formats = fieldState.currentValue.split(".")
        // Only the first two pieces of the split are used, so "1.2.3" gives "1.2", and an empty
        // integer part becomes zero, so ".2" gives "0.2".
        val intPart = formats[0].ifEmpty { "0" }
        // Two characters are taken before non-digits are removed, so "1.a56" gives "1.5".
        val floatPart = formats[1].take(2).filter { it.isDigit() }
        intPart.plus(".").plus(floatPart)
    } else {
        fieldState.currentValue
    }
}

fun PaymentSchemeFieldStateChangesUiEntity.mapNonRegularAmountTextSettingChanges(
    fieldCode: String
):PaymentSchemeFieldStateChangesUiEntity {
    if (!CURRENCY_FIELDS_CODES.contains(fieldCode)) return this

    return when (this) {
        is PaymentSchemeFieldStateChangesUiEntity.TextChanges -> {
            // Unlike formatAmountText, this keeps a trailing dot: "1." splits into "1" and "" and
            // stays "1.".
            this.modifyIf(this.text.contains(".")) {
                val formats = text.split(".")
                val intPart = formats[0].ifEmpty { "0" }

                // вырезает буквы
                val floatPart = formats[1].take(2).filter { it.isDigit() }

                copy(text = intPart.plus(".").plus(floatPart))
            }
        }

        is PaymentSchemeFieldStateChangesUiEntity.DecimalChanges -> {
            this.modifyIf(value.contains(".")) {
                val formats = value.split(".")
                val intPart = formats[0].ifEmpty { "0" }

                // вырезает буквы
                val floatPart = formats[1].take(2).filter { it.isDigit() }

                copy(value = intPart.plus(".").plus(floatPart))
            }
        }

        else -> this
    }

}
