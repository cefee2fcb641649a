/*
 * Data for showing one member's profile: the current user's id and role, the family's size and
 * status, the viewed member, and permitted actions.
 */
package com.zalsavel.feature.myfamily.member.profile.domain

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.FamilyStatus
import com.zalsavel.domain.entity.myfamily.MemberRole

data class MemberProfile(
        val currentMemberId: Long,
        val currentMemberRole: MemberRole,
        val familyMembersCount: Int,
        val familyStatus: FamilyStatus,
        val editableMember: FamilyMember,
        val permissions: List<MemberPermission>
)
