/*
 * Holds the state of the autopayment edit screen, keeping the loaded details beside the edited
 * copy so stateChanged can report whether anything other than field styling differs.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.edit.presentation.model.EditAutopaymentDetailsUi
import com.zalsavel.uicomponent.button.ActionButtonViewState

internal data class EditAutopaymentViewState(
    val lcenState: LcenState<Unit>,
    val initialDetails: EditAutopaymentDetailsUi,
    val editDetails: EditAutopaymentDetailsUi,
    val actionButton: ActionButtonViewState,
    val commission: Money?,
    val showModalProgress: Boolean,
) {

    val stateChanged: Boolean = !areEquivalentDetails(initialDetails, editDetails)
}
