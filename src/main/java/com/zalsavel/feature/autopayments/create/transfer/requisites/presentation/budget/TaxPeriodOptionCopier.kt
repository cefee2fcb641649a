/*
 * Builds a TaxPeriod update that puts a chosen dropdown option into the period number field.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

/**
 * If number is null, it stays null and the option is dropped; otherwise currentOption is set
 * before toggle is applied.
 */
internal fun TaxPeriodOptionCopier(entity: DropdownOptionUiEntity): TaxPeriod.() -> TaxPeriod = {
    val newPeriodState = number?.copy(currentOption = entity)?.toggle()
    copy(number = newPeriodState)
}
