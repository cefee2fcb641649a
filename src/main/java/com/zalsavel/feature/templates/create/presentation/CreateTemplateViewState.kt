/*
 * Holds the create-template screen's state as one immutable value and derives the screen's flags
 * from it. Most flags read the nested scheme content, which may be null. When it is null, every
 * Boolean flag is false, scheme is null and the field list is empty. The button flag builds on the
 * commission-readiness flag and also needs a non-blank name and loaded commission.
 */
package com.zalsavel.feature.templates.create.presentation

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class CreateTemplateViewState(
    val showProgress: Boolean,
    val templateName: String,
    val schemeState: LcenState<Unit>,
    val sourcePicker: ProductPickerViewState,
    val paymentSources: List<PaymentSourceUiEntity>,
    val schemeContent: PaymentSchemeContentUiEntity?,
    val commissionState: LcenState<Money>,
    val inCreateAutopaymentMode: Boolean,
    val regularitySettings: RegularAutopaymentSettings
) {
    val isServerValidationRequired: Boolean
        get() = scheme?.isServerValidationRequired == true

    /**
     * The `== true` comparison turns a null schemeContent into false. Only after it passes is
     * schemeContent known to be non-null, so isSourceReady can be read without a safe call.
     */
    val isReadyToCalculateCommission: Boolean
        get() = schemeContent?.areFieldsCorrect == true &&
                schemeContent.isSourceReady

    /**
     * A name of only spaces, such as "  ", still disables the buttons even when the fields are
     * correct and the commission has loaded.
     */
    val isButtonsEnabled: Boolean
        get() = templateName.isNotBlank() &&
                isReadyToCalculateCommission &&
                commissionState.isContent()

    val isLastStep: Boolean
        get() = schemeContent?.isLastStep == true

    /**
     * Unlike isReadyToCalculateCommission, this checks only field correctness and ignores whether
     * the source is ready.
     */
    val isNextStepReady: Boolean
        get() = schemeContent?.areFieldsCorrect == true

    val scheme: PaymentSchemeUiEntity?
        get() = schemeContent?.scheme

    /**
     * Returns an empty list when there is no scheme content, so callers never handle null here.
     */
    val schemeFields: List<PaymentSchemeFieldUiEntity>
        get() = schemeContent?.fields ?: listOf()
}
