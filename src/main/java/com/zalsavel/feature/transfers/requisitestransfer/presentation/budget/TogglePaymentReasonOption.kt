/*
 * Field-level step that marks an option as chosen in the payment reason dropdown and then toggles
 * the dropdown, replacing only the type of the reason.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.pick
import com.zalsavel.uicomponent.dropdown.toggle

internal class TogglePaymentReasonOption(
    private val entity: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    /**
     * Order matters: pick runs on the current type first and toggle acts on its result, so the
     * toggled state already holds the chosen entity; number is copied unchanged.
     */
    override fun invoke(
        reason: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason,
    ) = reason.copy(type = reason.type.pick(entity).toggle())
}
