/*
 * Immutable display state for one card: its code, design URL, texts, and benefit rows shown as
 * title-description items.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState

data class CardViewState(
    val code: String,
    val designUrl: String,
    val name: String,
    val description: String,
    val message: String,
    val benefitStateList: List<TitleDescriptionViewState>
)
