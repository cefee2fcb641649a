/*
 * Use case that sets the bonus destination member by passing the id to MyFamilyFeature and
 * returning its Completable unchanged.
 */
package com.zalsavel.feature.myfamily.bonus.domain

import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Completable
import javax.inject.Inject

class SetDestinationMemberInteractor @Inject constructor(
        private val myFamilyFeature: MyFamilyFeature
) {
    operator fun invoke(memberId: Long): Completable = myFamilyFeature.setBonusDestinationMember(memberId)
}
