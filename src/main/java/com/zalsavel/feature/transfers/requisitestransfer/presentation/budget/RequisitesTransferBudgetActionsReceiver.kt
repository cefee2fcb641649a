/*
 * Declares the callbacks for budget-payment fields: masked text inputs report their value and
 * whether the mask is filled, dropdowns report toggles and selected options, and date pickers
 * report a Joda DateTime.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import org.joda.time.DateTime

interface RequisitesTransferBudgetActionsReceiver {
    fun innPayerChanged(value: String, maskFilled: Boolean)
    fun kbkChanged(value: String, maskFilled: Boolean)
    fun oktmoChanged(value: String, maskFilled: Boolean)
    fun paymentReasonToggled()
    /**
     * Only the two payment-reason dropdowns have a reload call; the tax-period dropdowns offer
     * toggle and select only.
     */
    fun paymentReasonReload()
    fun paymentReasonSelected(option: DropdownOptionUiEntity)
    fun documentPaymentReasonTypeReload()
    fun documentPaymentReasonTypeSelected(option: DropdownOptionUiEntity)
    fun documentPaymentReasonTypeToggled()
    fun taxCodeChanged(value: String, maskFilled: Boolean)
    fun uinChanged(value: String, maskFilled: Boolean)
    fun documentPaymentReasonNumberChanged(value: String, maskFilled: Boolean)
    fun documentDateSelected(value: DateTime)
    fun taxPeriodTypeToggled()
    fun taxPeriodTypeSelected(option: DropdownOptionUiEntity)
    fun taxPeriodNumberToggled()
    fun taxPeriodNumberSelected(option: DropdownOptionUiEntity)
    /**
     * The tax-period year is typed as masked text rather than picked from a dropdown.
     */
    fun taxPeriodYearChanged(value: String, maskFilled: Boolean)
    fun taxPeriodDateSelected(value: DateTime)
}
