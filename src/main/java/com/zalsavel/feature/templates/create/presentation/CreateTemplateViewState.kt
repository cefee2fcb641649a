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
    /**
     * False when no scheme is loaded, since a null scheme never equals true.
     */
    fun isServerValidationRequired(): Boolean {
        return getScheme()?.isServerValidationRequired == true
    }

    /**
     * Needs correct fields and a ready source. A null schemeContent gives false, and that check
     * lets the second call use schemeContent without a null guard.
     */
    fun isReadyToCalculateCommission(): Boolean {
        return schemeContent?.areFieldsCorrect == true &&
                schemeContent.isSourceReady()
    }

    /**
     * Buttons stay disabled until the name has non-whitespace text and the commission state holds
     * content, besides the readiness check.
     */
    fun isButtonsEnabled(): Boolean {
        return templateName.isNotBlank() &&
                isReadyToCalculateCommission() &&
                commissionState.isContent()
    }

    fun isLastStep(): Boolean {
        return schemeContent?.isLastStep == true
    }

    fun isNextStepReady(): Boolean {
        return schemeContent?.areFieldsCorrect == true
    }

    fun getScheme(): PaymentSchemeUiEntity? {
        return schemeContent?.scheme
    }

    /**
     * Returns an empty list, never null, when there is no scheme content.
     */
    fun getSchemeFields(): List<PaymentSchemeFieldUiEntity> {
        return schemeContent?.fields ?: listOf()
    }
}
