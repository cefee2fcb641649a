/*
 * Holds the whole invite screen state, which the view model replaces by copy; every field defaults
 * to empty, disabled or hidden.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import com.zalsavel.design.kit.components.controls.DescriptionTitleViewState

data class FamilyInviteViewState(
    val selectedContactState: DescriptionTitleViewState? = null,
    val isButtonEnabled: Boolean = false,
    val contactStatus: ContactStatusUiEntity? = null,
    val showModalProgress: Boolean = false,
)
