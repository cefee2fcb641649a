package com.zalsavel.feature.myfamily.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.myfamily.presentation.entities.InviteActionUiEntity

/**
 * Events sealed class for my family screen
 */
sealed class MyFamilyEvent : Event {

    /**
     * Event for showing dialog alert to perform an action for a
     * received invite
     *
     * @property id invite id
     * @property data invite action to perform
     */
    data class InviteActionsDialogAlert(
        val id: Long,
        val data: InviteActionUiEntity
    ) : MyFamilyEvent()

    /**
     * Event for new link to invite a non-member
     *
     * @property link link to invite a non-member
     */
    data class NewNonMemberInviteLinkEvent(
        val link: String
    ) : MyFamilyEvent()
}
