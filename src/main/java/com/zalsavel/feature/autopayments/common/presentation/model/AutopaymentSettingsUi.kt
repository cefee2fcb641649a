/*
 * Models autopayment settings for display as a closed set of variants, each carrying its
 * AutopaymentType; Regular wraps a ready view state, while Threshold and Debt hold sendable scheme
 * fields and an optional hint.
 */
package com.zalsavel.feature.autopayments.common.presentation.model

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState

sealed class AutopaymentSettingsUi {

    abstract val type: AutopaymentType

    data class Regular(
        override val type: AutopaymentType,
        val settings: RegularAutopaymentSettingsViewState,
    ) : AutopaymentSettingsUi()

    data class Threshold(
        override val type: AutopaymentType,
        val settings: List<PaymentSchemeFieldUiEntity.Sendable>,
        val hint: String?,
    ) : AutopaymentSettingsUi()

    /**
     * Debt has the same fields as Threshold, so telling them apart needs the subclass or the type.
     */
    data class Debt(
        override val type: AutopaymentType,
        val settings: List<PaymentSchemeFieldUiEntity.Sendable>,
        val hint: String?,
    ) : AutopaymentSettingsUi()
}
