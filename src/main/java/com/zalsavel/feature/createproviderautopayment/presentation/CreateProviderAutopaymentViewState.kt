/*
 * Immutable state of the create-provider-autopayment screen. The derived members read the current
 * payment-scheme content and fall back to null, an empty list or false when there is no content
 * yet.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import kotlin.Unit

data class CreateProviderAutopaymentViewState(
    val showProgress: Boolean,
    val autopaymentName: String,
    val schemeState: LcenState<Unit>,
    val sourcePicker: ProductPickerViewState,
    val paymentSources: List<PaymentSourceUiEntity>,
    val schemeContent: PaymentSchemeContentUiEntity?,
    val commissionState: LcenState<Money>,
    val settings: RegularAutopaymentSettings,
) {

    val scheme: PaymentSchemeUiEntity?
        get() = schemeContent?.scheme

    val schemeFields: List<PaymentSchemeFieldUiEntity>
        get() = schemeContent?.fields.orEmpty()

    /**
     * All four conditions must hold. For example, correct fields with a ready source and a loaded
     * commission still leave the buttons disabled while the name is empty.
     */
    fun isButtonsEnabled(): Boolean =
        autopaymentName.isNotEmpty() && isReadyToCalculateCommission() && commissionState.isContent()

    fun isLastStep(): Boolean =
        schemeContent?.isLastStep ?: false

    fun isNextStepReady(): Boolean =
        schemeContent?.areFieldsCorrect ?: false

    /**
     * The null check lets the following property reads use schemeContent directly. Both
     * areFieldsCorrect and isSourceReady are required, so correct fields alone, which is enough
     * for isNextStepReady, do not start a commission calculation.
     */
    fun isReadyToCalculateCommission(): Boolean =
        schemeContent != null && schemeContent.areFieldsCorrect && schemeContent.isSourceReady

}
