package com.zalsavel.feature.myfamily.domain.entity

/**
 * Invite status code and text, with an optional description and two optional actions.
 */
data class InviteStatus(
    val code: String,
    val text: String,
    val description: InviteStatusDescription?,
    val mainAction: InviteStatusAction?,
    val additionalAction: InviteStatusAction?
)
