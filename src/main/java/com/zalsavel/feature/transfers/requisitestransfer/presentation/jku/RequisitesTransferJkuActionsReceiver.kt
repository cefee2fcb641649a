/*
 * Declares the callbacks for the JKU section of the requisites transfer screen. They cover
 * switching the section with a confirm step, adding and deleting meters, and editing meter inputs,
 * the payment period and the payment identifier with its type.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.jku

import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

interface RequisitesTransferJkuActionsReceiver {

    fun jkuToggled()

    fun jkuToggleConfirmed()

    fun addMeterRequested()

    fun addMeterConfirmed(meter: JkuMeter)

    fun deleteMeterRequested(meterId: String)

    fun meterDataChanged(
        meterId: String,
        inputId: String,
        value: String
    )

    fun paymentPeriodChanged(value: String, maskFilled: Boolean)

    fun paymentIdentifierTypeToggled()

    fun paymentIdentifierTypeSelected(value: DropdownOptionUiEntity)

    fun paymentIdentifierChanged(value: String, maskFilled: Boolean)
}
