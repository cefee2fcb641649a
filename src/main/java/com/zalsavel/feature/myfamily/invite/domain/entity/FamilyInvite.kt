/*
 * Result of sending an invite; the comment and the link may both be null.
 */
package com.zalsavel.feature.myfamily.invite.domain.entity

data class FamilyInvite(
    val comment: String?,
    val inviteLink: String?
)
