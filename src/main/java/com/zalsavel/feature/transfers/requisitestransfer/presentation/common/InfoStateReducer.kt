/*
 * Moves the view state into the state where the commission is known. It stores the commission and,
 * unless the amount input already shows a warning, replaces the amount description with an Info
 * text.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.uicomponent.input.AmountInputViewState.Description

internal class InfoStateReducer(
    private val commission: Money,
    private val text: String,
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {

    override fun invoke(viewState: RequisitesTransferViewState) = viewState.copy(
        scheme = viewState.scheme.run {
            copy(
                amount = amount.copy(
                    description = amount.description.modifyIf(
                        condition = amount.description !is Description.Warning,
                        expression = InfoDescriptionReducer(text = text),
                    ),
                ),
            )
        },
        commission = commission,
    )
}
