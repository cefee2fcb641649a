/*
 * One invite: direction, name, optional photo and link, and status.
 */
package com.zalsavel.feature.myfamily.domain.entity

data class FamilyInvite(
    val id: Long,
    val type: InviteType,
    val name: String,
    val photo: String?,
    val inviteStatus: InviteStatus,
    val link: String?
)
