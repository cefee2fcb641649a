/*
 * Loads the family through MyFamilyFeature with argument false and emits the member flagged as
 * current.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Single
import javax.inject.Inject

class GetCurrentMemberInteractor @Inject constructor(
    private val myFamilyFeature: MyFamilyFeature
) {
    operator fun invoke(): Single<FamilyMember> = myFamilyFeature.getMyFamily(false)
        .map { myFamily ->
            myFamily!!.members.first { it.isCurrent }
        }
}
