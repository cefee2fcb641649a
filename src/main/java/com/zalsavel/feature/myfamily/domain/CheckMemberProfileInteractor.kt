package com.zalsavel.feature.myfamily.domain

import com.zalsavel.domain.entity.myfamily.FamilyStatus
import com.zalsavel.domain.entity.myfamily.MemberStatus
import com.zalsavel.domain.entity.myfamily.MyFamily
import io.reactivex.Single
import javax.inject.Inject

class CheckMemberProfileInteractor @Inject constructor(
    private val myFamilyRepository: MyFamilyRepository
) {

    // The member's profile is available only in an active family, when neither the current
    // member nor the requested one is waiting for deletion and the requested member exists.
    private fun isMemberActive(family: MyFamily, id: Long): Boolean =
        family.run {
            when {
                status == FamilyStatus.ACTIVE -> {
                    when {
                        // With no member flagged current, the null status does not match, so the
                        // check falls through to the requested member; an unknown id yields false.
                        members.firstOrNull { it.isCurrent }?.status == MemberStatus.WAIT_FOR_DELETE -> false
                        else -> members.firstOrNull { it.id == id }
                            ?.let { it.status != MemberStatus.WAIT_FOR_DELETE } ?: false
                    }
                }
                else -> false
            }
        }

    /**
     * Passes false for skipCache, so the answer may come from a stored family rather than a fresh
     * load.
     */
    operator fun invoke(memberId: Long): Single<Boolean> =
        myFamilyRepository.getMyFamily(false)
            .map { isMemberActive(it, memberId) }
}
