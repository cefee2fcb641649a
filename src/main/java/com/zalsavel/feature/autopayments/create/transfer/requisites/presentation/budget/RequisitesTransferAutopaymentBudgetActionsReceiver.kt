/*
 * Declares the callbacks through which the budget requisites form reports user input: toggles of
 * dropdowns, choices of dropdown options and dates, text edits paired with a mask-completion flag,
 * and reload requests for two option lists.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import org.joda.time.DateTime

internal interface RequisitesTransferAutopaymentBudgetActionsReceiver {
    fun taxPeriodNumberToggled()
    fun taxPeriodTypeToggled()
    fun paymentReasonToggled()
    fun documentPaymentReasonTypeToggled()
    fun taxPeriodNumberSelected(option: DropdownOptionUiEntity)
    fun taxPeriodTypeSelected(option: DropdownOptionUiEntity)
    fun documentPaymentReasonTypeSelected(option: DropdownOptionUiEntity)
    fun documentDateSelected(value: DateTime)
    fun taxPeriodDateSelected(value: DateTime)
    fun paymentReasonSelected(option: DropdownOptionUiEntity)
    /**
     * The maskFilled flag says whether value fills the field's input mask, so a partial entry can
     * be told apart from a complete one.
     */
    fun taxCodeChanged(value: String, maskFilled: Boolean)
    fun uinChanged(value: String, maskFilled: Boolean)
    fun kbkChanged(value: String, maskFilled: Boolean)
    fun oktmoChanged(value: String, maskFilled: Boolean)
    fun taxPeriodYearChanged(value: String, maskFilled: Boolean)
    fun documentPaymentReasonNumberChanged(value: String, maskFilled: Boolean)
    fun innPayerChanged(value: String, maskFilled: Boolean)
    /**
     * Only payment reason and document reason type have reload callbacks; the tax period lists do
     * not.
     */
    fun paymentReasonReload()
    fun documentPaymentReasonTypeReload()
}
