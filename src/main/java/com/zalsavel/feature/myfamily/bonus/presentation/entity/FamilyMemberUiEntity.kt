/*
 * Holds one member row's id, its row view state, whether it is the current member, and an optional
 * background drawable.
 */
package com.zalsavel.feature.myfamily.bonus.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState

data class FamilyMemberUiEntity(
    val id: Long,
    val state: TitleDescriptionViewState,
    val isCurrent: Boolean = false,
    @DrawableRes val backgroundDrawableRes: Int? = null
)
