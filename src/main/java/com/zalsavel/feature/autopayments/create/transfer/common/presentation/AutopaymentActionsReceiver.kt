/*
 * Callbacks a screen implements to receive edits to the autopayment name and its regular settings.
 */
package com.zalsavel.feature.autopayments.create.transfer.common.presentation

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings

interface AutopaymentActionsReceiver {
    fun autopaymentNameChanged(name: String)
    fun regularAutopaymentSettingsChanged(settings: RegularAutopaymentSettings)
}
