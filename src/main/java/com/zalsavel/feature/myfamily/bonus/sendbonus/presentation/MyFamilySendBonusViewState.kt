/*
 * Holds the send-bonus screen state: sender balance, chosen recipient, error caption, amount
 * input, send-button and modal-progress flags.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view.MyBonusBalanceViewState

/**
 * Every property defaults to null or false, so MyFamilySendBonusViewState() is an empty screen
 * with the send button disabled.
 */
data class MyFamilySendBonusViewState(
    val myBalance: MyBonusBalanceViewState? = null,
    val recipient: FamilyMemberUiEntity? = null,
    val errorState: CaptionViewState? = null,
    val inputState: InputSumViewState? = null,
    val isSendButtonEnabled: Boolean = false,
    val showModalProgress: Boolean = false
)
