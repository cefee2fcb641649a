/*
 * Describes one family member: id, current-user flag, bonus balance, optional photo, name, role
 * and status.
 */
package com.zalsavel.domain.entity.myfamily

data class FamilyMember(
    val id: Long,
    val isCurrent: Boolean,
    val bonusBalance: Double,
    val photo: String?,
    val name: String,
    val role: MemberRole,
    val status: MemberStatus
)
