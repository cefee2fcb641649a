package com.zalsavel.feature.payments.scheme.presentation.mapper

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.domain.extensions.ProviderId
import com.zalsavel.feature.domain.extensions.isFnsProviderId
import com.zalsavel.feature.domain.extensions.isGibddProviderId
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.domain.entity.GetOperatorAndSchemeResult
import com.zalsavel.feature.payments.scheme.presentation.entity.InvoicesCopyrightsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Generic dialog texts for providers that are neither GIBDD nor FNS, used while the invoice is not
 * yet marked as paid.
 */
private val defaultPaidCopyrights = InvoicesCopyrightsUiEntity(
    markAsPaidTitle = R.string.mark_as_paid_dialog_default_title,
    markAsPaidDescription = R.string.mark_as_paid_dialog_default_description,
    markAsPaidButtonText = R.string.payment_scheme_invoice_set_as_payed_label
)

/**
 * Generic texts used once the invoice is marked as paid, offering to mark it as not paid again.
 */
private val defaultNotPaidCopyrights = InvoicesCopyrightsUiEntity(
    markAsPaidTitle = R.string.mark_as_not_paid_dialog_default_title,
    markAsPaidDescription = R.string.mark_as_not_paid_dialog_default_description,
    markAsPaidButtonText = R.string.payment_scheme_invoice_set_as_not_payed_label
)

/**
 * Provider kind is checked before paid state, so GIBDD and FNS providers get their own texts in
 * both states. The flag selects the opposite action: for example, a generic provider with
 * markedAsPaid = true gets defaultNotPaidCopyrights.
 */
fun ProviderId.mapCopyrightsUiEntity(markedAsPaid: Boolean): InvoicesCopyrightsUiEntity =
    when {
        isGibddProviderId() -> finesCopyrights(isMarkedAsPaid = markedAsPaid)
        isFnsProviderId() -> fnsCopyrights(isMarkedAsPaid = markedAsPaid)
        markedAsPaid -> defaultNotPaidCopyrights
        else -> defaultPaidCopyrights
    }

/**
 * Marked as paid gives the FNS not-paid texts with the shared invoice not-payed label. Otherwise
 * it gives the FNS paid texts with the charges payed label rather than the invoice one.
 */
private fun fnsCopyrights(isMarkedAsPaid: Boolean): InvoicesCopyrightsUiEntity =
    if (isMarkedAsPaid) {
        InvoicesCopyrightsUiEntity(
            markAsPaidTitle = R.string.mark_as_not_paid_dialog_fns_title,
            markAsPaidDescription = R.string.mark_as_not_paid_dialog_fns_description,
            markAsPaidButtonText = R.string.payment_scheme_invoice_set_as_not_payed_label
        )
    } else {
        InvoicesCopyrightsUiEntity(
            markAsPaidTitle = R.string.mark_as_paid_dialog_fns_title,
            markAsPaidDescription = R.string.mark_as_paid_dialog_fns_description,
            markAsPaidButtonText = R.string.payment_scheme_charges_set_as_payed_label
        )
    }

/**
 * Same structure as the FNS texts, with fines titles and descriptions and the same pair of button
 * labels.
 */
private fun finesCopyrights(isMarkedAsPaid: Boolean): InvoicesCopyrightsUiEntity =
    if (isMarkedAsPaid) {
        InvoicesCopyrightsUiEntity(
            markAsPaidTitle = R.string.mark_as_not_paid_dialog_fines_title,
            markAsPaidDescription = R.string.mark_as_not_paid_dialog_fines_description,
            markAsPaidButtonText = R.string.payment_scheme_invoice_set_as_not_payed_label
        )
    } else {
        InvoicesCopyrightsUiEntity(
            markAsPaidTitle = R.string.mark_as_paid_dialog_fines_title,
            markAsPaidDescription = R.string.mark_as_paid_dialog_fines_description,
            markAsPaidButtonText = R.string.payment_scheme_charges_set_as_payed_label
        )
    }

/**
 * Identity mapper: the commission is used on screen as the domain object itself.
 */
internal fun PaymentCommission.toUiEntity() = this

/**
 * Each lookup state maps to one field style: None to Default, Loading to Loading, Content to
 * Correct, and Error to an Error style that carries no message.
 */
internal fun LcenState<GetOperatorAndSchemeResult>.toPhoneAndOperatorStyle(): PaymentSchemeFieldParamsUiEntity.Style =
    when (this) {
        is LcenState.None -> PaymentSchemeFieldParamsUiEntity.Style.Default
        is LcenState.Loading -> PaymentSchemeFieldParamsUiEntity.Style.Loading
        is LcenState.Content -> PaymentSchemeFieldParamsUiEntity.Style.Correct
        is LcenState.Error -> PaymentSchemeFieldParamsUiEntity.Style.Error(null)
    }

/**
 * With a mask, each value is formatted as if typed with the caret at its end and autocomplete off.
 * The suggestion then shows the same text the masked field would display. Mask.getOrCreate reuses
 * a mask per format string. Without a mask, the raw value is kept, so "123" stays "123". Name and
 * idDigital pass through unchanged.
 */
internal fun List<Suggestion>.toImeSuggestions(mask: String?) =
    this.map { suggestion ->
        val maskedValue = if (mask != null) {
            val caretString = CaretString(
                string = suggestion.value,
                caretPosition = suggestion.value.length,
                caretGravity = CaretString.CaretGravity.FORWARD(
                    autocomplete = false
                )
            )

            Mask.getOrCreate(
                format = mask,
                customNotations = emptyList()
            ).apply(caretString).formattedText.string
        } else {
            suggestion.value
        }

        ImeSuggestion(
            value = maskedValue,
            name = suggestion.name,
            idDigital = suggestion.idDigital
        )
    }

/**
 * Only the product's bankProductId and balance are kept for the UI source.
 */
internal fun SchemeSource.toUiEntity(): PaymentSourceUiEntity =
    PaymentSourceUiEntity(
        bankProductId = product.bankProductId,
        balance = product.balance
    )
