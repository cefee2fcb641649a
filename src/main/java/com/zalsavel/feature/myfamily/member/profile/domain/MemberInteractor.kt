/*
 * Deletes single family members and builds profile data for one member of the current user's
 * family. Both deletion paths flag the family feature for an update on success. A profile is built
 * from the family the feature returns, and the actions offered depend on the current user's role,
 * the family status and whether the viewed member is the current user.
 */
package com.zalsavel.feature.myfamily.member.profile.domain

import com.zalsavel.domain.entity.myfamily.FamilyStatus
import com.zalsavel.domain.entity.myfamily.MemberRole
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission.ASK_FOR_BONUSES
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission.DELETE_MY_FAMILY
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission.LEAVE_MY_FAMILY
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission.REMOVE_MEMBER
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission.SEND_BONUSES
import com.zalsavel.library.extensions.addIfNotNull
import io.reactivex.Single
import javax.inject.Inject

class MemberInteractor @Inject constructor(
    private val myFamilyMemberProfileRepository: MyFamilyMemberProfileRepository,
    private val myFamilyFeature: MyFamilyFeature
) {

    fun delete(memberId: Long): Single<DeleteOperationResult> {
        return myFamilyMemberProfileRepository
            .deleteMember(memberId)
            .doOnSuccess { myFamilyFeature.needUpdateMyFamily() }
    }

    fun getById(familyMemberId: Long): Single<MemberProfile?> {
        return myFamilyFeature
            .getMyFamily(false)
            .map { myFamily -> buildMemberProfile(myFamily!!, familyMemberId) }
    }

    private fun buildMemberProfile(myFamily: MyFamily, editableMemberId: Long): MemberProfile? {
        // Both the current user and the requested member must be found in the family, otherwise no
        // profile is built.
        val currentMember = myFamily.members.firstOrNull { it.isCurrent } ?: return null
        val editableMember = myFamily.members.firstOrNull {
            it.id == editableMemberId
        } ?: return null
        val permissions = mutableListOf<MemberPermission>()
        // Bonus actions are offered only for other members, never for oneself.
        if (!editableMember.isCurrent) {
            permissions.add(SEND_BONUSES)
            permissions.add(ASK_FOR_BONUSES)
        }
        // Role actions appear only in an active family. Example: an admin viewing themselves gets
        // DELETE_MY_FAMILY and viewing someone else gets REMOVE_MEMBER; a plain member gets
        // LEAVE_MY_FAMILY for themselves and nothing extra for others.
        if (myFamily.status == FamilyStatus.ACTIVE) {
            val adminPermission = when (currentMember.role) {
                MemberRole.ADMIN ->
                    if (editableMember.isCurrent) DELETE_MY_FAMILY
                    else REMOVE_MEMBER
                MemberRole.MEMBER ->
                    if (editableMember.isCurrent) LEAVE_MY_FAMILY
                    else null
            }
            // A null result adds nothing, so a member viewing another member keeps just the two
            // bonus permissions.
            permissions.addIfNotNull(adminPermission)
        }
        return MemberProfile(
            currentMemberId = currentMember.id,
            currentMemberRole = currentMember.role,
            familyMembersCount = myFamily.members.size,
            familyStatus = myFamily.status,
            editableMember = editableMember,
            permissions = permissions
        )
    }
}
