/*
 * Holds one snapshot of the payment scheme screen: its load, payment-check and refresh states, the
 * source picker, payment sources, keyboard suggestions and the scheme content. The getters below
 * read flags out of schemeContent or schemeParams, and each falls back to false, null or an empty
 * list when that part is missing.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class, equality and copy() cover only the constructor properties, and every getter is
 * recomputed from them on each read.
 */
data class PaymentSchemeViewState(
    val schemeState: LcenState<Unit>,
    val showModalProgress: Boolean,
    val schemeParams: SchemeParams?,
    val lastProviderId: String?,
    val sourceChooser: ProductPickerViewState,
    val paymentSources: List<PaymentSourceUiEntity>,
    val schemeContent: PaymentSchemeContentUiEntity?,
    val suggestions: List<ImeSuggestion>?,
    val serviceInfo: ServiceInfo?,
    val isPaymentAvailableState: LcenState<Unit>,
    val refreshSchemeState: LcenState<Unit>,
    val showQrCodeScanOption: Boolean,
    val paymentCategory: PaymentCategory?
) {

    val scheme: PaymentSchemeUiEntity? get() = schemeContent?.scheme
    val schemeFields: List<PaymentSchemeFieldUiEntity> get() = schemeContent?.fields.orEmpty()
    /**
     * Comparing with true turns a missing schemeContent into false instead of null.
     */
    val isLastStep: Boolean get() = schemeContent?.isLastStep == true
    val isSourceReady: Boolean get() = schemeContent?.isSourceReady == true
    val isSchemeRefreshNeededBeforeCheck: Boolean get() = schemeContent?.isSchemeRefreshNeededBeforeCheck == true
    /**
     * Reads through scheme, so it is false both when schemeContent is null and when its scheme is
     * null.
     */
    val isServerValidationRequired: Boolean get() = scheme?.isServerValidationRequired == true
    /**
     * A phone scheme is recognised only by the presence of phoneAndOperatorField, not by a flag.
     */
    val isPhonePayScheme: Boolean get() = schemeContent?.phoneAndOperatorField != null
    /**
     * Fields must be correct, and on the last step a ready source is also needed: correct fields
     * with isLastStep true and isSourceReady false give false, while the same fields on an earlier
     * step give true whatever the source state.
     */
    val isContinueEnabled: Boolean
        get() = schemeContent?.let { it.areFieldsCorrect && (!isLastStep || isSourceReady) } ?: false

    /**
     * Taken from schemeParams rather than schemeContent, so this can be true while the content is
     * still null.
     */
    val isInvoicePayScheme: Boolean
        get() = this.schemeParams?.invoiceSchemeParams != null
}
