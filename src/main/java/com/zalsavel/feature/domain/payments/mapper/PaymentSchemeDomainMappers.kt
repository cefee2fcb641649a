/*
 * Turns payment scheme form fields into the plain strings sent to the network, and builds the list
 * of code/value pairs for a payment request. Masked text fields go through the input mask so that
 * only the user-entered characters remain. Phone fields send the mask's braced prefix followed by
 * the phone digits. The list mapper keeps only sendable fields and drops locked ones, blank ones
 * and, when asked, a non-editable amount.
 */
package com.zalsavel.feature.domain.payments.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.PaymentSchemeField.Sendable
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData
import com.zalsavel.library.extensions.defaultCustomNotations
import com.zalsavel.library.extensions.replaceDefaultMaskSymbols
import com.zalsavel.library.phone.extractPhoneDigitsWithoutLeadingSymbol
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Only a Common text field with a non-empty mask is reformatted; a null or empty mask, and every
 * other Text subtype, return the current value unchanged. The caret sits at the end with forward
 * gravity and no autoskip, and extractedValue keeps only the characters the mask accepted, without
 * its literal symbols.
 */
@Suppress("UsePropertyAccessSyntax")
private fun extractTextValue(text: Sendable.Refreshable.Text): String = when (text) {
    is Sendable.Refreshable.Text.Common -> {
        val mask = text.mask
        when {
            mask == null -> text.currentValue
            mask.isNotEmpty() -> {
                val caretString = CaretString(
                    string = text.currentValue,
                    caretPosition = text.currentValue.length,
                    caretGravity = CaretString.CaretGravity.FORWARD(autoskip = false)
                )
                // The default mask symbols are replaced before the formatter is looked up, so the
                // cached formatter uses the converted mask together with the default custom
                // notations.
                val maskFormatter = Mask.Factory.getOrCreate(mask.replaceDefaultMaskSymbols(), defaultCustomNotations)
                val result = maskFormatter.apply(caretString)
                result.extractedValue
            }
            else -> text.currentValue
        }
    }
    else -> text.currentValue
}

// Returns the part of the mask between '{' and '}', or an empty string when there is none.
@Suppress("UsePropertyAccessSyntax")
private fun extractMaskedPart(maskString: String?): String = maskString?.takeIf { it.contains('{') && it.contains('}') }
    ?.let { it.subSequence(it.indexOf('{') + 1, it.indexOf('}')) }?.toString() ?: ""

/**
 * For phone fields the braced part of maskForSending becomes a prefix; for example "+{7} (000)"
 * gives "7", followed by the extracted digits. A dropdown with no selection sends an empty string,
 * and an amount is sent as its Money converted to a Double string.
 */
fun Sendable.getValueForNetwork(): String = when (this) {
    is Sendable.Refreshable.Text -> when (this) {
        is Sendable.Refreshable.Text.Phone -> {
            extractMaskedPart(maskForSending) + currentValue.extractPhoneDigitsWithoutLeadingSymbol()
        }
        else -> extractTextValue(this)
    }
    is Sendable.Refreshable.Dropdown -> currentValue?.value.orEmpty()
    is Sendable.PhoneAndOperator -> {
        extractMaskedPart(maskForSending) + currentValue.extractPhoneDigitsWithoutLeadingSymbol()
    }
    is Sendable.InvoicesProvider -> providerName
    is Sendable.Amount -> Money(currentValue, this.currency).toDouble().toString()
    is Sendable.Refreshable.Checkbox -> currentValue.toString()
}

fun List<PaymentSchemeField>.toFieldsNetworkEntity(
    isAmountEditable: Boolean,
    hideAmount: Boolean
): List<PaymentSchemeFieldData> = asSequence()
    .filterIsInstance<Sendable>()
    .filter {
        // The amount is hidden only when it is both non-editable and hideAmount is true. Fields
        // whose network value is blank are skipped, so the value is computed here and again in the
        // map step.
        !((!isAmountEditable && it is Sendable.Amount) && hideAmount) &&
            it.params.isLocked.not() &&
            it.getValueForNetwork().isNotBlank()
    }.map {
        PaymentSchemeFieldData(it.params.code, it.getValueForNetwork())
    }.toList()

/**
 * Identity mapping: the same instance is returned.
 */
fun SchemeParams.toStorageEntity(): SchemeParams = this
