/*
 * Immutable snapshot of everything the payment scheme content screen shows: the source picker with
 * its title and visibility flag, the list of scheme fields, the continue button, invoice details,
 * input suggestions and whether the service info button appears.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class ContentFieldsDescriptionUiEntity(
    val sourceChooserTitle: String,
    val showSourceChooser: Boolean,
    val sourceChooser: ProductPickerViewState,
    val fields: List<PaymentSchemeFieldUiEntity>,
    val continueButtonParams: ButtonParamsUiEntity,
    val invoiceFieldsParams: InvoiceFieldsParams,
    val suggestions: List<ImeSuggestion>,
    val showServiceInfoButton: Boolean,
) {
    /**
     * Invoice-specific labels and values, each nullable so any of them can be absent, while
     * isInvoiceScheme is passed in on its own rather than computed from whether those strings are
     * set.
     */
    data class InvoiceFieldsParams(
        val paidInvoiceHintText: String?,
        val billDateFieldName: String?,
        val billDateText: String?,
        val billForFieldName: String?,
        val billForText: String?,
        val isInvoiceScheme: Boolean,
        val invoiceDetailsButtonText: String?,
        val markAsPaidButtonText: String?,
        val fineLocation: FineLocationUiEntity?,
    )
}
