/*
 * Result of an availability check; the name and the comment are both nullable.
 */
package com.zalsavel.feature.myfamily.invite.domain.entity

data class FamilyInviteCheck(
    val name: String?,
    val comment: String?
)
