/*
 * Turns domain family members into send-bonus screen states (a recipient row and a balance header)
 * and builds the not-enough-bonus input error; text comes from the passed ResourceReader.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.input.InputState
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view.MyBonusBalanceViewState
import com.zalsavel.library.resources.ResourceReader

/**
 * Error variant of InputState whose caption is the localized not-enough-bonus message.
 */
internal fun getNotEnoughBonusError(resourceReader: ResourceReader): InputState {
    return InputState.Error(
        captionText = resourceReader.getString(R.string.my_family_send_bonus_not_enough_error)
    )
}

/**
 * Keeps id and isCurrent; the row shows a fixed title, the member's name as description and a
 * down-arrow end icon.
 */
internal fun FamilyMember.toDestinationState(resourceReader: ResourceReader) = FamilyMemberUiEntity(
    id = id,
    state = TitleDescriptionViewState(
        title = resourceReader.getString(R.string.my_family_send_bonus_whom),
        description = name,
        endIconRes = R.drawable.icon_24_arrow_near_down
    ),
    isCurrent = isCurrent
)

/**
 * Copies bonusBalance and photo straight into the balance header state.
 */
internal fun FamilyMember.toMyBalanceState() = MyBonusBalanceViewState(
    amount = bonusBalance,
    imageUrl = photo
)
