/*
 * Loads the family through the feature API and emits, as a Single, only the members who are
 * neither pending deletion nor the current user.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.domain

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MemberStatus
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Single
import javax.inject.Inject

class GetFamilyMemberListInteractor @Inject constructor(
  private val myFamilyFeature: MyFamilyFeature
) {

  operator fun invoke(): Single<List<FamilyMember>> {
    return myFamilyFeature.getMyFamily(false)
      .map { myFamily ->
        filterActiveMembers(myFamily!!)
      }
  }

  /**
   * A member is kept only when its status is not WAIT_FOR_DELETE and it is not the current one; an
   * empty member list yields an empty list.
   */
  private fun filterActiveMembers(myFamily: MyFamily): List<FamilyMember> {
    return myFamily.members.filter { it.status != MemberStatus.WAIT_FOR_DELETE && !it.isCurrent }
  }
}
