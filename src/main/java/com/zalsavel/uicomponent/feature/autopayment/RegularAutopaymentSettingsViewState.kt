/*
 * Settings of a regular autopayment, paired with whether they may be edited.
 */
package com.zalsavel.uicomponent.feature.autopayment

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings

data class RegularAutopaymentSettingsViewState(
    val settings: RegularAutopaymentSettings,
    val editable: Boolean
)
