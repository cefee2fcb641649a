/*
 * Holds everything the friend-invite screen draws as one immutable value: a load state, an info
 * block and a card block with their titles, two primary buttons, an optional link, a
 * modal-progress flag and an error state.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import com.zalsavel.design.kit.components.buttons.primary.PrimaryButtonState
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.domain.entity.lcen.LcenState

data class FriendInviteViewState(
    val currentState: LcenState<Unit>,
    val infoBlockTitleState: SubheaderViewState,
    val infoStateList: List<TitleDescriptionViewState>,
    val cardsBlockTitleState: SubheaderViewState,
    val cardsStateList: List<CardViewState>,
    val additionalInfoUrl: String? = null,
    val shareLinkButtonState: PrimaryButtonState,
    val moreInfoButtonState: PrimaryButtonState,
    val showModalProgress: Boolean = false,
    val errorMessage: FriendInviteErrorState,
)
