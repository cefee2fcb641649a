/*
 * Switches a requisite row between revealed and hidden, returning a copy that sets the passed-in
 * text, the matching eye icon and the revealed flag together.
 */
@file:JvmName("RequisiteCardUiEntityKt")

package com.zalsavel.feature.requisites.card.presentation.entity

import com.zalsavel.feature.R

internal fun RequisiteCardUiEntity.reveal(newText: String): RequisiteCardUiEntity {
    return this.copy(
        text = newText,
        iconRes = R.drawable.icon_eye_open,
        isRevealed = true
    )
}

internal fun RequisiteCardUiEntity.hide(newText: String): RequisiteCardUiEntity {
    return this.copy(
        text = newText,
        iconRes = R.drawable.icon_eye_close,
        isRevealed = false
    )
}
