/*
 * One requisite row: its type, title, shown text, optional icon and whether its value is revealed.
 */
package com.zalsavel.feature.requisites.card.presentation.entity

import androidx.annotation.DrawableRes

data class RequisiteCardUiEntity(
    val requisiteType: RequisiteType,
    val titleText: String,
    val text: String,
    @DrawableRes val iconRes: Int? = null,
    val isRevealed: Boolean = false
)
