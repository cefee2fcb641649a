/*
 * Pairs an email's id, address and confirmation flag with the prebuilt TitleDescriptionViewState
 * used to render it.
 */
package com.zalsavel.feature.useremail.list.presentation.entity

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState

data class UserEmailUiEntity(
    val id: String,
    val email: String,
    val isConfirmed: Boolean,
    val viewState: TitleDescriptionViewState
)
