/*
 * Holds one snapshot of the requisites account screen: the card requisites, the account rows to
 * show, the text to share, the loading state, the selected foreign currency and whether the user
 * is premium.
 */
package com.zalsavel.feature.requisites.account.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.requisites.account.presentation.entity.RequisitesAccountItemUiEntity
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites

data class RequisitesAccountViewState(
    val cardRequisites: CardRequisites?,
    val accountItems: List<RequisitesAccountItemUiEntity>,
    val sharedText: String?,
    val fetchContentState: LcenState<Unit>,
    val selectedForeignCurrency: Money.Currency?,
    val isPremium: Boolean,
)
