/*
 * Bundles an action's kind, its active flag and its title-and-description view state.
 */
package com.zalsavel.feature.myfamily.presentation

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState

data class FamilyActionUiEntity(
    val type: FamilyActionType,
    val isActive: Boolean,
    val state: TitleDescriptionViewState
)
