/*
 * Immutable snapshot of the details screen, which the view model replaces with copies. It holds
 * the two separately loading sections as LcenState, the domain entities the action handlers read,
 * and a modal progress flag.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.moneyoperations.details.domain.entity.MoneyOperationDomainEntity
import com.zalsavel.feature.moneyoperations.details.presentation.model.AdditionalDetailsUiEntity
import com.zalsavel.feature.moneyoperations.details.presentation.model.ShortDetailsUiEntity

data class MoneyOperationDetailsViewState(
    val shortDetails: LcenState<ShortDetailsUiEntity>,
    val additionalDetails: LcenState<AdditionalDetailsUiEntity>,
    val moneyOperation: MoneyOperationDomainEntity?,
    val detailedMoneyOperation: DetailedMoneyOperation?,
    val showModalProgress: Boolean
) {
    /**
     * Distinct ids from 0 to 5, one for each action button kind.
     */
    companion object {
        const val ACTION_BUTTON_TEMPLATE = 0
        const val ACTION_BUTTON_REPEAT = 1
        const val ACTION_BUTTON_CREATE_AUTOPAYMENT = 2
        const val ACTION_BUTTON_EDIT_AUTOPAYMENT = 3
        const val ACTION_BUTTON_CHAT = 4
        const val ACTION_BUTTON_CANCEL = 5
    }
}
