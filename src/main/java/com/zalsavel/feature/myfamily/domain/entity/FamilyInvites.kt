package com.zalsavel.feature.myfamily.domain.entity

/**
 * Invites plus a count of how many invites are left.
 */
data class FamilyInvites(
    val totalInvitesLeft: Int,
    val invites: List<FamilyInvite>
)
