/*
 * Declares the callbacks a screen uses to report JKU meter edits (adding, confirming, deleting,
 * changing meter inputs), JKU toggling and confirmation, payment identifier text and type
 * selection, and payment period input, each text change carrying whether its mask is filled.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku

import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

interface RequisitesTransferJkuActionsReceiver {

    fun deleteMeterRequested(meterId: String)

    fun addMeterRequested()

    fun meterDataChanged(
        meterId: String,
        inputId: String,
        value: String
    )

    fun addMeterConfirmed(meter: JkuMeter)

    fun jkuToggleConfirmed()

    fun jkuToggled()

    fun paymentIdentifierChanged(value: String, maskFilled: Boolean)

    fun paymentIdentifierTypeSelected(value: DropdownOptionUiEntity)

    fun paymentIdentifierTypeToggled()

    fun paymentPeriodChanged(value: String, maskFilled: Boolean)

}
